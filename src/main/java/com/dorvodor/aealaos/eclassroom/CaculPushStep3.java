/*
 * Runs an addition drill: each round shows two random numbers and puts their sum on one of four
 * buttons, with nearby wrong values on the other three. Randoms builds a round, writing the sum
 * into AnserResult and the chosen button's ASW field, and each answer listener compares its own
 * ASW field with that sum. A correct tap shows the sum, plays a success sound and disables that
 * button; a wrong tap plays an error sound. The Next button zeroes all four ASW fields before
 * calling Randoms, and every sound goes through the single mptopmue player, which stopplaying
 * releases.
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

public class CaculPushStep3 extends AppCompatActivity {

    TextView view1,view2;
    Button btanswer1,btanswer2,btanswer3, btanswer4, btNext;
    TextView txtResult,tvWriting;
    /**
     * The ASW fields hold the value a button answers with: the current sum on the correct button
     * and 0 on the others. The sum is always at least 1, so a button holding 0 never matches it
     * and always counts as wrong.
     */
    int ASW1 = 0;
    int ASW2 = 0;
    int ASW3 = 0;
    int ASW4 = 0;

    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;

    /**
     * One player is shared by both feedback sounds; toastt and toastf overwrite it, so stopplaying
     * has to run before them or the earlier player is never released.
     */
    private MediaPlayer mptopmue;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caculsushstep3);
        // The scale animation is loaded once and replayed on whichever view is tapped, across all
        // the listeners below.
        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        btanswer1 = findViewById(R.id.buttonAn1);
        btanswer2 = findViewById(R.id.buttonAn2);
        btanswer3 = findViewById(R.id.buttonAn3);
        btanswer4 = findViewById(R.id.buttonAn4);
        txtResult = findViewById(R.id.txtResult);
        btNext = findViewById(R.id.btbNextccp);
        view1 = findViewById(R.id.num1);
        view2 = findViewById(R.id.num2);

        tvWriting = findViewById(R.id.txtWriting);

        // Builds the first round; the ASW fields still hold their initial 0 here, so no reset is
        // needed before this call.
        Randoms();

        tvWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);

                // Opens the writing screen without finishing this activity.
                Intent intent = new Intent(CaculPushStep3.this, Writing.class);
                startActivity(intent);

            }
        });
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);

                // Randoms sets only the chosen button's ASW field, so all four are zeroed first.
                // Otherwise a button that was correct last round keeps its old sum, and it would
                // match if the new sum happened to be equal.
                ASW1 = 0;
                ASW2 = 0;
                ASW3 = 0;
                ASW4 = 0;
                Randoms();
            }
        });
        //Anser
        btanswer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                // Stops and releases any sound still playing before toastt or toastf assigns a new
                // player to the field.
                stopplaying();
                // This check passes only when button 1 holds the sum, because the other buttons
                // hold 0.
                if(ASW1 == AnserResult[0])
                {
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    // Zeroing ASW1 and disabling the button keeps a second tap from being scored
                    // again in the same round.
                    ASW1 = 0;
                    btanswer1.setEnabled(false);
                }else{
                    toastf();
                }

            }
        });
        btanswer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                // Same check as the first button, but against ASW2.
                if(ASW2 == AnserResult[0])
                {
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW2 = 0;
                    btanswer2.setEnabled(false);
                }else{
                    toastf();
                }

            }
        });
        btanswer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                // Same check against ASW3.
                if(ASW3 == AnserResult[0])
                {
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW3 = 0;
                    btanswer3.setEnabled(false);
                }else{
                    toastf();
                }

            }
        });
        btanswer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                // Same check against ASW4.
                if(ASW4 == AnserResult[0])
                {
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW4 = 0;
                    btanswer4.setEnabled(false);
                }else{
                    toastf();
                }

            }
        });



    }


    /**
     * These single-element arrays hold the round's sum, its text, and the text shown after a
     * correct answer. Randoms fills them and the answer listeners read them.
     */
    final int [] AnserResult = new int[1];
    final String[] resultString = new String[1];
    final String[] TxtResult = new String[1];
    private void Randoms()
    {
        // Clears every text and re-enables all four buttons, so a button disabled by a correct
        // answer can be tapped again in the new round.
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

        //random number
        final int[] numAnser = new int[1];

        Random random = new Random();
        // number1 runs from 1 to 999 and number2 from 0 to 998, so the sum ranges from 1 to 1997.
        int number1 = random.nextInt(999) + 1;
        String num11 = String.valueOf(number1);
        view1.setText(num11);
        int number2 = new Random().nextInt(999) + 0;
        String num22 = String.valueOf(number2);
        view2.setText(num22);

        //Result
        AnserResult[0] = (number1 + number2);
        resultString[0] = String.valueOf(AnserResult[0]);
        TxtResult[0] = resultString[0];

        //random anser
        // Picks the button for the correct answer: 1 to 4, each equally likely.
        numAnser[0] = random.nextInt(4)+1;
        // the correct answer goes on the chosen button, the other buttons get wrong values near it
        if(numAnser[0] == 1)
        {
            btanswer1.setText(resultString[0]);
            ASW1 = AnserResult[0];

            if(AnserResult[0] == 0){
                String num3 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(num5);
            }else if(AnserResult[0] <= 2){
                String num3 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 2);
                btanswer4.setText(num5);
            }else if(AnserResult[0] == 3 || AnserResult[0] == 4 || AnserResult[0] == 5 ||
                    AnserResult[0] == 6 || AnserResult[0] == 7 || AnserResult[0] == 8 ||
                    AnserResult[0] == 9 || AnserResult[0] == 10 || AnserResult[0] == 11 ||
                    AnserResult[0] == 12 || AnserResult[0] == 13 || AnserResult[0] == 14)
            {
                // For sums from 3 to 14 the wrong values are sum-1, sum+2 and sum+1; for example,
                // 7 gives 6, 9 and 8 on buttons 2, 3 and 4.
                String num3 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(num5);
            }else if(AnserResult[0] >= 15)
            {
                // From 15 upward the wrong values are spaced by tens, so sum-10 is never below 5.
                // For example, 385 on button 1 gives 405, 395 and 375 on buttons 2, 3 and 4.
                String num3 = String.valueOf(AnserResult[0] + 20);
                btanswer2.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 10);
                btanswer3.setText(num4);
                String num5 = String.valueOf(AnserResult[0] - 10);
                btanswer4.setText(num5);
            }
        }
        else if(numAnser[0] == 2)
        {
            // The same scheme applies with the sum on button 2, and the wrong values go to buttons
            // 1, 3 and 4.
            btanswer2.setText(resultString[0]);
            ASW2 = AnserResult[0];

            if(AnserResult[0] == 0){
                String num3 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(num5);
            }else if(AnserResult[0] <= 2){
                String num3 = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 2);
                btanswer4.setText(num5);
            }else if(AnserResult[0] == 3 || AnserResult[0] == 4 || AnserResult[0] == 5 ||
                    AnserResult[0] == 6 || AnserResult[0] == 7 || AnserResult[0] == 8 ||
                    AnserResult[0] == 9 || AnserResult[0] == 10 || AnserResult[0] == 11 ||
                    AnserResult[0] == 12 || AnserResult[0] == 13 || AnserResult[0] == 14)
            {
                String num3 = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(num5);
            }
            else if(AnserResult[0] >= 15)
            {
                String num3 = String.valueOf(AnserResult[0] + 20);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 10);
                btanswer3.setText(num4);
                String num5 = String.valueOf(AnserResult[0] - 10);
                btanswer4.setText(num5);
            }
        }

        else if(numAnser[0] == 3)
        {
            // With the sum on button 3, sums from 15 upward get their wrong values in the opposite
            // order: 385 gives 375, 395 and 405 on buttons 1, 2 and 4.
            ASW3 = AnserResult[0];
            btanswer3.setText(resultString[0]);

            if(AnserResult[0] == 0){
                String num3 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 3);
                btanswer2.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(num5);
            }else if(AnserResult[0] <= 2){
                String num3 = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 1);
                btanswer2.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 2);
                btanswer4.setText(num5);
            }else if(AnserResult[0] == 3 || AnserResult[0] == 4 || AnserResult[0] == 5 ||
                    AnserResult[0] == 6 || AnserResult[0] == 7 || AnserResult[0] == 8 ||
                    AnserResult[0] == 9 || AnserResult[0] == 10 || AnserResult[0] == 11 ||
                    AnserResult[0] == 12 || AnserResult[0] == 13 || AnserResult[0] == 14)
            {
                String num3 = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(num5);
            }
            else if(AnserResult[0] >= 15)
            {
                String num3 = String.valueOf(AnserResult[0] - 10);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 10);
                btanswer2.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 20);
                btanswer4.setText(num5);
            }
        }
        else if(numAnser[0] == 4)
        {
            // With the sum on button 4, sums from 15 upward give buttons 1, 2 and 3 the values
            // sum+10, sum+20 and sum-10; for example, 385 gives 395, 405 and 375.
            ASW4 = AnserResult[0];
            btanswer4.setText(resultString[0]);

            if(AnserResult[0] == 0){
                String num3 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 3);
                btanswer2.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(num5);
            }else if(AnserResult[0] <= 2){
                String num3 = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 1);
                btanswer2.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(num5);
            }else if(AnserResult[0] == 3 || AnserResult[0] == 4 || AnserResult[0] == 5 ||
                    AnserResult[0] == 6 || AnserResult[0] == 7 || AnserResult[0] == 8 ||
                    AnserResult[0] == 9 || AnserResult[0] == 10 || AnserResult[0] == 11 ||
                    AnserResult[0] == 12 || AnserResult[0] == 13 || AnserResult[0] == 14)
            {
                String num3 = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(num4);
                String num5 = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(num5);
            }
            else if(AnserResult[0] >= 15)
            {
                String num3 = String.valueOf(AnserResult[0] + 10);
                btanswer1.setText(num3);
                String num4 = String.valueOf(AnserResult[0] + 20);
                btanswer2.setText(num4);
                String num5 = String.valueOf(AnserResult[0] - 10);
                btanswer3.setText(num5);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not simply pop this screen; it opens the menu activity, finishes this one, and
        // applies a fade transition.
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    public void backButtonHandler() {
        Intent intent = new Intent(CaculPushStep3.this,MainFCLekBuak.class);
        startActivity(intent);
        finish();
    }
    private void stopplaying()
    {
        // The null check makes repeated calls harmless, such as the one in onDestroy after a sound
        // was already released by an answer tap.
        if(mptopmue != null)
        {
            mptopmue.stop();
            mptopmue.release();
            mptopmue = null;
        }
    }
    private void toastt(){
        // Shows a success toast with a fixed message, then plays the success sound on a fresh
        // player that stays in mptopmue until the next stopplaying.
        FBToast.successToast(this, "\u0e96\u0eb7\u0e81\u0e95\u0ec9\u0ead\u0e87", Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(this,R.raw.stopmue);
        mptopmue.start();
    }
    private void toastf(){
        // Shows an error toast with a fixed message and plays the wrong-answer sound the same way.
        FBToast.errorToast(this, "\u0e9c\u0eb4\u0e94", Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(this,R.raw.swrong);
        mptopmue.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any sound still held when the activity is destroyed.
        stopplaying();
    }
}
