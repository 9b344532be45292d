/*
 * Flips the mute flag on MainActivity, shows the matching icon and saves the new state, so
 * AnswerCheckListener's win and lose sounds follow the change on their next play.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.evretra.luckynumber.MainActivity;
import com.evretra.luckynumber.R;

public final class SoundToggleListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final ImageView toggleImage;
    public final SharedPreferences prefs;

    public SoundToggleListener(MainActivity activity, ImageView toggleImage, SharedPreferences prefs) 
    {
        this.activity = activity;
        this.toggleImage = toggleImage;
        this.prefs = prefs;
    }

    @Override
    public void onClick(View view) 
    {
        activity.isMuted = !activity.isMuted;
        if(!activity.isMuted)
        {
            toggleImage.setImageResource(R.drawable.volume_up_100px);
        }
        else
        {
            toggleImage.setImageResource(R.drawable.mute_unmute_50px);
        }
        // The flag is saved under isMute after the flip, so the stored value always matches the
        // icon just shown.
        SharedPreferences.Editor muteEditor = prefs.edit();
        muteEditor.putBoolean("isMute",activity.isMuted);
        muteEditor.apply();
    }
}
