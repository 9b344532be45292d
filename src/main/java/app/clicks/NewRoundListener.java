/*
 * Starts a new round: it rebuilds every counter and best-result label from the single-element
 * arrays, draws nine random slot values in non-overlapping bands, picks one of them as the lucky
 * value and resets the slot buttons so they can be answered again. It ends with the same
 * best-record check and SharedPreferences writes as a win in AnswerCheckListener, using the same
 * file names and keys, so the saved records agree whichever click wrote them. All state lives in
 * caller-owned arrays, and only element 0 of each is used.
 */
package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evretra.luckynumber.MainActivity;
import com.evretra.luckynumber.R;

import java.util.Random;

import helpers.DisplayHelper;

public final class NewRoundListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final ImageView soundIcon;
    public final Button nextButton;
    public final TextView infoText;
    public final TextView scoreLabel;
    public final int[] scoreCount;
    public final TextView totalAttemptsLabel;
    public final int[] totalAttemptCount;
    public final TextView successLabel;
    public final int[] successCount;
    public final TextView failLabel;
    public final int[] failCount;
    public final TextView bestHeaderText;
    public final TextView bestTotalLabel;
    public final int[] bestTotalCount;
    public final TextView bestSuccessLabel;
    public final int[] bestSuccessCount;
    public final TextView bestFailLabel;
    public final int[] bestFailCount;
    public final TextView bestScoreLabel;
    public final int[] bestScoreCount;
    public final int[] slotValue1;
    public final int[] slotValue2;
    public final int[] slotValue3;
    public final int[] slotValue4;
    public final int[] slotValue5;
    public final int[] slotValue6;
    public final int[] slotValue7;
    public final int[] slotValue8;
    public final int[] slotValue9;
    public final int[] luckyValue;
    public final Button slotButton1;
    public final Button slotButton2;
    public final Button slotButton3;
    public final Button slotButton4;
    public final Button slotButton5;
    public final Button slotButton6;
    public final Button slotButton7;
    public final Button slotButton8;
    public final Button slotButton9;

    /**
     * Arguments pair each label with its counter array, then list the nine value cells, the lucky
     * cell and the nine buttons, and slotValueN is the number later written onto slotButtonN.
     */
    public NewRoundListener(MainActivity activity,ImageView soundIcon,Button nextButton,TextView infoText,
    TextView scoreLabel,int[] scoreCount,
    TextView totalAttemptsLabel,int[] totalAttemptCount,
    TextView successLabel,int[] successCount,
    TextView failLabel, int[] failCount,
    TextView bestHeaderText,
    TextView bestTotalLabel, int[] bestTotalCount,
    TextView bestSuccessLabel, int[] bestSuccessCount,
    TextView bestFailLabel, int[] bestFailCount,
    TextView bestScoreLabel, int[] bestScoreCount,
    int[] slotValue1, 
    int[] slotValue2, 
    int[] slotValue3,
    int[] slotValue4,
    int[] slotValue5,
    int[] slotValue6,
    int[] slotValue7,
    int[] slotValue8,
    int[] slotValue9,
    int[] luckyValue,
    Button slotButton1,
    Button slotButton2,
    Button slotButton3,
    Button slotButton4,
    Button slotButton5,
    Button slotButton6,
    Button slotButton7,
    Button slotButton8,
    Button slotButton9) 
    {
        this.activity = activity;
        this.soundIcon = soundIcon;
        this.nextButton = nextButton;
        this.infoText = infoText;
        this.scoreLabel = scoreLabel;
        this.scoreCount = scoreCount;
        this.totalAttemptsLabel = totalAttemptsLabel;
        this.totalAttemptCount = totalAttemptCount;
        this.successLabel = successLabel;
        this.successCount = successCount;
        this.failLabel = failLabel;
        this.failCount = failCount;
        this.bestHeaderText = bestHeaderText;
        this.bestTotalLabel = bestTotalLabel;
        this.bestTotalCount = bestTotalCount;
        this.bestSuccessLabel = bestSuccessLabel;
        this.bestSuccessCount = bestSuccessCount;
        this.bestFailLabel = bestFailLabel;
        this.bestFailCount = bestFailCount;
        this.bestScoreLabel = bestScoreLabel;
        this.bestScoreCount = bestScoreCount;
        this.slotValue1 = slotValue1;
        this.slotValue2 = slotValue2;
        this.slotValue3 = slotValue3;
        this.slotValue4 = slotValue4;
        this.slotValue5 = slotValue5;
        this.slotValue6 = slotValue6;
        this.slotValue7 = slotValue7;
        this.slotValue8 = slotValue8;
        this.slotValue9 = slotValue9;
        this.luckyValue = luckyValue;
        this.slotButton1 = slotButton1;
        this.slotButton2 = slotButton2;
        this.slotButton3 = slotButton3;
        this.slotButton4 = slotButton4;
        this.slotButton5 = slotButton5;
        this.slotButton6 = slotButton6;
        this.slotButton7 = slotButton7;
        this.slotButton8 = slotButton8;
        this.slotButton9 = slotButton9;
    }

    @Override
    public void onClick(View view) 
    {
        soundIcon.setVisibility(View.GONE);
        nextButton.setText("Next Lucky Number");
        infoText.setText("Ready to test your luck? \nClick on the Lucky Number to boost your score!");
        // Labels are rebuilt from the counters, so they show the totals as they stand before this
        // round, and the failed label keeps its two spaces to match the text AnswerCheckListener
        // builds.
        scoreLabel.setText("Score: "+scoreCount[0]);
        scoreLabel.setTextSize(15);
        totalAttemptsLabel.setText("Total Attempts: "+totalAttemptCount[0]);
        successLabel.setText("Successful Attempts: "+successCount[0]);
        failLabel.setText("Failed Attempts:  "+failCount[0]);
        // These best labels are filled before the best-record check at the end of this method, so
        // a best raised by that check shows here only from the next round.
        bestHeaderText.setText("Best successful result ");
        bestTotalLabel.setText("Total Attempts: "+bestTotalCount[0]);
        bestSuccessLabel.setText("Successful Attempts: "+bestSuccessCount[0]);
        bestFailLabel.setText("Failed Attempts:  "+bestFailCount[0]);
        bestScoreLabel.setText("Score: "+ bestScoreCount[0]);
        infoText.setBackgroundColor(Color.TRANSPARENT);

        // Each slot draws from its own band of ten: slot 1 gets 0 to 9, slot 2 gets 10 to 19, and
        // so on up to slot 8 with 70 to 79. Because the bands do not overlap, any value belongs to
        // exactly one slot.
        slotValue1[0] = new Random().nextInt(10);
        slotValue2[0] = new Random().nextInt(10) + 10;
        slotValue3[0] = new Random().nextInt(10) + 20;
        slotValue4[0] = new Random().nextInt(10) + 30;
        slotValue5[0] = new Random().nextInt(10) + 40;
        slotValue6[0] = new Random().nextInt(10) + 50;
        slotValue7[0] = new Random().nextInt(10) + 60;
        slotValue8[0] = new Random().nextInt(10) + 70;
        // Slot 9 draws from twenty values, 80 to 99, so its band is twice as wide as the others.
        slotValue9[0] = new Random().nextInt(20) + 80;

        // Pick which of the nine slots holds the lucky number
        int luckySlot = new Random().nextInt(9) + 1;

        // luckySlot runs from 1 to 9, each equally likely, because nextInt(9) gives 0 to 8 before
        // the +1.
        if(luckySlot == 1) 
        {
            luckyValue[0] = slotValue1[0];
        } 
        else if(luckySlot == 2) 
        {
            luckyValue[0] = slotValue2[0];
        } 
        else if(luckySlot == 3) 
        {
            luckyValue[0] = slotValue3[0];
        }
        else if(luckySlot == 4) 
        {
            luckyValue[0] = slotValue4[0];
        } 
        else if(luckySlot == 5) 
        {
            luckyValue[0] = slotValue5[0];
        }
        else if(luckySlot == 6) 
        {
            luckyValue[0] = slotValue6[0];
        }
        else if(luckySlot == 7) 
        {
            luckyValue[0] = slotValue7[0];
        }
        else if(luckySlot == 8) 
        {
            luckyValue[0] = slotValue8[0];
        }
        else
        {
            // The else branch covers luckySlot 9, the only value left. For example, luckySlot 4
            // with slot 4 at 37 makes the lucky value 37, which no other slot can hold.
            luckyValue[0] = slotValue9[0];
        }

        // Texts are set after the draw above, otherwise the buttons would keep the previous
        // round's numbers.
        slotButton1.setText(DisplayHelper.join("",slotValue1[0]));
        slotButton2.setText(""+slotValue2[0]);
        slotButton3.setText(""+slotValue3[0]);
        slotButton4.setText(""+slotValue4[0]);
        slotButton5.setText(""+slotValue5[0]);
        slotButton6.setText(""+slotValue6[0]);
        slotButton7.setText(""+slotValue7[0]);
        slotButton8.setText(""+slotValue8[0]);
        slotButton9.setText(""+slotValue9[0]);
        // Resetting backgrounds clears the win or miss drawable left on the pressed slot by the
        // previous answer.
        slotButton1.setBackground(activity.getResources().getDrawable(R.drawable.baseline_filter_i_24));
        slotButton2.setBackground(activity.getResources().getDrawable(R.drawable.baseline_filter_i_24));
        slotButton3.setBackground(activity.getResources().getDrawable(R.drawable.baseline_filter_i_24));
        slotButton4.setBackground(activity.getResources().getDrawable(R.drawable.baseline_filter_i_24));
        slotButton5.setBackground(activity.getResources().getDrawable(R.drawable.baseline_filter_i_24));
        slotButton6.setBackground(activity.getResources().getDrawable(R.drawable.baseline_filter_i_24));
        slotButton7.setBackground(activity.getResources().getDrawable(R.drawable.baseline_filter_i_24));
        slotButton8.setBackground(activity.getResources().getDrawable(R.drawable.baseline_filter_i_24));
        slotButton9.setBackground(activity.getResources().getDrawable(R.drawable.baseline_filter_i_24));
        // Every slot is shown and made clickable again, undoing the lock AnswerCheckListener puts
        // on its buttons after an answer.
        slotButton1.setVisibility(View.VISIBLE);
        slotButton2.setVisibility(View.VISIBLE);
        slotButton3.setVisibility(View.VISIBLE);
        slotButton4.setVisibility(View.VISIBLE);
        slotButton5.setVisibility(View.VISIBLE);
        slotButton6.setVisibility(View.VISIBLE);
        slotButton7.setVisibility(View.VISIBLE);
        slotButton8.setVisibility(View.VISIBLE);
        slotButton9.setVisibility(View.VISIBLE);
        slotButton1.setClickable(true);
        slotButton2.setClickable(true);
        slotButton3.setClickable(true);
        slotButton4.setClickable(true);
        slotButton5.setClickable(true);
        slotButton6.setClickable(true);
        slotButton7.setClickable(true);
        slotButton8.setClickable(true);
        slotButton9.setClickable(true);

        // This repeats the win-time check: strict greater-than keeps earlier records on ties, and
        // the three best counts are saved together in BestTotalAttempt, BestSuccess and
        // BestFailure.
        if(successCount[0] > bestSuccessCount[0])
        {
            bestSuccessCount[0] = successCount[0];
            bestTotalCount[0] = totalAttemptCount[0];
            bestFailCount[0] = failCount[0];
            SharedPreferences.Editor editor = activity.getSharedPreferences("BestTotalAttempt", Context.MODE_PRIVATE).edit();
            editor.putInt("attempt",totalAttemptCount[0]);
            editor = DisplayHelper.applyAndEdit(editor,activity,"BestSuccess",Context.MODE_PRIVATE);
            editor.putInt("Success", successCount[0]);
            editor = DisplayHelper.applyAndEdit(editor,activity,"BestFailure",Context.MODE_PRIVATE);
            editor.putInt("Failure", failCount[0]);
            editor.apply();
        }
        // The best score rises only when the current streak is higher, and char-plus-String
        // concatenation gives the file BestScore and the key Score, matching AnswerCheckListener.
        if(scoreCount[0] > bestScoreCount[0])
        {
            bestScoreCount[0] = scoreCount[0];
            SharedPreferences.Editor editor = activity.getSharedPreferences('B' + "estScore", Context.MODE_PRIVATE).edit();
            editor.putInt('S' + "core", scoreCount[0]);
            editor.apply();
        }
    }
}
