/*
 * Builds a luck-guessing screen. onCreate loads the layout, requests a banner ad, restores the
 * mute flag and four best-record counters from separate SharedPreferences files, blanks the result
 * fields and hides the nine picture buttons. Game state lives in single-element int arrays created
 * here and handed to one NewRoundListener and nine picture-button listeners. Because Java passes
 * arrays by reference, a change one listener makes to an array is seen by every other listener
 * holding it. onDestroy releases the two sound players that onCreate creates.
 */
package com.evretra.luckynumber;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clicks.AnswerCheckListener;
import app.clicks.GuessClickListener;
import app.clicks.NewRoundListener;
import app.clicks.SoundToggleListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    /**
     * The value every per-button slot and every round counter starts at; the stored best records
     * are read from preferences instead, so changing this does not affect them.
     */
    public static final int START_INDEX = 0;
    /**
     * Public, so any code holding this activity can read or change it; every listener below is
     * given the activity as its first argument.
     */
    public boolean isMuted;
    /**
     * The hit and miss sounds, kept so onDestroy can release them.
     */
    private MediaPlayer hit, miss;

    /**
     * The layout must be set before any findViewById call, because until then the lookups return
     * null.
     */
    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_main);

        // Initializing Mobile Ad
        MobileAds.initialize (this);
        // The SDK is initialized before the first ad request so the banner request has a ready SDK
        // to go through.
        AdView mAdView = findViewById (R.id.adView);
        AdRequest adRequest = new AdRequest.Builder ().build ();
        mAdView.loadAd (adRequest);

        //def text and button views
        TextView title = findViewById (R.id.title);
        TextView subtitle = findViewById (R.id.subtitle);
        TextView guessStatus = findViewById (R.id.guessStatus);
        TextView hint = findViewById (R.id.hint);
        TextView quote = findViewById (R.id.quote);
        TextView hintText = findViewById (R.id.hintText);
        TextView picsAmount = findViewById (R.id.picsAmount);
        TextView correctPics = findViewById (R.id.correctsPics);
        TextView lastFiveAttempts = findViewById (R.id.lastFiveAttempts);
        TextView attemptCount = findViewById (R.id.attemptCount);
        TextView successCount = findViewById (R.id.successCount);
        // button2 through button10 are the nine picture buttons; each one's listener is given its
        // own button plus the other eight.
        Button button2 = findViewById (R.id.button2),
                button3 = findViewById (R.id.button3),
                button4 = findViewById (R.id.button4),
                button5 = findViewById (R.id.button5),
                button6 = findViewById (R.id.button6),
                button7 = findViewById (R.id.button7),
                button8 = findViewById (R.id.button8),
                button9 = findViewById (R.id.button9),
                button10 = findViewById (R.id.button10);

        //MEDIAPLAYERs for the hit and miss sounds
        hit = MediaPlayer.create (getApplicationContext (), R.raw.hitsound);
        // Both players come from MediaPlayer.create with the application context and are stored in
        // fields so onDestroy can release them.
        miss = MediaPlayer.create (getApplicationContext (), R.raw.missound);

        //sound on/off state is kept in the "game" preferences
        SharedPreferences mSharePref = getSharedPreferences ("game", MODE_PRIVATE);
        //isMute, false by default
        isMuted = mSharePref.getBoolean ("isMute", false);
        // The icon is picked from the restored flag so the screen matches the stored state at
        // launch: with isMute stored as true, ic_no_sound is shown.
        ImageView sound = findViewById (R.id.sound);
        //if muted put NO sound icon
        if (isMuted) {
            sound.setImageResource (R.drawable.ic_no_sound);
        } else {
            sound.setImageResource (R.drawable.ic_ringer);
        }
        //sound on/off toggle
        sound.setOnClickListener (new SoundToggleListener (this, sound, mSharePref));

        //empty fields and hide buttons
        picsAmount.setText ("");
        correctPics.setText ("");
        lastFiveAttempts.setText ("");
        attemptCount.setText ("");
        successCount.setText ("");
        // GONE removes the buttons from layout as well as from view, so they take no space until a
        // listener makes them visible again.
        button2.setVisibility (View.GONE);
        button3.setVisibility (View.GONE);
        button4.setVisibility (View.GONE);
        button5.setVisibility (View.GONE);
        button6.setVisibility (View.GONE);
        button7.setVisibility (View.GONE);
        button8.setVisibility (View.GONE);
        button9.setVisibility (View.GONE);
        button10.setVisibility (View.GONE);

        //def text for some fields
        title.setText ("Try Your Luck");
        subtitle.setText ("Follow Your Inner Voice");
        hint.setText ("");

        //one state array per picture button
        int[] number2 = {START_INDEX};

        //second pic array
        int[] number3 = {START_INDEX};

        //third pic array
        int[] number4 = {START_INDEX};

        //fourth pic array
        int[] number5 = {START_INDEX};

        //fifth pic array
        int[] number6 = {START_INDEX};

        //sixth pic array
        int[] number7 = {START_INDEX};

        //seventh pic array
        int[] number8 = {START_INDEX};

        //eight pic array
        int[] number9 = {START_INDEX};

        //ninth pic array
        int[] number10 = {START_INDEX};

        //state arrays shared by the new round listener and all picture buttons
        int[] score = {START_INDEX};

        // Like the other counters below, this is a one-slot array rather than a local int, because
        // a lambda or listener cannot reassign a captured local but can write into an array slot.
        int[] totalAttempts = {START_INDEX};

        //som text for first menu
        hintText.setText ("");

        //quotes
        quote.setText ("Everything in life is luck.\n -Donald Trump-");

        //successful attempts
        int[] successes = {START_INDEX};

        //def text for first text field
        guessStatus.setText ("");

        // Counts misses for the current session; it starts at START_INDEX on every onCreate,
        // unlike the best records read from preferences.
        int[] failures = {START_INDEX};

        //shared by the new round listener and all picture buttons
        int[] luckyNumber = {START_INDEX};

        //new round button
        Button generateNewRoundButton = findViewById (R.id.generateNewRoundButton);
        // This button is the entry point of play: its NewRoundListener receives every shared array
        // and all nine picture buttons.
        generateNewRoundButton.setText ("Generate Fortunate Digits");
        //best total attempts record SharedPreference
        SharedPreferences bestTotalAttemptPrefs = getSharedPreferences ("BestTotalAttempt", MODE_PRIVATE);
        // Each record lives in its own preferences file under its own key, and getInt returns the
        // default 0 when the key is absent, so on a first launch all four records start at 0.
        int[] bestTotalAttempts = {bestTotalAttemptPrefs.getInt ("attempt", 0)};
        //Success Amount record SharedPreferece
        SharedPreferences bestSuccessPrefs = getSharedPreferences ("BestSuccess", MODE_PRIVATE);
        // Reads the best success count from the "BestSuccess" file under the key "Success", or 0
        // when nothing has been saved yet.
        int[] bestSuccesses = {bestSuccessPrefs.getInt ("Success", 0)};
        //Failure Amount record SharedPreferece
        SharedPreferences bestFailurePrefs = getSharedPreferences ("BestFailure", MODE_PRIVATE);
        // Reads the best failure count from the "BestFailure" file under the key "Failure", with
        // the same default of 0.
        int[] bestFailures = {bestFailurePrefs.getInt ("Failure", 0)};
        //SCORE record SharedPreference
        SharedPreferences bestScorePrefs = getSharedPreferences ("BestScore", MODE_PRIVATE);
        // These four record arrays are passed to the new-round listener and to every picture
        // listener, so an update made in one click is visible to the others. button2 gets an
        // AnswerCheckListener, and button3 through button10 get a GuessClickListener whose last
        // argument is 3, 4, 5, 6, 7, 0, 1 and 2 in that order.
        int[] bestScore = {bestScorePrefs.getInt ("Score", 0)};

        //new round onBtnClickListener
        generateNewRoundButton.setOnClickListener (new NewRoundListener (this, sound, generateNewRoundButton, subtitle, guessStatus, score, hint, totalAttempts, quote, successes, hintText, failures, picsAmount, correctPics, bestTotalAttempts, lastFiveAttempts, bestSuccesses, attemptCount, bestFailures, successCount, bestScore, number2, number3, number4, number5, number6, number7, number8, number9, number10, luckyNumber, button2, button3, button4, button5, button6, button7, button8, button9, button10));

        //first button(picture)
        //clickListener
        button2.setOnClickListener (new AnswerCheckListener (this, number2, luckyNumber, subtitle, button2, score, guessStatus, button3, button4, button5, button6, button7, button8, button9, button10, totalAttempts, successes, hint, quote, hintText, failures, hit, bestSuccesses, bestTotalAttempts, bestFailures, bestScore, miss));

        //second button(picture)
        //ClickListener
        button3.setOnClickListener (new GuessClickListener (this, number3, luckyNumber, subtitle, button3, score, guessStatus, button2, button4, button5, button6, button7, button8, button9, button10, totalAttempts, successes, hint, quote, hintText, failures, hit, bestSuccesses, bestTotalAttempts, bestFailures, bestScore, miss, 3));

        //3rd button(picture)
        //ClickListener
        button4.setOnClickListener (new GuessClickListener (this, number4, luckyNumber, subtitle, button4, score, guessStatus, button2, button3, button5, button6, button7, button8, button9, button10, totalAttempts, successes, hint, quote, hintText, failures, hit, bestSuccesses, bestTotalAttempts, bestFailures, bestScore, miss, 4));

        //4th button(picture)
        //ClickListener
        button5.setOnClickListener (new GuessClickListener (this, number5, luckyNumber, subtitle, button5, score, guessStatus, button2, button3, button4, button6, button7, button8, button9, button10, totalAttempts, successes, hint, quote, hintText, failures, hit, bestSuccesses, bestTotalAttempts, bestFailures, bestScore, miss, 5));

        //5th button(picture)
        //ClickListener
        button6.setOnClickListener (new GuessClickListener (this, number6, luckyNumber, subtitle, button6, score, guessStatus, button2, button3, button4, button5, button7, button8, button9, button10, totalAttempts, successes, hint, quote, hintText, failures, hit, bestSuccesses, bestTotalAttempts, bestFailures, bestScore, miss, 6));

        //6th button(picture)
        //ClickListener
        button7.setOnClickListener (new GuessClickListener (this, number7, luckyNumber, subtitle, button7, score, guessStatus, button2, button3, button4, button5, button6, button8, button9, button10, totalAttempts, successes, hint, quote, hintText, failures, hit, bestSuccesses, bestTotalAttempts, bestFailures, bestScore, miss, 7));

        //7th button(picture)
        //ClickListener
        button8.setOnClickListener (new GuessClickListener (this, number8, luckyNumber, subtitle, button8, score, guessStatus, button2, button3, button4, button5, button6, button7, button9, button10, totalAttempts, successes, hint, quote, hintText, failures, hit, bestSuccesses, bestTotalAttempts, bestFailures, bestScore, miss, 0));

        //8th button(picture)
        //ClickListener
        button9.setOnClickListener (new GuessClickListener (this, number9, luckyNumber, subtitle, button9, score, guessStatus, button2, button3, button4, button5, button6, button7, button8, button10, totalAttempts, successes, hint, quote, hintText, failures, hit, bestSuccesses, bestTotalAttempts, bestFailures, bestScore, miss, 1));

        //ninth button
        button10.setOnClickListener (new GuessClickListener (this, number10, luckyNumber, subtitle, button10, score, guessStatus, button2, button3, button4, button5, button6, button7, button8, button9, totalAttempts, successes, hint, quote, hintText, failures, hit, bestSuccesses, bestTotalAttempts, bestFailures, bestScore, miss, 2));
    }

    /**
     * Runs when the activity is torn down, including on a configuration change, after which
     * onCreate creates fresh players.
     */
    @Override
    protected void onDestroy () {
        // Releasing frees the native resources the player holds; the player cannot be used again
        // afterwards.
        hit.release ();
        // Both players are released before the superclass call, while the activity is still fully
        // alive.
        miss.release ();
        // The superclass call comes last so the base activity finishes its own teardown after this
        // activity's resources are freed.
        super.onDestroy ();
    }
}
