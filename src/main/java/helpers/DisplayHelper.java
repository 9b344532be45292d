package helpers;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.evretra.luckynumber.MainActivity;

/**
 * Small text and preference steps shared by the click listeners.
 */
public final class DisplayHelper
{
    /**
     * Appends the number to the text built so far and shows the result in the view.
     */
    public static void appendAndShow(StringBuilder text,int number,TextView view)
    {
        // StringBuilder.append changes the caller's builder as well, so the number stays in it for
        // any later append.
        view.setText(text.append(number));
    }

    /**
     * Shows the text with the number, then starts the next label, so several labels can be filled
     * in one chained call.
     */
    public static StringBuilder appendShowAndStart(StringBuilder text,int number,TextView view,String nextLabel)
    {
        appendAndShow(text,number,view);
        // The caller's builder keeps the text just shown; only the new builder, holding nextLabel,
        // is meant for further appends.
        return new StringBuilder(nextLabel);
    }

    /**
     * Applies the given editor and returns an editor of the named preferences file.
     */
    public static SharedPreferences.Editor applyAndEdit(SharedPreferences.Editor editor,MainActivity activity,String name,int mode)
    {
        // The old editor's changes go to memory before the new editor is taken; the caller must
        // still apply the returned editor.
        editor.apply();
        return activity.getSharedPreferences(name,mode).edit();
    }

    /**
     * No separator is added: "Score: " and 3 give "Score: 3".
     */
    public static String join(String text,int number)
    {
        return text + number;
    }
}
