/*
 * Drives MainActivity through Robolectric and checks what its labels, guess buttons, sound players
 * and preference files hold after each click. Each test launches an activity, deals rounds through
 * the generate button until a chosen button does or does not hold the lucky number, clicks that
 * button, then compares counters, pictures and stored best records. The helpers read state back
 * through Robolectric shadows: the click listener set on a view, the drawable resource a picture
 * was built from, and the app's named preference files. Preferences written in one launch are read
 * again by a later launch in the same test, which the mute and best-record tests depend on.
 */
package com.evretra.luckynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.clicks.AnswerCheckListener;
import app.clicks.GuessClickListener;
import app.clicks.NewRoundListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The nine guess buttons in slot order; the deal test maps slot n to the band n*10 to n*10+9.
     */
    private static final int[] BUTTONS = {R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
            R.id.button7, R.id.button8, R.id.button9, R.id.button10};

    /**
     * The provider gives every data source a 1000 ms length and no preparation delay, so the win
     * and lose players can reach the playing state the tests assert.
     */
    @Before
    public void soundFilesPlay() {
        // The host's part: Robolectric plays no real media until it is told how long each file is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static MainActivity launch() {
        // Each call builds a new activity taken through its lifecycle to resumed, so the layout
        // and listeners exist before the first click.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int picture(View view) {
        // ImageView sources and other views' backgrounds are both read, and the resource ID they
        // were created from lets tests compare against R.drawable constants.
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static View.OnClickListener listener(MainActivity activity, int id) {
        // Returns the listener the activity attached, so tests can cast it to its class and read
        // fields such as luckyValue and the sound players.
        return shadowOf((View) activity.findViewById(id)).getOnClickListener();
    }

    private static SharedPreferences prefs(String file) {
        // Opens the named preferences file under the application context, the same files the
        // activity's records are read from in these tests.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static void save(String file, String key, int value) {
        // commit() writes at once, so records seeded before launch are in place when the activity
        // starts.
        prefs(file).edit().putInt(key, value).commit();
    }

    private static int saved(String file, String key) {
        // The -1 default lets an assertion tell a missing key from a stored 0.
        return prefs(file).getInt(key, -1);
    }

    /** Deals new rounds until the button holds the lucky number (or, when lucky is false, does not). */
    private static int roundWhere(MainActivity activity, int buttonId, boolean lucky) {
        View generate = activity.findViewById(R.id.generateNewRoundButton);
        // The array is read once; the loop relies on each click writing the new lucky number into
        // this same array.
        int[] luckyValue = ((NewRoundListener) listener(activity, R.id.generateNewRoundButton)).luckyValue;
        // Whether the button holds the lucky number changes from round to round, so the cap only
        // ends the search if 1000 deals never give the wanted case.
        for (int round = 0; round < 1000; round++) {
            generate.performClick();
            // Compares the match against the wanted outcome: with lucky false, a button showing 13
            // and a lucky 47, the round is kept and 47 is returned as the number to be missed.
            if ((Integer.parseInt(text(activity, buttonId)) == luckyValue[0]) == lucky) {
                return luckyValue[0];
            }
        }
        throw new AssertionError("no such round was dealt");
    }

    private static void assertCounters(MainActivity activity, int score, int total, int successes, int failures) {
        assertEquals("Score: " + score, text(activity, R.id.guessStatus));
        assertEquals("Total Attempts: " + total, text(activity, R.id.hint));
        assertEquals("Successful Attempts: " + successes, text(activity, R.id.quote));
        // The failures label has two spaces after the colon, so the expected text must keep both.
        assertEquals("Failed Attempts:  " + failures, text(activity, R.id.hintText));
    }

    private static void assertButtonsClickable(MainActivity activity, boolean clickable) {
        for (int id : BUTTONS) {
            // After an answer every button must be locked until the next deal unlocks them.
            assertEquals(clickable, activity.findViewById(id).isClickable());
        }
    }

    private static void assertBestLabels(MainActivity activity, int total, int successes, int failures, int score) {
        // These labels show the stored best records, not the running counters.
        assertEquals("Best successful result ", text(activity, R.id.picsAmount));
        assertEquals("Total Attempts: " + total, text(activity, R.id.correctsPics));
        assertEquals("Successful Attempts: " + successes, text(activity, R.id.lastFiveAttempts));
        assertEquals("Failed Attempts:  " + failures, text(activity, R.id.attemptCount));
        assertEquals("Score: " + score, text(activity, R.id.successCount));
    }

    @Test
    public void launchShowsTheStartScreenWithTheNumbersHidden() {
        MainActivity activity = launch();

        assertEquals("Try Your Luck", text(activity, R.id.title));
        assertEquals("Follow Your Inner Voice", text(activity, R.id.subtitle));
        assertEquals("Everything in life is luck.\n -Donald Trump-", text(activity, R.id.quote));
        assertEquals("Generate Fortunate Digits", text(activity, R.id.generateNewRoundButton));
        for (int id : BUTTONS) {
            // Before any deal all nine buttons are hidden with GONE, taking no space.
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertFalse(activity.isMuted);
        assertEquals(R.drawable.ic_ringer, picture(activity.findViewById(R.id.sound)));
    }

    @Test
    public void soundToggleFlipsTheFlagAndIconAndIsKeptAfterRelaunch() {
        MainActivity activity = launch();
        activity.findViewById(R.id.sound).performClick();

        assertTrue(activity.isMuted);
        // The icon depends on the path: muting in a session shows one picture, a muted launch
        // another, and unmuting a third.
        assertEquals(R.drawable.mute_unmute_50px, picture(activity.findViewById(R.id.sound)));
        SharedPreferences game = activity.getSharedPreferences("game", Context.MODE_PRIVATE);
        assertTrue(game.getBoolean("isMute", false));

        MainActivity relaunched = launch();
        assertTrue(relaunched.isMuted);
        assertEquals(R.drawable.ic_no_sound, picture(relaunched.findViewById(R.id.sound)));

        relaunched.findViewById(R.id.sound).performClick();
        assertFalse(relaunched.isMuted);
        assertEquals(R.drawable.volume_up_100px, picture(relaunched.findViewById(R.id.sound)));
        // The same SharedPreferences object from the first launch sees the value written by the
        // relaunched activity.
        assertFalse(game.getBoolean("isMute", true));
    }

    @Test
    public void newRoundDealsOneNumberFromEachBandAndPicksOneOfThem() {
        MainActivity activity = launch();
        Button generate = activity.findViewById(R.id.generateNewRoundButton);
        generate.performClick();

        int lucky = ((NewRoundListener) listener(activity, R.id.generateNewRoundButton)).luckyValue[0];
        boolean luckyDealt = false;
        for (int slot = 0; slot < BUTTONS.length; slot++) {
            Button button = activity.findViewById(BUTTONS[slot]);
            int number = Integer.parseInt(button.getText().toString());
            // The last slot's band runs to 99, so slot 3 must hold 30 to 39 while slot 8 may hold
            // 80 to 99.
            int top = slot == BUTTONS.length - 1 ? 99 : slot * 10 + 9;
            assertTrue(number + " in slot " + slot, number >= slot * 10 && number <= top);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertTrue(button.isClickable());
            assertEquals(R.drawable.baseline_filter_i_24, picture(button));
            // Accumulated with OR, so the test passes when at least one slot holds the lucky
            // number.
            luckyDealt |= number == lucky;
        }
        assertTrue(luckyDealt);
        assertEquals("Next Lucky Number", generate.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.sound).getVisibility());
        assertEquals("Ready to test your luck? \nClick on the Lucky Number to boost your score!",
                text(activity, R.id.subtitle));
        assertCounters(activity, 0, 0, 0, 0);
        assertBestLabels(activity, 0, 0, 0, 0);
    }

    @Test
    public void firstButtonWinsOnTheLuckyNumberAndMissesOnAnyOther() {
        MainActivity activity = launch();
        Button first = activity.findViewById(R.id.button2);
        AnswerCheckListener listener = (AnswerCheckListener) listener(activity, R.id.button2);

        int lucky = roundWhere(activity, R.id.button2, true);
        first.performClick();

        assertEquals("Wow, you're the lucky winner! \nYour lucky number is: " + lucky, text(activity, R.id.subtitle));
        assertEquals(R.drawable.wined_nine, picture(first));
        // A first win sets score, total and successes to 1, and all four best records are written.
        assertCounters(activity, 1, 1, 1, 0);
        assertTrue(listener.winSound.isPlaying());
        assertButtonsClickable(activity, false);
        assertEquals(1, saved("BestTotalAttempt", "attempt"));
        assertEquals(1, saved("BestSuccess", "Success"));
        assertEquals(0, saved("BestFailure", "Failure"));
        assertEquals(1, saved("BestScore", "Score"));

        // Dealing again through the generate button unlocks the buttons locked by the previous
        // answer.
        int missed = roundWhere(activity, R.id.button2, false);
        assertButtonsClickable(activity, true);
        first.performClick();

        assertEquals("Have better luck the next time! \n The lucky number you missed was: " + missed,
                text(activity, R.id.subtitle));
        assertEquals(R.drawable.baseline_close_24, picture(first));
        // A miss drops the score to 0 but keeps successes, giving 0, 2, 1, 1, while the best score
        // stays at 1.
        assertCounters(activity, 0, 2, 1, 1);
        assertTrue(listener.loseSound.isPlaying());
        assertButtonsClickable(activity, false);
        assertEquals(1, saved("BestScore", "Score"));
    }

    @Test
    public void everyOtherButtonWinsOnTheLuckyNumberAndMissesOnAnyOther() {
        MainActivity activity = launch();
        // Button3's listener is a GuessClickListener, unlike button2's, and its players serve all
        // the remaining slots.
        GuessClickListener sounds = (GuessClickListener) listener(activity, R.id.button3);

        for (int slot = 1; slot < BUTTONS.length; slot++) {
            Button button = activity.findViewById(BUTTONS[slot]);
            // Each earlier slot used one win and one miss; at slot 3, answered is 4, so the win
            // gives total 5, successes 3 and failures 2.
            int answered = 2 * (slot - 1);

            int lucky = roundWhere(activity, BUTTONS[slot], true);
            button.performClick();
            assertTrue(text(activity, R.id.subtitle).startsWith("Wow, you're the lucky winner!"));
            assertTrue(text(activity, R.id.subtitle).endsWith("Your lucky number is: " + lucky));
            assertEquals(R.drawable.wined_nine, picture(button));
            assertCounters(activity, 1, answered + 1, slot, slot - 1);
            assertTrue(sounds.winSound.isPlaying());
            // Pausing lets the next isPlaying check reflect only the sound started by the next
            // click.
            sounds.winSound.pause();
            assertButtonsClickable(activity, false);

            int missed = roundWhere(activity, BUTTONS[slot], false);
            button.performClick();
            assertTrue(text(activity, R.id.subtitle).startsWith("Have better luck the next time!"));
            assertTrue(text(activity, R.id.subtitle).endsWith(" " + missed));
            assertEquals(R.drawable.baseline_close_24, picture(button));
            assertCounters(activity, 0, answered + 2, slot, slot);
            assertTrue(sounds.loseSound.isPlaying());
            sounds.loseSound.pause();
            assertButtonsClickable(activity, false);
        }
    }

    @Test
    public void mutedGamePlaysNoSound() {
        MainActivity activity = launch();
        activity.findViewById(R.id.sound).performClick();
        AnswerCheckListener sounds = (AnswerCheckListener) listener(activity, R.id.button2);

        for (int id : new int[] {R.id.button2, R.id.button3}) {
            roundWhere(activity, id, true);
            activity.findViewById(id).performClick();
            roundWhere(activity, id, false);
            activity.findViewById(id).performClick();
        }

        // With sound muted the counters still move as usual: two wins and two misses give 0, 4, 2,
        // 2.
        assertCounters(activity, 0, 4, 2, 2);
        assertFalse(sounds.winSound.isPlaying());
        assertFalse(sounds.loseSound.isPlaying());
    }

    @Test
    public void bestRecordsAreSavedOnlyWhenTheyStrictlyRiseAndReadBackOnLaunch() {
        save("BestTotalAttempt", "attempt", 7);
        save("BestSuccess", "Success", 2);
        save("BestFailure", "Failure", 5);
        save("BestScore", "Score", 1);
        MainActivity activity = launch();

        // The labels show the seeded records before any answer.
        roundWhere(activity, R.id.button2, true);
        assertBestLabels(activity, 7, 2, 5, 1);
        activity.findViewById(R.id.button2).performClick();
        // One success and a score of 1 beat neither record.
        assertEquals(7, saved("BestTotalAttempt", "attempt"));
        assertEquals(1, saved("BestScore", "Score"));

        roundWhere(activity, R.id.button3, true);
        activity.findViewById(R.id.button3).performClick();
        // Two successes tie the record, a score of 2 beats it.
        assertEquals(2, saved("BestSuccess", "Success"));
        assertEquals(7, saved("BestTotalAttempt", "attempt"));
        assertEquals(2, saved("BestScore", "Score"));

        // The miss sets the score back to 0, so the following win leaves it at 1.
        roundWhere(activity, R.id.button4, false);
        activity.findViewById(R.id.button4).performClick();
        roundWhere(activity, R.id.button2, true);
        activity.findViewById(R.id.button2).performClick();
        // Three successes beat the record; the score, back to 1 after the miss, does not.
        assertEquals(4, saved("BestTotalAttempt", "attempt"));
        assertEquals(3, saved("BestSuccess", "Success"));
        assertEquals(1, saved("BestFailure", "Failure"));
        assertEquals(2, saved("BestScore", "Score"));

        MainActivity relaunched = launch();
        // On relaunch the best labels are filled after a new round is dealt, showing the records
        // stored by the earlier launch.
        relaunched.findViewById(R.id.generateNewRoundButton).performClick();
        assertBestLabels(relaunched, 4, 3, 1, 2);
    }
}
