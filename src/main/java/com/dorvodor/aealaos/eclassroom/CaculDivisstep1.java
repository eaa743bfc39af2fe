/*
 * Runs a single-digit division drill. Each question shows a dividend from 1 to 8 and a divisor
 * that divides it evenly, then places the quotient on one of four randomly chosen buttons and
 * fills the other three with nearby wrong values. Randoms builds each question and marks the
 * correct button by storing the quotient in that button's ASW field, while the other ASW fields
 * keep the value 101010. The click handlers compare their own ASW value with the stored quotient
 * and give toast and sound feedback through one shared MediaPlayer field. The Next handler resets
 * every ASW field before calling Randoms, because Randoms writes only the correct slot's field.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tfb.fbtoast.FBToast;

import java.util.Random;

public class CaculDivisstep1 extends AppCompatActivity {
    /**
     * Holds the feedback sound currently playing; stopplaying releases it and sets it to null
     * before toastt or toastf create the next one.
     */
    private MediaPlayer mptopmue;
    static  String Target_Translate="Translate";
    static  String Target_Scale="Scale";
    Button btanswer1,btanswer2,btanswer3,btanswer4,btNext;
    TextView txtResult,view1,view2,tvWriting;
    private int num2;
    /**
     * Per-button answer keys: 101010 marks a button that does not hold the answer, and Randoms
     * writes the quotient into exactly one of them. Quotients here run from 1 to 8, so 101010 can
     * never match one.
     */
    int ASW1=101010,ASW2=101010,ASW3=101010,ASW4=101010;

    String target_op =Target_Translate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caculdivisstep1);
        // Loaded once and shared by every listener below, so each click replays the same scale
        // animation.
        Animation animScale = AnimationUtils.loadAnimation(CaculDivisstep1.this, R.anim.anim_scale);
        btanswer1=findViewById(R.id.buttonAn1);
        btanswer2=findViewById(R.id.buttonAn2);
        btanswer3=findViewById(R.id.buttonAn3);
        btanswer4=findViewById(R.id.buttonAn4);
        txtResult=findViewById(R.id.txtAnswerResulDivis1);
        btNext=findViewById(R.id.btbNextDivis);
        view1=findViewById(R.id.num1);
        view2=findViewById(R.id.txtnumber2);
        tvWriting=findViewById(R.id.txtWriting);
        // Builds the first question; the ASW fields already start at 101010 from their
        // initialisers, so no reset is needed here, unlike in the Next handler.
        Randoms();

        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op =Target_Scale;
                v.startAnimation(animScale);
                // All four keys must be reset before Randoms, which sets only the new correct
                // slot. If the previous answer 4 sat unanswered on button 1 and the new answer 4
                // lands on button 3, both buttons would otherwise count as correct.
                ASW1=101010;
                ASW2=101010;
                ASW3=101010;
                ASW4=101010;
                Randoms();
            }

        });
        tvWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                // Opens the Writing screen on top of this one; this activity is not finished, so
                // returning shows the same question.
                Intent intent=new Intent(CaculDivisstep1.this,Writing.class);
                startActivity(intent);
            }

        });

        btanswer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op =Target_Scale;
                v.startAnimation(animScale);
                // Releases any sound still held before toastt or toastf assign a new MediaPlayer,
                // so the field is never overwritten while it still refers to an unreleased player.
                stopplaying();
                // Only the button chosen by Randoms holds the quotient in its key, so any other
                // button compares 101010 with a value from 1 to 8 and fails.
                if (ASW1==AnserResult[0])
                {
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    // Resetting the key and disabling the button stop a second tap from scoring
                    // again; the other buttons stay enabled and still report wrong.
                    ASW1=101010;
                    btanswer1.setEnabled(false);
                }else {
                    toastf();
                }

            }
        });

        btanswer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op =Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                // Same check as the first button, but against this button's own key ASW2.
                if (ASW2==AnserResult[0])
                {
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW2=101010;
                    btanswer2.setEnabled(false);
                }else {
                    toastf();
                }
            }
        });

        btanswer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op =Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                // Same check, using ASW3.
                if (ASW3==AnserResult[0])
                {
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW3=101010;
                    btanswer3.setEnabled(false);
                }else {
                    toastf();
                }
            }
        });

        btanswer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op =Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                // Same check, using ASW4.
                if (ASW4==AnserResult[0])
                {
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW4=101010;
                    btanswer4.setEnabled(false);
                }else {
                    toastf();
                }
            }
        });
    }


    /**
     * One-element arrays hold the current question's quotient and its text; the final references
     * let the listeners read them while Randoms overwrites the element for each new question.
     */
    final int[] AnserResult=new int [1];
    final String[] resultString=new String [1];
    final String[] TxtResult=new String [1];
    /**
     * numAnser[0] is the 1-based index of the button that shows the correct answer.
     */
    final int[] numAnser=new int [1];
    /**
     * Clears and re-enables the four buttons, picks a dividend and a divisor that divides it
     * exactly, stores the quotient, then writes it on a random button with three distractors
     * chosen by the quotient's size. It does not reset ASW1 to ASW4, so callers must do that
     * first.
     */
    private void Randoms() {
        view1.setText("");
        view2.setText("");
        btanswer1.setText("");
        btanswer2.setText("");
        btanswer3.setText("");
        btanswer4.setText("");
        btanswer1.setEnabled(true);
        btanswer2.setEnabled(true);
        btanswer3.setEnabled(true);
        btanswer4.setEnabled(true);
        txtResult.setText("?");
        Random random = new Random();
        // nextInt(8) returns 0 to 7, so n1 runs from 1 to 8, each equally likely.
        int n1 = random.nextInt(8)+1;

        // pick a divisor that divides n1 evenly
        if (n1==9)
        {
            Random rand1 = new Random();
            int n2 = rand1.nextInt(3)+0;
            if (n2==0)
            {
                n1=9;
                num2=1;

            }else if (n2==1)
            {
                n1=9;
                num2=3;
            }else if (n2==2)
            {
                n1=9;
                num2=9;
            }
        }else if (n1==8)
        {
            Random rand2 = new Random();
            // nextInt(4)+1 gives 1 to 4, one value for each divisor of 8 (1, 2, 4 or 8), each with
            // a quarter chance.
            int n2 = rand2.nextInt(4)+1;
            if (n2==1)
            {
                n1=8;
                num2=1;
            }
            else if (n2==2)
            {
                n1=8;
                num2=2;
            }   else if (n2==3)
            {
                n1=8;
                num2=4;
            }   else
            {
                n1=8;
                num2=8;
            }
        }else if (n1==7)
        {
            Random rand2 = new Random();
            // 7 gets only 1 or itself; 5, 3 and 2 below follow the same two-way pattern.
            int n2 = rand2.nextInt(2)+1;
            if (n2==1)
            {
                n1=7;
                num2=1;
            }
            else if (n2==2)
            {
                n1=7;
                num2=7;
            }
        }else if (n1==6)
        {
            Random rand2 = new Random();
            // 6 also has four divisors: 1, 2, 3 and 6.
            int n2 = rand2.nextInt(4)+1;
            if (n2==1)
            {
                n1=6;
                num2=1;
            }
            else if (n2==2)
            {
                n1=6;
                num2=2;
            }   else if (n2==3)
            {
                n1=6;
                num2=3;
            }   else
            {
                n1=6;
                num2=6;
            }
        }else if (n1==5)
        {
            Random rand2 = new Random();
            int n2 = rand2.nextInt(2)+1;
            if (n2==1)
            {
                n1=5;
                num2=1;
            }
            else if (n2==2)
            {
                n1=5;
                num2=5;
            }
        }else if (n1==4)
        {
            Random rand2 = new Random();
            // Here nextInt(3) gives 0 to 2, matching the three divisors 1, 2 and 4 of 4.
            int n2 = rand2.nextInt(3)+0;
            if (n2==0)
            {
                n1=4;
                num2=1;
            }
            else if (n2==1)
            {
                n1=4;
                num2=2;
            }   else if (n2==2)
            {
                n1=4;
                num2=4;
            }
        }else if (n1==3)
        {
            Random rand2 = new Random();
            int n2 = rand2.nextInt(2)+1;
            if (n2==1)
            {
                n1=3;
                num2=1;
            }
            else if (n2==2)
            {
                n1=3;
                num2=3;
            }
        }else if (n1==2)
        {
            Random rand2 = new Random();
            int n2 = rand2.nextInt(2)+1;
            if (n2==1)
            {
                n1=2;
                num2=1;
            }
            else if (n2==2)
            {
                n1=2;
                num2=2;
            }
        }else if (n1==1)
        {
            // 1 can only be divided by 1.
            num2=1;
        }else if (n1==0)
        {
            n1=5;
            num2=5;
        }

        String strN1 = String.valueOf(n1);
        view1.setText(strN1);
        String strN2 = String.valueOf(num2);
        view2.setText(strN2);
        // Every branch gives num2 as a divisor of n1, so the division leaves no remainder and the
        // quotient runs from 1 (such as 7/7) to 8 (8/1). For example, n1 8 and num2 2 give 4.
        AnserResult[0] =n1/num2;

        resultString[0] = String.valueOf(AnserResult[0]);
        TxtResult[0]=resultString[0];

        // Reuses the first Random to pick which button, 1 to 4, shows the answer.
        numAnser[0] = random.nextInt(4)+1;
        // Within each slot the distractors depend on the quotient: fixed offsets for 1 and 2 keep
        // every value at 0 or above, and a general pattern applies from 3 up. For example, 8/2 = 4
        // in slot 1 shows 4, 3, 7 and 5 on buttons 1 to 4.
        if (numAnser[0]==1) {
            btanswer1.setText(resultString[0]);
            // Only this key is set; the others keep 101010 from the Next handler's reset or from
            // the field initialisers.
            ASW1=AnserResult[0];
            if (AnserResult[0]==0){
                int i = AnserResult[0] +2;
                String num = String.valueOf(i);
                btanswer2.setText(num);
                int j = AnserResult[0] +3;
                String num1 = String.valueOf(j);
                btanswer3.setText(num1);
                int j3 = AnserResult[0] +1;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);

            }else if (AnserResult[0]==1){
                // Quotient 1 gives 0, 4 and 3 on buttons 2, 3 and 4, all different from the
                // answer.
                int i = AnserResult[0] -1;
                String num = String.valueOf(i);
                btanswer2.setText(num);
                int j = AnserResult[0] +3;
                String num1 = String.valueOf(j);
                btanswer3.setText(num1);
                int j3 = AnserResult[0] +2;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);

            }else if (AnserResult[0]==2)
            {
                int i = AnserResult[0] -1;
                String num = String.valueOf(i);
                btanswer2.setText(num);
                int j = AnserResult[0] +2;
                String num1 = String.valueOf(j);
                btanswer3.setText(num1);
                int j3 = AnserResult[0] +1;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);
            }
            else if (AnserResult[0]>=3)
            {
                // From 3 up the distractors are the quotient minus 1, plus 3 and plus 1; for
                // example, 6 gives 5, 9 and 7.
                int i = AnserResult[0] -1;
                String num = String.valueOf(i);
                btanswer2.setText(num);
                int j = AnserResult[0] +3;
                String num1 = String.valueOf(j);
                btanswer3.setText(num1);
                int j3 = AnserResult[0] +1;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);
            }
        }
        else if (numAnser[0]==2)
        {
            btanswer2.setText(resultString[0]);
            // In slot 2, quotient 4 shows 6, 4, 3 and 7 across the four buttons.
            ASW2=AnserResult[0];
            if (AnserResult[0]==0){
                int i = AnserResult[0] +2;
                String num = String.valueOf(i);
                btanswer1.setText(num);

                int j = AnserResult[0] +3;
                String num1 = String.valueOf(j);
                btanswer3.setText(num1);
                int j3 = AnserResult[0] +1;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);
            }
           else if (AnserResult[0]==1){
                int i = AnserResult[0] +2;
                String num = String.valueOf(i);
                btanswer1.setText(num);
                int j = AnserResult[0] +1;
                String num1 = String.valueOf(j);
                btanswer3.setText(num1);
                int j3 = AnserResult[0] -1;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);

            }else if (AnserResult[0]==2)
            {
                int i = AnserResult[0] -1;
                String num = String.valueOf(i);
                btanswer1.setText(num);
                int j = AnserResult[0] +2;
                String num1 = String.valueOf(j);
                btanswer3.setText(num1);
                int j3 = AnserResult[0] +4;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);
            }
            else if (AnserResult[0]>=3)
            {
                int i = AnserResult[0] +2;
                String num = String.valueOf(i);
                btanswer1.setText(num);
                int j = AnserResult[0] -1;
                String num1 = String.valueOf(j);
                btanswer3.setText(num1);
                int j3 = AnserResult[0] +3;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);
            }
        } else if (numAnser[0]==3)
        {
            // In slot 3 every distractor lies above the answer; for example, quotient 3 shows 6,
            // 8, 3 and 5.
            ASW3=AnserResult[0];
            btanswer3.setText(resultString[0]);
            if (AnserResult[0]==0){
                int i = AnserResult[0] +2;
                String num = String.valueOf(i);
                btanswer1.setText(num);
                int j = AnserResult[0] +3;
                String num1 = String.valueOf(j);
                btanswer2.setText(num1);
                int j3 = AnserResult[0] +1;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);

            }else if (AnserResult[0]==1){
                int i = AnserResult[0] +1;
                String num = String.valueOf(i);
                btanswer1.setText(num);
                int j = AnserResult[0] +4;
                String num1 = String.valueOf(j);
                btanswer2.setText(num1);
                int j3 = AnserResult[0] +3;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);

            }else if (AnserResult[0]==2)
            {
                int i = AnserResult[0] +3;
                String num = String.valueOf(i);
                btanswer1.setText(num);
                int j = AnserResult[0] +1;
                String num1 = String.valueOf(j);
                btanswer2.setText(num1);
                int j3 = AnserResult[0] +2;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);
            }
            else if (AnserResult[0]>=3)
            {
                int i = AnserResult[0] +3;
                String num = String.valueOf(i);
                btanswer1.setText(num);
                int j = AnserResult[0] +5;
                String num1 = String.valueOf(j);
                btanswer2.setText(num1);
                int j3 = AnserResult[0] +2;
                String num2 = String.valueOf(j3);
                btanswer4.setText(num2);
            }
        }else if (numAnser[0]==4)
        {
            // In slot 4, quotient 2 shows 5, 4, 1 and 2 across the four buttons.
            ASW4=AnserResult[0];
            btanswer4.setText(resultString[0]);
            if (AnserResult[0]==0){
                int i = AnserResult[0] +2;
                String num = String.valueOf(i);
                btanswer1.setText(num);
                int j = AnserResult[0] +3;
                String num1 = String.valueOf(j);
                btanswer2.setText(num1);
                int j3 = AnserResult[0] +1;
                String num2 = String.valueOf(j3);
                btanswer3.setText(num2);
            }else if (AnserResult[0]==1){
                int i = AnserResult[0] +2;
                String num = String.valueOf(i);
                btanswer1.setText(num);
                int j = AnserResult[0] -1;
                String num1 = String.valueOf(j);
                btanswer2.setText(num1);
                int j3 = AnserResult[0] +3;
                String num2 = String.valueOf(j3);
                btanswer3.setText(num2);
            }else if (AnserResult[0]==2)
            {
                int i = AnserResult[0] +3;
                String num = String.valueOf(i);
                btanswer1.setText(num);
                int j = AnserResult[0] +2;
                String num1 = String.valueOf(j);
                btanswer2.setText(num1);
                int j3 = AnserResult[0] -1;
                String num2 = String.valueOf(j3);
                btanswer3.setText(num2);
            }
            else if (AnserResult[0]>=3)
            {
                int i = AnserResult[0] +3;
                String num = String.valueOf(i);
                btanswer1.setText(num);
                int j = AnserResult[0] +2;
                String num1 = String.valueOf(j);
                btanswer2.setText(num1);
                int j3 = AnserResult[0] -1;
                String num2 = String.valueOf(j3);
                btanswer3.setText(num2);
            }
        }
    }

    /**
     * Replaces the default back behaviour: super is not called, backButtonHandler opens FClekHarn
     * and finishes this screen, and the fade pair is then applied to that transition.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }

    public void backButtonHandler() {

        Intent intent=new Intent(CaculDivisstep1.this, FClekHarn.class);
        startActivity(intent);
        finish();
    }
    /**
     * Stops and releases the player and clears the field, so a second call, or a call before any
     * sound has played, does nothing.
     */
    private void stopplaying() {
        if (mptopmue != null) {
            mptopmue.stop();
            mptopmue.release();
            mptopmue = null;
        }
    }

    /**
     * Shows the success toast and plays the stopmue sound. Callers run stopplaying first, so the
     * previous player is released before this assignment replaces it.
     */
    private void toastt(){
        FBToast.successToast(this,"ຖືກຕ້ອງ", Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(CaculDivisstep1.this, R.raw.stopmue);
        mptopmue.start();
    }
    /**
     * Failure counterpart of toastt, with the error toast and the swrong sound.
     */
    private void toastf(){
        FBToast.errorToast(this,"ຜິດ", Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(CaculDivisstep1.this, R.raw.swrong);
        mptopmue.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any sound still held when the screen is destroyed, for example after the back
        // handler finishes it during playback.
        stopplaying();
    }
}
