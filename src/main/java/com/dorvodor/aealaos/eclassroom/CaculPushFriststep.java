/*
 * Runs a one-digit addition quiz: two operands are shown, and four buttons offer the sum plus
 * three distractors. Randoms builds each question, storing the sum in AnserResult and in the ASW
 * field of whichever button carries it. Each answer listener compares its ASW value to that sum,
 * then shows a toast and plays a sound through the single shared MediaPlayer. stopplaying runs
 * before toastt or toastf create a new player, and onDestroy releases whatever is left; back
 * navigation goes to MainFCLekBuak.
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

public class CaculPushFriststep extends AppCompatActivity {
    Button btanswer1,btanswer2,btanswer3,btanswer4,btNext;
    TextView view1,view2,tvWriting,txtResult;
    /**
     * Each field holds the sum when its button carries the correct answer and 0 otherwise; since
     * the sum is at least 1, a 0 never matches, so only the answer button passes the check in its
     * listener.
     */
    int  ASW1=0,ASW2=0,ASW3=0,ASW4=0;

    /**
     * Only one player is kept at a time; stopplaying stops and releases it and sets it to null, so
     * calling it when nothing is playing does nothing.
     */
    private MediaPlayer mptopmue;
    static String Target_Scale="Scale";
    static String Target_Translate="Translate";
    String target_op=Target_Translate;

    /**
     * One-element arrays hold the current question's state shared by Randoms and the click
     * listeners: which button (1 to 4) has the answer, the sum, and its text.
     */
    final int[] numAnser = new int[1];
    final int[] AnserResult = new int[1];
    final String[] resultString = new String[1];
    final String[] TxtResult = new String[1];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cacul_push_friststep1);
        final Animation animScale;
        // Loaded once and reused by every listener to scale the tapped view.
        animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btanswer1=findViewById(R.id.buttonAn1);
        btanswer2=findViewById(R.id.buttonAn2);
        btanswer3=findViewById(R.id.buttonAn3);
        btanswer4=findViewById(R.id.buttonAn4);
        txtResult=findViewById(R.id.txtResult);
        btNext=findViewById(R.id.btbNextccp);
        view1=findViewById(R.id.num1);
        view2=findViewById(R.id.num2);
        tvWriting=findViewById(R.id.txtWriting);
        // Fills the first question only after every view above is bound, since Randoms writes to
        // all of them.
        Randoms();
        tvWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);
                // Opens the Writing screen without finishing this one, so the quiz stays
                // underneath.
                Intent i = new Intent(CaculPushFriststep.this, Writing.class);
                startActivity(i);
            }
        });
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);

                // Clears the old answer before Randoms sets one new ASW field; otherwise the
                // button that held the previous answer would keep its sum and could match a new
                // equal sum, e.g. 7 on button 1 before and 7 on button 3 now would make both
                // buttons count.
                ASW1=0;
                ASW2=0;
                ASW3=0;
                ASW4=0;
                Randoms();
            }
        });

        btanswer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);
                // Releases the sound of any earlier tap before toastt or toastf replace mptopmue,
                // so an old player is not left unreleased.
                stopplaying();

                if (ASW1==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    // Zeroing the field and disabling the button keep the same correct answer from
                    // being scored twice; txtResult now shows the sum in place of the question
                    // mark.
                    ASW1=0;
                    toastt();
                    btanswer1.setEnabled(false);
                }else {
                    toastf();
                }

            }
        });
        btanswer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                // Same check as button 1, against ASW2.
                if (ASW2==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    ASW2=0;
                    toastt();
                    btanswer2.setEnabled(false);
                }else {
                    toastf();
                }

            }
        });
        btanswer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);
                stopplaying();

                if (ASW3==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    ASW3=0;
                    toastt();
                    btanswer3.setEnabled(false);
                }else {
                    toastf();
                }

            }
        });
        btanswer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                if (ASW4==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    ASW4=0;
                    toastt();
                    btanswer4.setEnabled(false);
                }else {
                    toastf();
                }

            }
        });
    }

    // Builds a new addition question and spreads the answer and three distractors over the buttons
    private void Randoms() {
        view1.setText("");
        view2.setText("");
        btanswer1.setText("");
        btanswer2.setText("");
        btanswer3.setText("");
        btanswer4.setText("");
        // Re-enables every button, since a correct answer in the previous question disabled one.
        btanswer1.setEnabled(true);
        btanswer2.setEnabled(true);
        btanswer3.setEnabled(true);
        btanswer4.setEnabled(true);

        txtResult.setText("?");
        Random numcacul = new Random();
        // nextInt(9)+1 gives 1 to 9, so the sum is never 0 and is at most 9 + 8 = 17.
        int num1 = numcacul.nextInt(9) + 1;
        String strnum1 = String.valueOf(num1);
        view1.setText(strnum1);
        // Second operand is 0 to 8, drawn from a fresh Random.
        int num2 = new Random().nextInt(9)+0;
        String strnum2 = String.valueOf(num2);
        view2.setText(strnum2);
        //=================================
        AnserResult[0] = num1 + num2;
        resultString[0] = String.valueOf(AnserResult[0]);
        // TxtResult is the text a correct tap writes into txtResult.
        TxtResult[0]=resultString[0];
        //============ คำตอบ
        // Chooses which button, 1 to 4, shows the correct sum.
        numAnser[0] = numcacul.nextInt(4)+1;
        // Each branch puts the sum on the chosen button and three distractors on the others,
        // chosen so all four values differ: either sum-1, sum+1, sum+2 or sum+3, sum+1, sum+2.
        if (numAnser[0] == 1) {
            btanswer1.setText(resultString[0]);
            ASW1=AnserResult[0];
            if (AnserResult[0]==0){
                String s=String.valueOf(AnserResult[0]+2);
                btanswer2.setText(s);
                String s1=String.valueOf(AnserResult[0]+3);
                btanswer3.setText(s1);
                String s2=String.valueOf(AnserResult[0]+1);
                btanswer4.setText(s2);

            }else if (AnserResult[0]==1) {
                int s0;
                // A sum of 1 needs num1 = 1 and num2 = 0, so here s0 is 4 and the buttons read 1,
                // 4, 2, 3.
                if (num2==0){
                    s0=AnserResult[0]+3;
                    String s=String.valueOf(s0);
                    btanswer2.setText(s);
                    String s1=String.valueOf(AnserResult[0]+1);
                    btanswer3.setText(s1);
                    String s2=String.valueOf(AnserResult[0]+2);
                    btanswer4.setText(s2);
                }else {
                    s0=AnserResult[0]-1;
                }
                // Only s0 depends on num2; these writes set the final text of the three other
                // buttons, whatever the branch above wrote.
                String s=String.valueOf(s0);
                btanswer2.setText(s);
                String s1=String.valueOf(AnserResult[0]+1);
                btanswer3.setText(s1);
                String s2=String.valueOf(AnserResult[0]+2);
                btanswer4.setText(s2);
            }
            else if (AnserResult[0]>=2) {
                int s0;
                // With num2 of 0 the low distractor becomes sum+3, otherwise sum-1. Example: 4 + 3
                // = 7 gives s0 = 6 and buttons 7, 6, 9, 8; 5 + 0 = 5 gives s0 = 8 and buttons 5,
                // 8, 7, 6.
                if (num2==0){
                    s0=AnserResult[0]+3;
                    String s=String.valueOf(s0);
                    btanswer2.setText(s);
                    String s1=String.valueOf(AnserResult[0]+1);
                    btanswer3.setText(s1);
                    String s2=String.valueOf(AnserResult[0]+2);
                    btanswer4.setText(s2);
                }else {
                    s0=AnserResult[0]-1;
                }
                String s=String.valueOf(s0);
                btanswer2.setText(s);
                String s1=String.valueOf(AnserResult[0]+2);
                btanswer3.setText(s1);
                String s2=String.valueOf(AnserResult[0]+1);
                btanswer4.setText(s2);
            }


        } else if (numAnser[0] == 2) {
            // Answer on button 2: button 1 ends with s0, button 3 with sum+2 and button 4 with
            // sum+1.
            btanswer2.setText(resultString[0]);
            ASW2=AnserResult[0];
            if (AnserResult[0]==0){
                String s=String.valueOf(AnserResult[0]+2);
                btanswer1.setText(s);
                String s1=String.valueOf(AnserResult[0]+3);
                btanswer3.setText(s1);
                String s2=String.valueOf(AnserResult[0]+1);
                btanswer4.setText(s2);

            } else if (AnserResult[0]>=1) {
                int s0;
                if (num2==0){
                    s0=AnserResult[0]+3;
                    String s=String.valueOf(s0);
                    btanswer1.setText(s);
                    String s1=String.valueOf(AnserResult[0]+1);
                    btanswer3.setText(s1);
                    String s2=String.valueOf(AnserResult[0]+2);
                    btanswer4.setText(s2);
                }else {
                    s0=AnserResult[0]-1;
                }
                String s=String.valueOf(s0);
                btanswer1.setText(s);
                String s1=String.valueOf(AnserResult[0]+2);
                btanswer3.setText(s1);
                String s2=String.valueOf(AnserResult[0]+1);
                btanswer4.setText(s2);
            }

        } else if (numAnser[0] == 3) {
            // Answer on button 3: button 1 ends with s0, button 2 with sum+2 and button 4 with
            // sum+1.
            btanswer3.setText(resultString[0]);
            ASW3=AnserResult[0];
            if (AnserResult[0]==0){
                String s=String.valueOf(AnserResult[0]+2);
                btanswer1.setText(s);
                String s1=String.valueOf(AnserResult[0]+3);
                btanswer2.setText(s1);
                String s2=String.valueOf(AnserResult[0]+1);
                btanswer4.setText(s2);

            }else if (AnserResult[0]>=1) {
                int s0;
                if (num2==0){
                    s0=AnserResult[0]+3;
                    String s=String.valueOf(s0);
                    btanswer1.setText(s);
                    String s1=String.valueOf(AnserResult[0]+1);
                    btanswer2.setText(s1);
                    String s2=String.valueOf(AnserResult[0]+2);
                    btanswer4.setText(s2);
                }else {
                    s0=AnserResult[0]-1;
                }
                String s=String.valueOf(s0);
                btanswer1.setText(s);
                String s1=String.valueOf(AnserResult[0]+2);
                btanswer2.setText(s1);
                String s2=String.valueOf(AnserResult[0]+1);
                btanswer4.setText(s2);
            }


        }
        else if (numAnser[0] == 4) {
            // Answer on button 4: button 1 ends with s0, button 2 with sum+2 and button 3 with
            // sum+1.
            btanswer4.setText(resultString[0]);
            ASW4=AnserResult[0];
            if (AnserResult[0]==0){
                String s=String.valueOf(AnserResult[0]+2);
                btanswer1.setText(s);
                String s1=String.valueOf(AnserResult[0]+3);
                btanswer2.setText(s1);
                String s2=String.valueOf(AnserResult[0]+1);
                btanswer3.setText(s2);

            }else if (AnserResult[0]>=1) {

                int s0;
                if (num2==0){
                    s0=AnserResult[0]+3;
                    String s=String.valueOf(s0);
                    btanswer1.setText(s);
                    String s1=String.valueOf(AnserResult[0]+1);
                    btanswer2.setText(s1);
                    String s2=String.valueOf(AnserResult[0]+2);
                    btanswer3.setText(s2);
                }else {
                    s0=AnserResult[0]-1;
                }
                String s=String.valueOf(s0);
                btanswer1.setText(s);
                String s1=String.valueOf(AnserResult[0]+2);
                btanswer2.setText(s1);
                String s2=String.valueOf(AnserResult[0]+1);
                btanswer3.setText(s2);

            }

        }


    }
    @Override
    public void onBackPressed() {

        // Replaces the default back action: the menu screen is started and this one finished, then
        // the fade animations override the transition.
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    /**
     * Starts MainFCLekBuak and finishes this activity so it does not stay on the back stack.
     */
    public void backButtonHandler() {
        Intent intent = new Intent(this, MainFCLekBuak.class);
        startActivity(intent);
        finish();

    }

    private void stopplaying() {
        if (mptopmue != null) {
            mptopmue.stop();
            mptopmue.release();
            mptopmue = null;
        }
    }
    /**
     * Shows a success toast and plays the correct-answer sound; the caller releases the previous
     * player through stopplaying first, as every answer listener does.
     */
    private void toastt() {
        FBToast.successToast(this, "ຖືກຕ້ອງ", Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(this, R.raw.stopmue);
        mptopmue.start();
    }

    /**
     * Error counterpart of toastt, playing the wrong-answer sound.
     */
    private void toastf() {
        FBToast.errorToast(this, "ຜິດ", Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(this, R.raw.swrong);
        mptopmue.start();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a player still held when the activity ends.
        stopplaying();
    }
}
