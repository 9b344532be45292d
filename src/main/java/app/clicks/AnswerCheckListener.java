/*
 * Handles an answer tap in a nine-slot number game: it compares the chosen number with the lucky
 * one, shows a win or a miss, updates the running counters and locks all nine slot buttons. The
 * counters live in single-element int arrays passed in by the caller, so writes to element 0 are
 * seen by anyone else holding the same array. A win extends the score streak and may raise best
 * records saved to SharedPreferences, while a miss resets the streak to zero. Sounds play only
 * while MainActivity.isMuted is false, the flag SoundToggleListener flips.
 */
package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evretra.luckynumber.MainActivity;
import com.evretra.luckynumber.R;

import helpers.DisplayHelper;

public final class AnswerCheckListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final int[] luckyHolder;
    public final int[] chosenHolder;
    public final TextView resultText;
    public final Button slotButton1;
    public final MediaPlayer winSound;
    public final MediaPlayer loseSound;
    public final int[] scoreCount;
    public final TextView scoreLabel;
    public final Button slotButton2;
    public final Button slotButton3;
    public final Button slotButton4;
    public final Button slotButton5;
    public final Button slotButton6;
    public final Button slotButton7;
    public final Button slotButton8;
    public final Button slotButton9;
    public final int[] totalAttemptCount;
    public final int[] successCount;
    public final TextView totalAttemptLabel;
    public final TextView successLabel;
    public final TextView failLabel;
    public final int[] failCount;
    public final int[] bestSuccessCount;
    public final int[] bestTotalCount;
    public final int[] bestFailCount;
    public final int[] bestScoreCount;

    /**
     * Parameter order differs from field order: chosenHolder comes before luckyHolder, winSound
     * sits after failCount and loseSound is last, so callers must match this list position by
     * position.
     */
    public AnswerCheckListener(MainActivity activity,int[] chosenHolder,int[] luckyHolder,TextView resultText,
    Button slotButton1,int[] scoreCount,TextView scoreLabel,Button slotButton2,Button slotButton3,Button slotButton4,Button slotButton5
    ,Button slotButton6,Button slotButton7,Button slotButton8,Button slotButton9,int[] totalAttemptCount,int[] successCount,
    TextView totalAttemptLabel,TextView successLabel,TextView failLabel,int[] failCount,MediaPlayer winSound,
    int[] bestSuccessCount,int[] bestTotalCount,int[] bestFailCount,int[] bestScoreCount,MediaPlayer loseSound) 
    {
        this.activity = activity;
        this.chosenHolder = chosenHolder;
        this.luckyHolder = luckyHolder;
        this.resultText = resultText;
        this.slotButton1 = slotButton1;
        this.winSound = winSound;
        this.loseSound = loseSound;
        this.scoreCount = scoreCount;
        this.scoreLabel = scoreLabel;
        this.slotButton2 = slotButton2;
        this.slotButton3 = slotButton3;
        this.slotButton4 = slotButton4;
        this.slotButton5 = slotButton5;
        this.slotButton6 = slotButton6;
        this.slotButton7 = slotButton7;
        this.slotButton8 = slotButton8;
        this.slotButton9 = slotButton9;
        this.totalAttemptCount = totalAttemptCount;
        this.successCount = successCount;
        this.totalAttemptLabel = totalAttemptLabel;
        this.successLabel = successLabel;
        this.failLabel = failLabel;
        this.failCount = failCount;
        this.bestSuccessCount = bestSuccessCount;
        this.bestTotalCount = bestTotalCount;
        this.bestFailCount = bestFailCount;
        this.bestScoreCount = bestScoreCount;
    }

    @Override
    public void onClick(View view) 
    {
        // The clicked view is not consulted, and only element 0 of the two holders decides the
        // branch: chosen 37 against lucky 37 takes the win branch, while 36 against 37 takes the
        // miss branch.
        if(chosenHolder[0] == luckyHolder[0]) 
        {
            DisplayHelper.appendAndShow(new StringBuilder("Wow, you're the lucky winner! \nYour lucky number is: "),luckyHolder[0],resultText);
            resultText.setBackgroundColor(Color.rgb(165,214,167));
            // slotButton1 is the slot this listener is set on, so the pressed slot gets the drawable.
            slotButton1.setBackground(activity.getResources().getDrawable(R.drawable.wined_nine));
            // The score counts consecutive wins because the miss branch sets it back to 0, so
            // three wins followed by a miss give scores 1, 2, 3 and then 0.
            scoreCount[0] = scoreCount[0] + 1;
            scoreLabel.setText("Score: " + scoreCount[0]);
            scoreLabel.setTextSize(20);
            scoreLabel.setBackgroundColor(Color.rgb(165,214,167));
            // Locking every slot stops a second answer in the same round, and nothing in this
            // listener makes them clickable again.
            slotButton1.setClickable(false);
            slotButton2.setClickable(false);
            slotButton3.setClickable(false);
            slotButton4.setClickable(false);
            slotButton5.setClickable(false);
            slotButton6.setClickable(false);
            slotButton7.setClickable(false);
            slotButton8.setClickable(false);
            slotButton9.setClickable(false);
            // Each answer adds one to the total and one to exactly one of success or failure.
            totalAttemptCount[0] += 1;
            successCount[0] += 1;
            // Refresh the total, successful and failed attempt labels
            DisplayHelper.appendAndShow(DisplayHelper.appendShowAndStart(DisplayHelper.appendShowAndStart(new StringBuilder("Total Attempts: "),totalAttemptCount[0],totalAttemptLabel,"Successful Attempts: "),successCount[0],successLabel,"Failed Attempts:  "),failCount[0],failLabel);
            if(!activity.isMuted)
            {
                winSound.start();
            }
            
            // Strict greater-than keeps the earlier record on a tie. The three best values are
            // stored as one snapshot, so success 3 over a best of 2, with total 5 and 2 failures,
            // records 3, 5 and 2 together.
            if(successCount[0] > bestSuccessCount[0])
            {
                bestSuccessCount[0] = successCount[0];
                bestTotalCount[0] = totalAttemptCount[0];
                bestFailCount[0] = failCount[0];
                // Each value is saved under its own preferences name: attempt in BestTotalAttempt,
                // Success in BestSuccess and Failure in BestFailure, with the editor for each
                // later key coming back from DisplayHelper.applyAndEdit.
                SharedPreferences.Editor editor = activity.getSharedPreferences("BestTotalAttempt", Context.MODE_PRIVATE).edit();
                editor.putInt("attempt",totalAttemptCount[0]);
                editor = DisplayHelper.applyAndEdit(editor,activity,"BestSuccess",Context.MODE_PRIVATE);
                editor.putInt("Success", successCount[0]);
                editor = DisplayHelper.applyAndEdit(editor,activity,"BestFailure",Context.MODE_PRIVATE);
                editor.putInt("Failure", failCount[0]);
                editor.apply();
            }
            // A score of 4 over a best of 3 raises the best to 4, while 3 over 3 writes nothing.
            if(scoreCount[0] > bestScoreCount[0])
            {
                bestScoreCount[0] = scoreCount[0];
                // Adding a char to a String concatenates, so the file is BestScore and the key is
                // Score, the same names NewRoundListener writes.
                SharedPreferences.Editor editor = activity.getSharedPreferences('B' + "estScore", Context.MODE_PRIVATE).edit();
                editor.putInt('S' + "core", scoreCount[0]);
                editor.apply();
            }
        } 
        else 
        {
            // A miss changes only the current counters and leaves the best records alone.
            resultText.setText("Have better luck the next time! \n The lucky number you missed was: " + luckyHolder[0]);
            slotButton1.setBackground(activity.getResources().getDrawable(R.drawable.baseline_close_24));
            resultText.setBackgroundColor(Color.rgb(229,115,115));
            scoreCount[0] = 0;
            scoreLabel.setText("Score: " + scoreCount[0]);
            scoreLabel.setBackgroundColor(Color.TRANSPARENT);
            // Size 15 and a transparent background undo the size 20 and tint the win branch gives
            // the score label.
            scoreLabel.setTextSize(15);
            slotButton1.setClickable(false);
            slotButton2.setClickable(false);
            slotButton3.setClickable(false);
            slotButton4.setClickable(false);
            slotButton5.setClickable(false);
            slotButton6.setClickable(false);
            slotButton7.setClickable(false);
            slotButton8.setClickable(false);
            slotButton9.setClickable(false);
            totalAttemptCount[0] += 1;
            failCount[0] += 1;
            DisplayHelper.appendAndShow(DisplayHelper.appendShowAndStart(DisplayHelper.appendShowAndStart(new StringBuilder("Total Attempts: "),totalAttemptCount[0],totalAttemptLabel,"Successful Attempts: "),successCount[0],successLabel,"Failed Attempts:  "),failCount[0],failLabel);
            if(!activity.isMuted)
            {
                loseSound.start();
            }
        }
    }
}
