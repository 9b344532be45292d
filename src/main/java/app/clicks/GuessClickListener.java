/*
 * Handles a click on a guess button by comparing the value in guess[0] with luckyNumber[0], then
 * showing the outcome, updating the running counters and locking every button so nothing more is
 * handled until the buttons are made clickable again. All game state lives in one-element int
 * arrays passed in by the caller, so each increment or reset here is seen by every other holder of
 * the same array, such as the activity. A win raises the streak score, may save new best records
 * to SharedPreferences and plays the win sound. A miss sets the score back to zero and plays the
 * lose sound. The guess must already be in guess[0] when the click arrives.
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

public final class GuessClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Values 0 to 6 each have their own case, and every
     * other value, negative ones included, goes to default. Every branch does the same work, so
     * this value only changes the order in which the buttons are locked and a few spaces in the
     * result text.
     */
    public final int buttonIndex;

    /**
     * Supplies the resources for the result drawables, the SharedPreferences files written on a
     * new best, and the isMuted flag, which is read fresh on every click so a mute toggle takes
     * effect on the next guess.
     */
    public final MainActivity activity;
    /**
     * Slot 0 holds the player's pick. It is only read here, so it must be written before onClick
     * runs; otherwise the comparison uses whatever value was left from earlier.
     */
    public final int[] guess;
    /**
     * Slot 0 holds the target that guess[0] is compared with. It is shown in the result text on
     * both a win and a loss.
     */
    public final int[] luckyNumber;
    public final TextView resultView;
    public final Button actionButton;
    /**
     * Streak counter in slot 0. Each win adds one and each loss sets it to zero, so it counts
     * consecutive wins. For example, win, win, loss, win leaves it at 1.
     */
    public final int[] score;
    public final TextView scoreView;
    /**
     * The eight number buttons are only ever switched off in this class. Every branch makes all of
     * them and actionButton unclickable, so no further click on them is handled until something
     * sets them clickable again.
     */
    public final Button numberButton1;
    public final Button numberButton2;
    public final Button numberButton3;
    public final Button numberButton4;
    public final Button numberButton5;
    public final Button numberButton6;
    public final Button numberButton7;
    public final Button numberButton8;
    /**
     * Counts every decided round, win or loss. After any click, totalAttempts[0] equals
     * successAttempts[0] plus failedAttempts[0], provided the three started in that balance.
     */
    public final int[] totalAttempts;
    public final int[] successAttempts;
    public final TextView totalAttemptsView;
    public final TextView successAttemptsView;
    public final TextView failedAttemptsView;
    public final int[] failedAttempts;
    /**
     * Started only when activity.isMuted is false. The loss path uses loseSound instead, so at
     * most one of the two starts per click.
     */
    public final MediaPlayer winSound;
    /**
     * Highest success count recorded so far. When a win pushes successAttempts[0] above it,
     * bestTotalAttempts[0] and bestFailedAttempts[0] are overwritten in the same step, so all
     * three slots describe the same moment.
     */
    public final int[] bestSuccesses;
    public final int[] bestTotalAttempts;
    public final int[] bestFailedAttempts;
    /**
     * Highest streak so far. It is compared with score[0] only after a win, and a loss never
     * lowers it because only score[0] is reset.
     */
    public final int[] bestScore;
    public final MediaPlayer loseSound;

    /**
     * Only stores references and copies no array. The listener reads and writes the very arrays
     * the caller passed, so giving the same arrays to several listeners makes them share one game
     * state.
     */
    public GuessClickListener(MainActivity activity, int[] guess, int[] luckyNumber, TextView resultView, Button actionButton, int[] score, TextView scoreView, Button numberButton1, Button numberButton2, Button numberButton3, Button numberButton4, Button numberButton5, Button numberButton6, Button numberButton7, Button numberButton8, int[] totalAttempts, int[] successAttempts, TextView totalAttemptsView, TextView successAttemptsView, TextView failedAttemptsView, int[] failedAttempts, MediaPlayer winSound, int[] bestSuccesses, int[] bestTotalAttempts, int[] bestFailedAttempts, int[] bestScore, MediaPlayer loseSound, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
        this.guess = guess;
        this.luckyNumber = luckyNumber;
        this.resultView = resultView;
        this.actionButton = actionButton;
        this.score = score;
        this.scoreView = scoreView;
        this.numberButton1 = numberButton1;
        this.numberButton2 = numberButton2;
        this.numberButton3 = numberButton3;
        this.numberButton4 = numberButton4;
        this.numberButton5 = numberButton5;
        this.numberButton6 = numberButton6;
        this.numberButton7 = numberButton7;
        this.numberButton8 = numberButton8;
        this.totalAttempts = totalAttempts;
        this.successAttempts = successAttempts;
        this.totalAttemptsView = totalAttemptsView;
        this.successAttemptsView = successAttemptsView;
        this.failedAttemptsView = failedAttemptsView;
        this.failedAttempts = failedAttempts;
        this.winSound = winSound;
        this.bestSuccesses = bestSuccesses;
        this.bestTotalAttempts = bestTotalAttempts;
        this.bestFailedAttempts = bestFailedAttempts;
        this.bestScore = bestScore;
        this.loseSound = loseSound;
    }

    /**
     * Runs once per click on the view this listener is attached to and does all of its work
     * synchronously: the result text, counters, locks, sound start and preference edits all happen
     * before it returns. The outcome depends only on guess[0] and luckyNumber[0]; buttonIndex only
     * picks which copy of the same steps runs.
     */
    @Override
    public final void onClick(View view) {
                /**
                 * it is used to compare user input with lucky number
                 * if both variables are equal, win part goes true
                 * else lose part goes true
                 */
        switch (this.buttonIndex) {
            // Index 0. Its steps are repeated by every later case, which differ only in lock order
            // and message spacing.
            case 0:
            {
                // Plain int equality: a win needs both slots to hold exactly the same value. For
                // example, a guess of 4 against a lucky number of 4 wins, while 4 against 5 loses.
                if (guess[0] == luckyNumber[0]) {
                    {

                        {

                            // Builds the message by string concatenation. The embedded newline
                            // puts the lucky number on its own second line in resultView.
                            resultView.setText("Wow, you're the lucky winner!\nYour lucky number is: " + luckyNumber[0]);

                        }
                        // Gives the result box the win background. The same rgb value also tints
                        // scoreView below, and the loss path replaces both.
                        resultView.setBackgroundColor(Color.rgb(165, 214, 167));

                        // Sets the action button's background to the win drawable from the
                        // activity's resources. The loss path sets a different drawable on the
                        // same button, so the button always shows the latest outcome.
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.wined_nine));

                        // The streak is raised before the label text is built, so the label shows
                        // the new value: 2 becomes 3 and the view reads Score: 3.
                        score[0]++;
                        scoreView.setText("Score: " + score[0]);
                        // Enlarges the score label on a win. setTextSize with a plain float uses
                        // scaled pixels, and the loss path sets it back to 15.
                        scoreView.setTextSize(20);
                        scoreView.setBackgroundColor(Color.rgb(165, 214, 167));

                        // Locks the eight number buttons and the action button. The order of these
                        // nine calls makes no difference, because all of them are false before the
                        // method returns.
                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // Counters are raised before the labels are rewritten so each label
                            // reflects this click. failedAttempts[0] does not change on a win, but
                            // its label is rewritten anyway so all three labels stay in step.
                            totalAttempts[0]++;
                            successAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);

                        }
                        //end of attempts

                        //sound start
                        if (!activity.isMuted)
                            winSound.start();
                        //end of if

                        //best successful attempt
                        if (successAttempts[0] > bestSuccesses[0]) {
                            // Runs only when this win lifts the success count strictly above the
                            // saved best; a tie keeps the old snapshot. For example, with
                            // bestSuccesses at 3, reaching 4 successes after 6 attempts with 2
                            // failures stores 4, 6 and 2.
                            bestSuccesses[0] = successAttempts[0];
                            bestTotalAttempts[0] = totalAttempts[0];
                            bestFailedAttempts[0] = failedAttempts[0];

                            // Each value goes to its own private preferences file under its own
                            // key: BestTotalAttempt/attempt, BestSuccess/Success and
                            // BestFailure/Failure. Any code that reads them back must use exactly
                            // these names.
                            SharedPreferences preferences = activity.getSharedPreferences("BestTotalAttempt", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("attempt", totalAttempts[0]);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so the click does not wait for storage and no
                            // write error is reported here.
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestSuccess", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Success", successAttempts[0]);
                            editor.apply();

                            // The failure count saved is the current one, which this win did not
                            // change, so the snapshot records how many misses there were when the
                            // new success total was reached.
                            preferences = activity.getSharedPreferences("BestFailure", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Failure", failedAttempts[0]);
                            editor.apply();
                        }
                        //end of if
                        //best successful attempt

                        //best score
                        if (score[0] > bestScore[0]) {
                            // Checked after score[0] was raised, so the first win of a fresh game
                            // beats a best of 0. Likewise, a streak of 5 over a best of 4 stores
                            // 5.
                            bestScore[0] = score[0];

                            // Saved in a fourth file, BestScore, under the key Score. It is
                            // separate from the success snapshot, so either record can change
                            // without the other.
                            SharedPreferences preferences = activity.getSharedPreferences("BestScore", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("Score", score[0]);
                            editor.apply();
                        } //end of if
                        //best score
                    }
                    //win part
                    //if both variables are equal, win part goes true
                } else {

                    {
                        {

                            // The loss message shows the number the player missed, again after a
                            // newline.
                            resultView.setText("Have better luck the next time! \n The lucky number you missed was: " + luckyNumber[0]);

                        }
                        // The loss drawable replaces whatever the action button showed before,
                        // including the win drawable from an earlier round.
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.baseline_close_24));
                        resultView.setBackgroundColor(Color.rgb(229, 115, 115));

                        // Breaks the streak: any score, say 7, drops to 0, while bestScore[0]
                        // keeps its value.
                        score[0] = 0;
                        scoreView.setText("Score: " + score[0]);
                        // Removes the win tint and shrinks the label back to 15 below, undoing the
                        // win styling so a new streak starts plain.
                        scoreView.setBackgroundColor(Color.TRANSPARENT);
                        scoreView.setTextSize(15);

                        // The same nine locks as on the win path, so every round ends with all
                        // buttons disabled whatever the result.
                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // A miss counts as one attempt and one failure, and successAttempts[0]
                            // stays as it is. For example, 6 total, 4 successes and 2 failures
                            // become 7, 4 and 3.
                            totalAttempts[0]++;
                            failedAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);
                        }
                        //end of attempts

                        //sound of fail

                        if (!activity.isMuted)
                            loseSound.start();

                        //end of if
                    }
                    //lose part
                    //if both variables are not equal, lose part goes true
                } //action

                // No preferences are written on the loss path, so the saved best values change
                // only on wins.
                break;
            }

            // Index 1 runs the same steps as case 0. Only the position of actionButton among the
            // locks differs: here it comes between numberButton7 and numberButton8.
            case 1:
            {
                // With luckyNumber[0] at 7, a guess[0] of 7 takes the win branch, and any other
                // value, such as 0 or 8, takes the loss branch.
                if (guess[0] == luckyNumber[0]) {
                    {

                        {

                            // setText replaces the text rather than adding to it, so resultView
                            // shows only the latest outcome.
                            resultView.setText("Wow, you're the lucky winner!\nYour lucky number is: " + luckyNumber[0]);

                        }
                        resultView.setBackgroundColor(Color.rgb(165, 214, 167));

                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.wined_nine));

                        // On the very first win, with every counter and best at 0, the score
                        // becomes 1 and the label reads Score: 1.
                        score[0]++;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setTextSize(20);
                        scoreView.setBackgroundColor(Color.rgb(165, 214, 167));

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // Continuing that example, total and success both become 1 while
                            // failed stays 0, so the three labels read 1, 1 and 0.
                            totalAttempts[0]++;
                            successAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);

                        }
                        //end of attempts

                        //sound start
                        if (!activity.isMuted)
                            winSound.start();
                        //end of if

                        //best successful attempt
                        if (successAttempts[0] > bestSuccesses[0]) {
                            // Here 1 > 0 passes, so the snapshot 1, 1, 0 is stored in memory and
                            // written to the three preference files.
                            bestSuccesses[0] = successAttempts[0];
                            bestTotalAttempts[0] = totalAttempts[0];
                            bestFailedAttempts[0] = failedAttempts[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestTotalAttempt", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("attempt", totalAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestSuccess", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Success", successAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestFailure", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Failure", failedAttempts[0]);
                            editor.apply();
                        }
                        //end of if
                        //best successful attempt

                        //best score
                        if (score[0] > bestScore[0]) {
                            // The same first win also sets the best streak to 1 and saves it under
                            // BestScore.
                            bestScore[0] = score[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestScore", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("Score", score[0]);
                            editor.apply();
                        } //end of if
                        //best score
                    }
                    //win part
                    //if both variables are equal, win part goes true
                } else {

                    {
                        {

                            resultView.setText("Have better luck the next time! \n The lucky number you missed was: " + luckyNumber[0]);

                        }
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.baseline_close_24));
                        resultView.setBackgroundColor(Color.rgb(229, 115, 115));

                        // A miss through this button resets the streak exactly as any other button
                        // does, because the reset never looks at buttonIndex.
                        score[0] = 0;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setBackgroundColor(Color.TRANSPARENT);
                        scoreView.setTextSize(15);

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // After one win and then one miss, the labels read 2 attempts, 1
                            // success and 1 failure.
                            totalAttempts[0]++;
                            failedAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);
                        }
                        //end of attempts

                        //sound of fail

                        if (!activity.isMuted)
                            loseSound.start();

                        //end of if
                    }
                    //lose part
                    //if both variables are not equal, lose part goes true
                } //action

                // Without this break, control would fall into case 2 and run the same outcome
                // again, counting the click twice and writing the records twice.
                break;
            }

            // Index 2 runs the same steps, but locks actionButton after all eight number buttons
            // instead of among them.
            case 2:
            {
                // Slot 0 is read at click time, so a new lucky number written into the shared
                // array before the click is the one that counts.
                if (guess[0] == luckyNumber[0]) {
                    {

                        {

                            resultView.setText("Wow, you're the lucky winner!\nYour lucky number is: " + luckyNumber[0]);

                        }
                        resultView.setBackgroundColor(Color.rgb(165, 214, 167));

                        // The drawable is looked up through the activity's resources on every win;
                        // it is not kept in a field.
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.wined_nine));
                        // Streak example: with a score of 4, this win makes it 5 and the enlarged
                        // label reads Score: 5.
                        score[0]++;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setTextSize(20);
                        scoreView.setBackgroundColor(Color.rgb(165, 214, 167));

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);
                        actionButton.setClickable(false);

                        {

                            // Each counter again rises by one, so a total of 9 and 5 successes
                            // become 10 and 6.
                            totalAttempts[0]++;
                            successAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);

                        }
                        //end of attempts

                        //sound start
                        if (!activity.isMuted)
                            winSound.start();
                        //end of if

                        //best successful attempt
                        if (successAttempts[0] > bestSuccesses[0]) {
                            // If bestSuccesses[0] was already 6, the test 6 > 6 fails and none of
                            // the three best slots or their files change.
                            bestSuccesses[0] = successAttempts[0];
                            bestTotalAttempts[0] = totalAttempts[0];
                            bestFailedAttempts[0] = failedAttempts[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestTotalAttempt", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("attempt", totalAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestSuccess", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Success", successAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestFailure", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Failure", failedAttempts[0]);
                            editor.apply();
                        }
                        //end of if
                        //best successful attempt

                        //best score
                        if (score[0] > bestScore[0]) {
                            // Checked separately from the success test. The streak can set a new
                            // best while the success snapshot stays the same, and a new success
                            // snapshot can be saved while the streak best stays the same.
                            bestScore[0] = score[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestScore", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("Score", score[0]);
                            editor.apply();
                        } //end of if
                        //best score
                    }
                    //win part
                    //if both variables are equal, win part goes true
                } else {

                    {
                        {

                            resultView.setText("Have better luck the next time! \n The lucky number you missed was: " + luckyNumber[0]);

                        }
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.baseline_close_24));
                        resultView.setBackgroundColor(Color.rgb(229, 115, 115));

                        // The reset happens before the label is updated, so the label shows Score:
                        // 0.
                        score[0] = 0;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setBackgroundColor(Color.TRANSPARENT);
                        scoreView.setTextSize(15);

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);
                        actionButton.setClickable(false);

                        {

                            // A total of 10 with 4 failures becomes 11 and 5, while successes stay
                            // at 6.
                            totalAttempts[0]++;
                            failedAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);
                        }
                        //end of attempts

                        //sound of fail

                        if (!activity.isMuted)
                            loseSound.start();

                        //end of if
                    }
                    //lose part
                    //if both variables are not equal, lose part goes true
                } //action

                // This break keeps case 3 from also running on the same click.
                break;
            }

            // Index 3 locks actionButton right after numberButton1. Its messages differ from the
            // other cases only in the spaces next to the newline.
            case 3:
            {
                // The same equality test. Negative or very large values in either slot are
                // compared as they are, with no range check.
                if (guess[0] == luckyNumber[0]) {
                    {

                        {

                            // Concatenation writes the int as decimal digits, so a lucky number of
                            // 12 appears as 12 on the second line.
                            resultView.setText("Wow, you're the lucky winner! \nYour lucky number is: " + luckyNumber[0]);

                        }
                        resultView.setBackgroundColor(Color.rgb(165, 214, 167));

                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.wined_nine));
                        score[0]++;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setTextSize(20);
                        scoreView.setBackgroundColor(Color.rgb(165, 214, 167));

                        // All nine locks still happen, so moving actionButton up the list changes
                        // nothing visible.
                        numberButton1.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // This branch also keeps total equal to successes plus failures by
                            // raising total and successes together.
                            totalAttempts[0]++;
                            successAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);

                        }
                        //end of attempts

                        //sound start
                        if (!activity.isMuted)
                            winSound.start();
                        //end of if

                        //best successful attempt
                        if (successAttempts[0] > bestSuccesses[0]) {
                            // Example with misses: reaching 8 successes over 11 attempts with 3
                            // failures, past a best of 7, stores 8, 11 and 3.
                            bestSuccesses[0] = successAttempts[0];
                            bestTotalAttempts[0] = totalAttempts[0];
                            bestFailedAttempts[0] = failedAttempts[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestTotalAttempt", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("attempt", totalAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestSuccess", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Success", successAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestFailure", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Failure", failedAttempts[0]);
                            editor.apply();
                        }
                        //end of if
                        //best successful attempt

                        //best score
                        if (score[0] > bestScore[0]) {
                            bestScore[0] = score[0];

                            // The BestScore file is rewritten only when the streak is strictly
                            // higher; an equal streak leaves the file untouched.
                            SharedPreferences preferences = activity.getSharedPreferences("BestScore", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("Score", score[0]);
                            editor.apply();
                        } //end of if
                        //best score
                    }
                    //win part
                    //if both variables are equal, win part goes true
                } else {

                    {
                        {

                            // This loss message has no space before the newline, unlike the other
                            // branches.
                            resultView.setText("Have better luck the next time!\n The lucky number you missed was: " + luckyNumber[0]);

                        }
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.baseline_close_24));
                        resultView.setBackgroundColor(Color.rgb(229, 115, 115));

                        // As in every branch, the streak falls to 0 whatever its size.
                        score[0] = 0;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setBackgroundColor(Color.TRANSPARENT);
                        scoreView.setTextSize(15);

                        numberButton1.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // The attempt and failure counts rise together so the balance with
                            // successes holds.
                            totalAttempts[0]++;
                            failedAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);
                        }
                        //end of attempts

                        //sound of fail

                        if (!activity.isMuted)
                            loseSound.start();

                        //end of if
                    }
                    //lose part
                    //if both variables are not equal, lose part goes true
                } //action

                // The break ends case 3 so case 4 does not run for the same click.
                break;
            }

            // Index 4 locks actionButton after numberButton2. On a loss it sets the result colour
            // before the action drawable, and its loss text has two spaces after the final colon.
            case 4:
            {
                // The same single comparison decides everything below; nothing in this case
                // depends on buttonIndex being 4.
                if (guess[0] == luckyNumber[0]) {
                    {

                        {

                            resultView.setText("Wow, you're the lucky winner!\nYour lucky number is: " + luckyNumber[0]);

                        }
                        resultView.setBackgroundColor(Color.rgb(165, 214, 167));

                        // The win drawable is set on actionButton just before that button is
                        // locked below, so the locked button still shows the outcome.
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.wined_nine));
                        score[0]++;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setTextSize(20);
                        scoreView.setBackgroundColor(Color.rgb(165, 214, 167));

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // A win after 3 total attempts with 1 failure gives 4 total and 3
                            // successes, and failed stays 1.
                            totalAttempts[0]++;
                            successAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);

                        }
                        //end of attempts

                        //sound start
                        if (!activity.isMuted)
                            winSound.start();
                        //end of if

                        //best successful attempt
                        if (successAttempts[0] > bestSuccesses[0]) {
                            // Continuing that example with an earlier best of 2, the values 3, 4
                            // and 1 become the stored snapshot.
                            bestSuccesses[0] = successAttempts[0];
                            bestTotalAttempts[0] = totalAttempts[0];
                            bestFailedAttempts[0] = failedAttempts[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestTotalAttempt", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("attempt", totalAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestSuccess", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Success", successAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestFailure", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Failure", failedAttempts[0]);
                            editor.apply();
                        }
                        //end of if
                        //best successful attempt

                        //best score
                        if (score[0] > bestScore[0]) {
                            // With a score of 1 and a best of 3, 1 > 3 fails, so a short winning
                            // run leaves the saved best streak alone.
                            bestScore[0] = score[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestScore", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("Score", score[0]);
                            editor.apply();
                        } //end of if
                        //best score
                    }
                    //win part
                    //if both variables are equal, win part goes true
                } else {

                    {
                        {

                            // The two spaces after the colon here appear only in this branch's
                            // loss text.
                            resultView.setText("Have better luck the next time! \n The lucky number you missed was:  " + luckyNumber[0]);

                        }
                        // Swapping these two background calls only changes which view is updated
                        // first. Both are set before onClick returns, so the screen shows the same
                        // result.
                        resultView.setBackgroundColor(Color.rgb(229, 115, 115));
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.baseline_close_24));

                        // The streak reset does not touch bestScore[0], so a best of 3 survives
                        // the miss.
                        score[0] = 0;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setBackgroundColor(Color.TRANSPARENT);
                        scoreView.setTextSize(15);

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // After the example win, a miss makes the counts 5 total, 3 successes
                            // and 2 failures.
                            totalAttempts[0]++;
                            failedAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);
                        }
                        //end of attempts

                        //sound of fail

                        if (!activity.isMuted)
                            loseSound.start();

                        //end of if
                    }
                    //lose part
                    //if both variables are not equal, lose part goes true
                } //action

                // The break stops control from falling into case 5.
                break;
            }

            // Index 5 locks actionButton after numberButton3. Everything else matches case 0.
            case 5:
            {
                // Equal values win. For instance, lucky 2 with guess 2 takes this branch.
                if (guess[0] == luckyNumber[0]) {
                    {

                        {

                            resultView.setText("Wow, you're the lucky winner!\nYour lucky number is: " + luckyNumber[0]);

                        }
                        resultView.setBackgroundColor(Color.rgb(165, 214, 167));

                        // The same win drawable and the same lookup through the activity as in
                        // every other case.
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.wined_nine));
                        // Starting from a score of 0 after a recent miss, this win makes the score
                        // 1, and the label grows to 20 again.
                        score[0]++;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setTextSize(20);
                        scoreView.setBackgroundColor(Color.rgb(165, 214, 167));

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // Counts taken from the case 4 example move to 6 total and 4
                            // successes, with 2 failures.
                            totalAttempts[0]++;
                            successAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);

                        }
                        //end of attempts

                        //sound start
                        if (!activity.isMuted)
                            winSound.start();
                        //end of if

                        //best successful attempt
                        if (successAttempts[0] > bestSuccesses[0]) {
                            // If the previous best was 3, the test 4 > 3 passes and 4, 6 and 2
                            // overwrite both the memory slots and the three files.
                            bestSuccesses[0] = successAttempts[0];
                            bestTotalAttempts[0] = totalAttempts[0];
                            bestFailedAttempts[0] = failedAttempts[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestTotalAttempt", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("attempt", totalAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestSuccess", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Success", successAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestFailure", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Failure", failedAttempts[0]);
                            editor.apply();
                        }
                        //end of if
                        //best successful attempt

                        //best score
                        if (score[0] > bestScore[0]) {
                            // A streak of 1 below a best of 3 leaves BestScore unchanged.
                            bestScore[0] = score[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestScore", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("Score", score[0]);
                            editor.apply();
                        } //end of if
                        //best score
                    }
                    //win part
                    //if both variables are equal, win part goes true
                } else {

                    {
                        {

                            resultView.setText("Have better luck the next time! \n The lucky number you missed was: " + luckyNumber[0]);

                        }
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.baseline_close_24));
                        resultView.setBackgroundColor(Color.rgb(229, 115, 115));

                        // The streak returns to 0 and the label shrinks to 15 and loses its tint.
                        score[0] = 0;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setBackgroundColor(Color.TRANSPARENT);
                        scoreView.setTextSize(15);

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // Only total and failures rise here. successAttempts[0] keeps its
                            // value and is shown again unchanged.
                            totalAttempts[0]++;
                            failedAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);
                        }
                        //end of attempts

                        //sound of fail

                        if (!activity.isMuted)
                            loseSound.start();

                        //end of if
                    }
                    //lose part
                    //if both variables are not equal, lose part goes true
                } //action

                // The break ends case 5 so case 6 is not run.
                break;
            }

            // Index 6 locks actionButton after numberButton4. Every other step is the case 0
            // template.
            case 6:
            {
                // Any difference, even by one, such as 9 against 10, takes the loss branch.
                if (guess[0] == luckyNumber[0]) {
                    {

                        {

                            resultView.setText("Wow, you're the lucky winner!\nYour lucky number is: " + luckyNumber[0]);

                        }
                        resultView.setBackgroundColor(Color.rgb(165, 214, 167));

                        // The win drawable is applied before the counters change, so the visual
                        // result appears even though later steps continue to update state.
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.wined_nine));
                        // After three wins in a row from 0, this makes the streak 3.
                        score[0]++;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setTextSize(20);
                        scoreView.setBackgroundColor(Color.rgb(165, 214, 167));

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // Each win adds exactly one to both total and successes, so the
                            // difference between them, which equals the failure count, stays the
                            // same.
                            totalAttempts[0]++;
                            successAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);

                        }
                        //end of attempts

                        //sound start
                        if (!activity.isMuted)
                            winSound.start();
                        //end of if

                        //best successful attempt
                        if (successAttempts[0] > bestSuccesses[0]) {
                            // A strictly higher success count is the only trigger, so the stored
                            // total and failure counts can only be replaced when successes grow.
                            bestSuccesses[0] = successAttempts[0];
                            bestTotalAttempts[0] = totalAttempts[0];
                            bestFailedAttempts[0] = failedAttempts[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestTotalAttempt", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("attempt", totalAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestSuccess", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Success", successAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestFailure", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Failure", failedAttempts[0]);
                            editor.apply();
                        }
                        //end of if
                        //best successful attempt

                        //best score
                        if (score[0] > bestScore[0]) {
                            // A streak of 3 over a best of 2 stores 3 under BestScore.
                            bestScore[0] = score[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestScore", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("Score", score[0]);
                            editor.apply();
                        } //end of if
                        //best score
                    }
                    //win part
                    //if both variables are equal, win part goes true
                } else {

                    {
                        {

                            resultView.setText("Have better luck the next time! \n The lucky number you missed was: " + luckyNumber[0]);

                        }
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.baseline_close_24));
                        resultView.setBackgroundColor(Color.rgb(229, 115, 115));

                        // A miss ends the three-win run, so 3 becomes 0, while the stored best of
                        // 3 stays.
                        score[0] = 0;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setBackgroundColor(Color.TRANSPARENT);
                        scoreView.setTextSize(15);

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton5.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // The failure count rises by one and the total follows, which keeps
                            // the sum rule.
                            totalAttempts[0]++;
                            failedAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);
                        }
                        //end of attempts

                        //sound of fail

                        if (!activity.isMuted)
                            loseSound.start();

                        //end of if
                    }
                    //lose part
                    //if both variables are not equal, lose part goes true
                } //action

                // The break keeps default from running after case 6.
                break;
            }

            // Any buttonIndex outside 0 to 6 lands here. The steps match case 0, with actionButton
            // locked after numberButton5.
            default:
            {
                // The same single comparison as every case, so an index outside the expected range
                // still plays a normal round.
                if (guess[0] == luckyNumber[0]) {
                    {

                        {

                            resultView.setText("Wow, you're the lucky winner!\nYour lucky number is: " + luckyNumber[0]);

                        }
                        resultView.setBackgroundColor(Color.rgb(165, 214, 167));

                        // The win drawable is set here too, so this branch looks the same on
                        // screen as the numbered ones.
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.wined_nine));
                        // With a score of 9, a win makes it 10, and concatenation prints the label
                        // as Score: 10.
                        score[0]++;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setTextSize(20);
                        scoreView.setBackgroundColor(Color.rgb(165, 214, 167));

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // Totals here follow the same rule: one attempt and one success per
                            // win.
                            totalAttempts[0]++;
                            successAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);

                        }
                        //end of attempts

                        //sound start
                        if (!activity.isMuted)
                            winSound.start();
                        //end of if

                        //best successful attempt
                        if (successAttempts[0] > bestSuccesses[0]) {
                            // The three best slots are replaced together only when the success
                            // count beats the stored best. A win that merely equals it changes
                            // nothing.
                            bestSuccesses[0] = successAttempts[0];
                            bestTotalAttempts[0] = totalAttempts[0];
                            bestFailedAttempts[0] = failedAttempts[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestTotalAttempt", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("attempt", totalAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestSuccess", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Success", successAttempts[0]);
                            editor.apply();

                            preferences = activity.getSharedPreferences("BestFailure", Context.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("Failure", failedAttempts[0]);
                            editor.apply();
                        }
                        //end of if
                        //best successful attempt

                        //best score
                        if (score[0] > bestScore[0]) {
                            // The best streak is replaced only when the current streak is strictly
                            // greater, e.g. 10 over 9.
                            bestScore[0] = score[0];

                            SharedPreferences preferences = activity.getSharedPreferences("BestScore", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("Score", score[0]);
                            editor.apply();
                        } //end of if
                        //best score
                    }
                    //win part
                    //if both variables are equal, win part goes true
                } else {

                    {
                        {

                            resultView.setText("Have better luck the next time! \n The lucky number you missed was: " + luckyNumber[0]);

                        }
                        actionButton.setBackground(activity.getResources().getDrawable(R.drawable.baseline_close_24));
                        resultView.setBackgroundColor(Color.rgb(229, 115, 115));

                        // Even a streak of 10 goes to 0 on one miss. bestScore[0] keeps 10 if it
                        // was saved on the previous win.
                        score[0] = 0;
                        scoreView.setText("Score: " + score[0]);
                        scoreView.setBackgroundColor(Color.TRANSPARENT);
                        scoreView.setTextSize(15);

                        numberButton1.setClickable(false);
                        numberButton2.setClickable(false);
                        numberButton3.setClickable(false);
                        numberButton4.setClickable(false);
                        numberButton5.setClickable(false);
                        actionButton.setClickable(false);
                        numberButton6.setClickable(false);
                        numberButton7.setClickable(false);
                        numberButton8.setClickable(false);

                        {

                            // The loss path here raises total and failures exactly as the other
                            // cases do.
                            totalAttempts[0]++;
                            failedAttempts[0]++;

                            totalAttemptsView.setText("Total Attempts: " + totalAttempts[0]);
                            successAttemptsView.setText("Successful Attempts: " + successAttempts[0]);
                            failedAttemptsView.setText("Failed Attempts:  " + failedAttempts[0]);
                        }
                        //end of attempts

                        //sound of fail

                        if (!activity.isMuted)
                            loseSound.start();
                    }
                    //lose part
                    //if both variables are not equal, lose part goes true
                } //action

                // After this break onClick returns. No statement follows the switch, so any step
                // that must run after every click has to be added inside each branch.
                break;
            }
        }
    }
}
