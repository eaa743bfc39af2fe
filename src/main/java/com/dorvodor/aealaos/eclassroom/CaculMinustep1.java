/*
 * Runs a single-digit subtraction quiz screen. Randoms draws two digits, shows them, stores their
 * difference and puts it on one of four randomly chosen answer buttons, with nearby numbers on the
 * other three. Each ASW field holds the value its button counts as correct. Only the button
 * showing the answer gets the real difference; the rest keep 101010, which no difference in 0..9
 * can equal. Answer clicks compare their ASW field with AnserResult[0], then toast and play a
 * sound through the shared mptopmue player, which stopplaying releases before each new sound and
 * on destroy. The next button resets every ASW field before drawing again.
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

public class CaculMinustep1 extends AppCompatActivity {
    Button btNext, btanswer1,btanswer2,btanswer3,btanswer4;
    TextView view1, view2, txtResult, tvWriting;
    private MediaPlayer mptopmue;

    /**
     * 101010 lies outside the possible differences 0..9, so a button whose field still holds it
     * always answers wrong.
     */
    int  ASW1 = 101010,  ASW2 = 101010,  ASW3 = 101010,  ASW4 = 101010;

    /**
     * These one-element arrays hold the current question's answer as text (TxtResult,
     * resultString) and as a number (AnserResult); Randoms overwrites slot 0 on every draw.
     */
    final String[] TxtResult;
    final int[] AnserResult ;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;
    final String[] resultString;
    /**
     * Slot 0 holds which button, 1 to 4, carries the correct answer.
     */
    final int[] numAnser = new int[1];
    /**
     * The final arrays declared without initializers must be assigned here, before onCreate calls
     * Randoms, which writes into them.
     */
    public CaculMinustep1() {
        super();
        AnserResult = new int[1];
        resultString = new String[1];
        TxtResult = new String[1];
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caculminustep1);

        // One scale animation object is replayed on whichever view is clicked.
        final Animation animScale = AnimationUtils.loadAnimation(this,R.anim.anim_scale);

        btanswer1 = findViewById(R.id.buttonAn1);
        btanswer2 = findViewById(R.id.buttonAn2);
        btanswer3 = findViewById(R.id.buttonAn3);
        btanswer4 = findViewById(R.id.buttonAn4);
        txtResult = findViewById(R.id.txtResult);
        btNext = findViewById(R.id.btbNextccp);
        view1 = findViewById(R.id.num1);
        view2 = findViewById(R.id.num2);
        tvWriting = findViewById(R.id.txtWriting);

        // The first question is drawn only after every view has been found, since Randoms writes
        // into all of them.
        Randoms();

        tvWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                Intent btA = new Intent(CaculMinustep1.this, Writing.class);
                startActivity(btA);
            }
        });
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                // All four must be reset because Randoms sets only the answer's slot. For example,
                // if ASW2 kept 5 and the next answer 5 landed on button 3, button 2 would show 4
                // yet still count as correct.
                ASW1 = 101010;
                ASW2 = 101010;
                ASW3 = 101010;
                ASW4 = 101010;
                Randoms();
            }
        });

        btanswer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                // Only the answer's slot holds AnserResult[0]; the other three buttons hold 101010
                // and always reach toastf.
                if (ASW1 == AnserResult[0]) {
                    txtResult.setText(TxtResult[0]);
                    toastt();

                    // Clearing the field and disabling the button stops a repeat click from
                    // scoring again; the button stays disabled until Randoms re-enables it.
                    ASW1 = 101010;
                    btanswer1.setEnabled(false);
                } else {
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
                if (ASW2 == AnserResult[0]) {
                    txtResult.setText(TxtResult[0]);
                    toastt();

                    ASW2 = 101010;

                    btanswer2.setEnabled(false);
                } else {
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
                if (ASW3 == AnserResult[0]) {
                    txtResult.setText(TxtResult[0]);
                    toastt();

                    ASW3 = 101010;
                    btanswer3.setEnabled(false);
                } else {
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
                if (ASW4 == AnserResult[0]) {
                    txtResult.setText(TxtResult[0]);
                    toastt();

                    ASW4 = 101010;

                    btanswer4.setEnabled(false);
                } else {
                    toastf();
                }

            }
        });
    }


    /**
     * Builds a new question by clearing all texts, re-enabling the buttons, drawing the digits,
     * storing the answer and laying out the four choices.
     */
    private void Randoms() {
        view1.setText("");
        view2.setText("");
        btanswer1.setText("");
        btanswer2.setText("");
        btanswer3.setText("");
        btanswer4.setText("");

        // This undoes the disabling done by a correct click on the previous question.
        btanswer1.setEnabled(true);
        btanswer2.setEnabled(true);
        btanswer3.setEnabled(true);
        btanswer4.setEnabled(true);

        // The answer stays hidden behind "?" until a correct button copies TxtResult[0] here.
        txtResult.setText("?");

        Random randomLoc = new Random();
        // number1 is 1..9 and number2 is 0..8, so after the adjustment below the difference always
        // lies in 0..9.
        int number1 = randomLoc.nextInt(9) + 1;

        Random randomSurLoc = new Random();
        int number2 = randomSurLoc.nextInt(9) + 0;
        // keep the difference non-negative
        if (number1 < number2)
        {
            // When the first draw is smaller, raising number1 to number2 and then lowering number2
            // by one leaves a difference of exactly 1. For example, 3 and 7 become 7 and 6.
            number1 = number2;
            number2--;
        }
        String formatted = String.valueOf(number1);
        view1.setText(formatted);
        String formatted2 = String.valueOf(number2);
        view2.setText(formatted2);
        // For example, 8 and 3 store 5, and 2 and 2 store 0.
        AnserResult[0] = number1 - number2;

        resultString[0] = String.valueOf(AnserResult[0]);
        TxtResult[0] = resultString[0];
        // The first generator is reused to pick the answer's slot, giving 1 to 4 with equal odds.
        numAnser[0] = randomLoc.nextInt(4) + 1;

        // Each branch writes the answer into its slot and fills the other three buttons with
        // offsets that never go below zero. For example, answer 4 in slot 1 shows 4, 3, 6, 5 on
        // buttons 1 to 4.
        if (numAnser[0] == 1)
        {
            btanswer1.setText(resultString[0]);
            ASW1 = AnserResult[0];
            // With a difference of 0 the offsets are only upward (+2, +3, +1), so no choice is
            // negative.
            if (AnserResult[0] == 0) {
                String x = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(x);
                String y = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(y);
                String z = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(z);
            }
            else if (AnserResult[0] == 1) {
                String x = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(x);
                String y = String.valueOf(AnserResult[0] - 1);
                btanswer3.setText(y);
                String z = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(z);
            }
            else if (AnserResult[0] >= 2) {
                String x = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(x);
                String y = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(y);
                String z = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(z);
            }
        }
        else if (numAnser[0] == 2)
        {
            btanswer2.setText(resultString[0]);
            ASW2 = AnserResult[0];
            if (AnserResult[0] == 0) {
                String x = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(x);
                String y = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(y);
                String z = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(z);
            }
            else if (AnserResult[0] == 1) {
                String x = String.valueOf(AnserResult[0] + 1);
                btanswer1.setText(x);
                String y = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(y);
                String z = String.valueOf(AnserResult[0] + 3);
                btanswer4.setText(z);
            }

            else if (AnserResult[0] >= 2) {
                String x = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(x);
                String y = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(y);
                String z = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(z);
            }
        }
        else if (numAnser[0] == 3)
        {
            ASW3 = AnserResult[0];
            btanswer3.setText(resultString[0]);
            if (AnserResult[0] == 0) {
                String x = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(x);
                String y = String.valueOf(AnserResult[0] + 3);
                btanswer2.setText(y);
                String z = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(z);
            }
            else if (AnserResult[0] == 1) {
                // In slot 3 a difference of 1 puts 0, 3, 2 on buttons 1, 2 and 4.
                String x = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(x);
                String y = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(y);
                String z = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(z);
            }
            else if (AnserResult[0] >= 2) {
                String x = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(x);
                String y = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(y);
                String z = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(z);
            }
        }
        else if (numAnser[0] == 4)
        {
            ASW4 = AnserResult[0];
            btanswer4.setText(resultString[0]);

            if (AnserResult[0] == 0) {
                String x = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(x);
                String y = String.valueOf(AnserResult[0] + 3);
                btanswer2.setText(y);
                String z = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(z);
            }
            else if (AnserResult[0] == 1) {
                String x = String.valueOf(AnserResult[0] + 4);
                btanswer1.setText(x);
                String y = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(y);
                String z = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(z);
            }
            else if (AnserResult[0] >= 2) {
                String x = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(x);
                String y = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(y);
                String z = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(z);
            }
        }

    }
    /**
     * The default back behaviour is replaced rather than extended. The handler's finish is
     * followed by the fade transition, which replaces the default exit animation.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Opens MainFCLekLop and finishes this activity, so returning later starts a fresh quiz.
     */
    public void backButtonHandler() {

        Intent backintent = new Intent(this, MainFCLekLop.class);
        startActivity(backintent);
        finish();
    }
    /**
     * The null check makes this a no-op before any sound has played. Nulling the field after
     * release prevents a second stop or release on the same player.
     */
    private void stopplaying() {
        if (mptopmue != null) {
            mptopmue.stop();
            mptopmue.release();
            mptopmue = null;
        }
    }
    /**
     * Creates a fresh player for the success sound and stores it in mptopmue. Callers run
     * stopplaying first, so the previous player is released before this overwrites the field.
     */
    private void toastt(){
        FBToast.successToast(CaculMinustep1.this,"ຖືກຕ້ອງ", Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(this, R.raw.stopmue);
        mptopmue.start();
    }
    /**
     * Same as toastt but with the error toast and the wrong-answer sound.
     */
    private void toastf(){
        FBToast.errorToast(CaculMinustep1.this,"ຜິດ",Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(this, R.raw.swrong);
        mptopmue.start();
    }
    /**
     * Any player still held when the activity is destroyed is stopped and released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopplaying();
    }
}
