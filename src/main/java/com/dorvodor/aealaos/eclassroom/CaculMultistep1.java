/*
 * Runs a multiplication quiz screen. Each round shows two random factors and spreads their
 * product, plus three nearby wrong values, over four answer buttons. Randoms builds a round and
 * stores the product in AnserResult and in the one ASW field that matches the button showing it.
 * Each answer listener compares its own ASW field with AnserResult, so only that button can match.
 * A correct tap reveals the product, plays a success sound and disables the button. The Next
 * button resets all ASW fields and starts a new round, and one MediaPlayer field holds the current
 * feedback sound.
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

public class CaculMultistep1 extends AppCompatActivity {
    /**
     * The four answer buttons share one click pattern, each tied to its own ASW field; btNext
     * starts a new round.
     */
    Button btanswer1,btanswer2,btanswer3,btanswer4,btNext;
    /**
     * view1 and view2 show the two factors, txtResult shows "?" until the correct button is
     * tapped, and tvWriting opens the Writing screen.
     */
    TextView txtResult, view1, view2, tvWriting;

    // 101010 marks a button that does not hold the correct answer
    int ASW1 =101010;
    /**
     * The sentinel can never equal a real answer. Randoms draws factors from 1 to 9 and 0 to 8, so
     * every product lies between 0 and 72.
     */
    int ASW2 =101010;
    int ASW3 =101010;
    int ASW4 =101010;

    static String Target_Translate ="Translate";
    static String Target_Scale ="Scale";
    String target_op = Target_Translate;

    /**
     * Holds the player for the latest feedback sound, or null when none is held. Each answer
     * listener calls stopplaying before toastt or toastf creates a new one.
     */
    private MediaPlayer mptopmue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caculmultistep1);

        // One scale animation instance is shared by every clickable view below.
        final Animation animScale  = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btanswer1 = findViewById(R.id.buttonAn1);
        btanswer2 = findViewById(R.id.buttonAn2);
        btanswer3 = findViewById(R.id.buttonAn3);
        btanswer4 = findViewById(R.id.buttonAn4);
        txtResult = findViewById(R.id.txtResult);

        btNext = findViewById(R.id.btbNextccp);
        view1 = findViewById(R.id.num1);
        view2 = findViewById(R.id.num2);
        tvWriting = findViewById(R.id.txtWriting);


            // The first round relies on the initial sentinel values of the ASW fields, because
            // Randoms sets only one of them.
            Randoms();

        tvWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                // Opens the Writing activity without finishing this one.
                Intent i = new Intent(CaculMultistep1.this, Writing.class);

                startActivity(i);
            }
        });

        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);

                // Randoms assigns only the new correct button's ASW field, so all four are reset
                // first. Without this, a button whose correct answer went untapped last round
                // would still match if the new product equalled the old one, for example 12 from
                // 3×4 followed by 12 from 2×6.
                ASW1 = 101010;
                ASW2 = 101010;
                ASW3 = 101010;
                ASW4 = 101010;
                Randoms();
            }
        });
        // Check 1

        btanswer1.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             target_op = Target_Scale;
                                             v.startAnimation(animScale);
                                             // Releases any sound still held from an earlier tap
                                             // before a new player is created below.
                                             stopplaying();

                                             // Matches only if Randoms chose this button and it
                                             // has not been answered yet. For example, with
                                             // factors 4 and 6 and button 1 chosen, ASW1 = 24 =
                                             // AnserResult[0].
                                             if (ASW1 == AnserResult[0]) {
                                                 txtResult.setText(TxtResult[0]);
                                                 toastt();
                                                 // Restoring the sentinel and disabling the button
                                                 // stop the same right answer from being scored
                                                 // twice.
                                                 ASW1 = 101010;
                                                 btanswer1.setEnabled(false);
                                             }
                                             else{
                                                 // A wrong tap changes no state, so the user can keep
                                                 // trying other buttons.
                                                 toastf();
                                             }
                                         }
                                     }
        );
        // Check 2

        btanswer2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            target_op = Target_Scale;
                                            v.startAnimation(animScale);
                                            stopplaying();

                                            // Same check as button 1, using ASW2.
                                            if (ASW2 == AnserResult[0]) {
                                                txtResult.setText(TxtResult[0]);
                                                toastt();
                                                ASW2 = 101010;
                                                btanswer2.setEnabled(false);
                                            }
                                            else{
                                                toastf();
                                            }
                                        }
                                    }
        );
        // Check 3

        btanswer3.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             target_op = Target_Scale;
                                             v.startAnimation(animScale);
                                             stopplaying();

                                             // Same check as button 1, using ASW3.
                                             if (ASW3 == AnserResult[0]) {
                                                 txtResult.setText(TxtResult[0]);
                                                 toastt();
                                                 ASW3 = 101010;
                                                 btanswer3.setEnabled(false);
                                             }
                                             else{
                                                 toastf();
                                             }
                                         }
                                     }
        );
        // Check 4
        btanswer4.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            target_op = Target_Scale;
                                            v.startAnimation(animScale);
                                            stopplaying();

                                            // Same check as button 1, using ASW4.
                                            if (ASW4 == AnserResult[0]) {
                                                txtResult.setText(TxtResult[0]);
                                               toastt();
                                               ASW4 = 101010;
                                               btanswer4.setEnabled(false);
                                            }

                                            else{
                                               toastf();
                                            }
                                        }
                                    }
        );
    }

    /**
     * These single-element final arrays hold the round's state: the array reference is fixed, but
     * each Randoms call rewrites the element. AnserResult is the product the listeners compare
     * against, resultString its text, TxtResult the text shown on a correct answer, and numAnser
     * the number (1 to 4) of the button that shows it.
     */
    final int[] AnserResult = new int[1];
    final String[] resultString = new String[1];
    final String[] TxtResult = new String[1];
    final int[] numAnser = new int[1];

    /**
     * Builds a new round: clears and re-enables the buttons, draws two factors, stores their
     * product, places it on one random button and fills the other three with offsets of it. It
     * writes only the chosen button's ASW field, so callers must first reset the other fields to
     * the sentinel.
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
        // The "?" stays until a correct tap replaces it with TxtResult.
        txtResult.setText("?");

        Random random = new Random();

        // The first factor is 1 to 9, since nextInt(9) yields 0 to 8.
        int num1 = random.nextInt(9)+1;

        String rand1Sts = String.valueOf(num1);
        view1.setText(rand1Sts);


        Random rand2 = new Random();
        // The second factor is 0 to 8, so the product can be 0; the zero branches below handle
        // that case.
        int num20 = rand2.nextInt(9)+0;
        String rand2Sts =String.valueOf(num20);
        view2.setText(rand2Sts);

        // For example, 4 and 6 give 24, kept as an int for the comparison and as text for the
        // buttons.
        AnserResult[0] = num1*num20;
        resultString[0] = String.valueOf(AnserResult[0]);

        TxtResult[0] =resultString[0];

        // Button (1-4) that gets the correct answer
        numAnser[0] = random.nextInt(4)+1;


        // Wrong options are the product plus or minus small offsets, and subtraction is used only
        // when the product is at least 1, so no option is negative. In every branch the three
        // offsets are distinct and non-zero, so the four buttons always show four different
        // numbers. The last branch covers every product from 3 to 72.
        if(numAnser[0] == 1){
            btanswer1.setText(resultString[0]);

             ASW1 =AnserResult[0];

            // A product of 0 uses only positive offsets, here 2, 3 and 1.
            if(AnserResult [0] == 0){

                String b2= String.valueOf(AnserResult[0]+2);
                btanswer2.setText(b2);
                String b3= String.valueOf(AnserResult[0]+3);
                btanswer3.setText(b3);
                String b4= String.valueOf(AnserResult[0]+1);
                btanswer4.setText(b4);
            }

            else if(AnserResult [0] == 1){

                // With a product of 1, subtracting 1 gives 0, the smallest option any branch
                // produces.
                String b2= String.valueOf(AnserResult[0]-1);
                btanswer2.setText(b2);
                String b3= String.valueOf(AnserResult[0]+3);
                btanswer3.setText(b3);
                String b4= String.valueOf(AnserResult[0]+2);
                btanswer4.setText(b4);
            }

            else if(AnserResult [0] == 2){

                String b2= String.valueOf(AnserResult[0]-1);
                btanswer2.setText(b2);
                String b3= String.valueOf(AnserResult[0]+2);
                btanswer3.setText(b3);
                String b4= String.valueOf(AnserResult[0]+1);
                btanswer4.setText(b4);
            }
            else if(AnserResult [0] >= 3){

                String b2= String.valueOf(AnserResult[0]-1);
                btanswer2.setText(b2);
                String b3= String.valueOf(AnserResult[0]+3);
                btanswer3.setText(b3);
                String b4= String.valueOf(AnserResult[0]+1);
                btanswer4.setText(b4);
            }
        }

        else if(numAnser[0] == 2){
            btanswer2.setText(resultString[0]);

            ASW2 = AnserResult[0];

            if(AnserResult [0] == 0){

                String b1= String.valueOf(AnserResult[0]+2);
                btanswer1.setText(b1);
                String b3= String.valueOf(AnserResult[0]+3);
                btanswer3.setText(b3);
                String b4= String.valueOf(AnserResult[0]+1);
                btanswer4.setText(b4);
            }

            else if(AnserResult [0] == 1){

                String b1= String.valueOf(AnserResult[0]+2);
                btanswer1.setText(b1);
                String b3= String.valueOf(AnserResult[0]+1);
                btanswer3.setText(b3);
                String b4= String.valueOf(AnserResult[0]-1);
                btanswer4.setText(b4);
            }

            else if(AnserResult [0] == 2){

                String b1= String.valueOf(AnserResult[0]-1);
                btanswer1.setText(b1);
                String b3= String.valueOf(AnserResult[0]+2);
                btanswer3.setText(b3);
                String b4= String.valueOf(AnserResult[0]+4);
                btanswer4.setText(b4);
            }
            else if(AnserResult [0] >= 3){

                String b1= String.valueOf(AnserResult[0]+2);
                btanswer1.setText(b1);
                String b3= String.valueOf(AnserResult[0]-1);
                btanswer3.setText(b3);
                String b4= String.valueOf(AnserResult[0]+3);
                btanswer4.setText(b4);
            }
        }

        else if(numAnser[0] == 3){
            // Example: with factors 4 and 6 and button 3 chosen, buttons 1 to 4 show 27, 29, 24
            // and 26.
            ASW3 = AnserResult[0];
            btanswer3.setText(resultString[0]);
            if(AnserResult [0] == 0){

                String b1= String.valueOf(AnserResult[0]+2);
                btanswer1.setText(b1);
                String b2= String.valueOf(AnserResult[0]+3);
                btanswer2.setText(b2);
                String b4= String.valueOf(AnserResult[0]+1);
                btanswer4.setText(b4);
            }

            else if(AnserResult [0] == 1){

                String b1= String.valueOf(AnserResult[0]+1);
                btanswer1.setText(b1);
                String b2= String.valueOf(AnserResult[0]+4);
                btanswer2.setText(b2);
                String b4= String.valueOf(AnserResult[0]+3);
                btanswer4.setText(b4);
            }

            else if(AnserResult [0] == 2){

                String b1= String.valueOf(AnserResult[0]+3);
                btanswer1.setText(b1);
                String b2= String.valueOf(AnserResult[0]+1);
                btanswer2.setText(b2);
                String b4= String.valueOf(AnserResult[0]+2);
                btanswer4.setText(b4);
            }
            else if(AnserResult [0] >= 3){

                String b1= String.valueOf(AnserResult[0]+3);
                btanswer1.setText(b1);
                String b2= String.valueOf(AnserResult[0]+5);
                btanswer2.setText(b2);
                String b4= String.valueOf(AnserResult[0]+2);
                btanswer4.setText(b4);
            }
        }

        else if(numAnser[0] == 4){
            ASW4 = AnserResult[0];

            btanswer4.setText(resultString[0]);
            // Every zero case places 2, 3 and 1 on the other buttons in button order, whichever
            // button holds the 0.
            if(AnserResult [0] == 0){

                String b1= String.valueOf(AnserResult[0]+2);
                btanswer1.setText(b1);
                String b2= String.valueOf(AnserResult[0]+3);
                btanswer2.setText(b2);
                String b3= String.valueOf(AnserResult[0]+1);
                btanswer3.setText(b3);
            }

            else if(AnserResult [0] == 1){

                String b1= String.valueOf(AnserResult[0]+2);
                btanswer1.setText(b1);
                String b2= String.valueOf(AnserResult[0]-1);
                btanswer2.setText(b2);
                String b3= String.valueOf(AnserResult[0]+3);
                btanswer3.setText(b3);
            }

            else if(AnserResult [0] == 2){

                String b1= String.valueOf(AnserResult[0]+3);
                btanswer1.setText(b1);
                String b2= String.valueOf(AnserResult[0]+2);
                btanswer2.setText(b2);
                String b3= String.valueOf(AnserResult[0]-1);
                btanswer3.setText(b3);
            }
            else if(AnserResult [0] >= 3){

                String b1= String.valueOf(AnserResult[0]+3);
                btanswer1.setText(b1);
                String b2= String.valueOf(AnserResult[0]+2);
                btanswer2.setText(b2);
                String b3= String.valueOf(AnserResult[0]-1);
                btanswer3.setText(b3);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Opens MainFCLekkhoon and finishes this activity instead of calling super.onBackPressed,
        // so back from this screen always leads to that activity.
        backButtonHandler();

        // Called after finish(), so the fade animations replace the default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void backButtonHandler() {
        Intent to = new Intent(CaculMultistep1.this, MainFCLekkhoon.class);
        startActivity(to);
        finish();
    }

    /**
     * After the first call the field is null, so repeated calls, such as from onDestroy after an
     * answer listener, do nothing further.
     */
    private void stopplaying() {
        if (mptopmue != null)
        {
            mptopmue.stop();
            mptopmue.release();
            mptopmue = null;
        }
    }
    /**
     * Shows the FBToast success toast and plays the stopmue sound. The new player overwrites the
     * field, so any earlier player must already be released, which the answer listeners do through
     * stopplaying.
     */
    private void toastt() {

        FBToast.successToast(CaculMultistep1.this, "ຖືກຕ້ອງ", Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(this, R.raw.stopmue);
                mptopmue.start();

    }

    /**
     * Error counterpart of toastt, playing the swrong sound; it leaves the player in the field for
     * the next stopplaying call to release.
     */
    private void toastf() {
        FBToast.errorToast(CaculMultistep1.this, "ຜິດ", Toast.LENGTH_SHORT);
                    mptopmue = MediaPlayer.create(this, R.raw.swrong);
                mptopmue.start();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a sound that may still be held when the screen closes.
        stopplaying();
    }
}
