/*
 * Runs a multiplication quiz screen: the product of two random numbers is placed on one of four
 * answer buttons, and the other three get nearby wrong values. Randoms builds each question and
 * fills the shared state: the ASW fields, AnserResult, TxtResult and the button labels. The click
 * listeners compare a button's ASW value with AnserResult to judge the tap. The Next button resets
 * every ASW field before calling Randoms again, and one MediaPlayer field plays the feedback sound
 * and is released before the next sound and when the screen is destroyed.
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

public class CaculMultistep2 extends AppCompatActivity {


    /**
     * Holds the feedback sound that is playing, or null once stopplaying has released it; toastt
     * and toastf replace it on each answer.
     */
    private MediaPlayer mptopmue;
    // 101010 marks a button that does not hold the correct answer
    int ASW1 = 101010;
    int ASW2 = 101010;
    int ASW3 = 101010;
    int ASW4 = 101010;
    Button btanswer1;
    Button btanswer2;
    Button btanswer3;
    Button btanswer4;
    TextView txtResult;
    Button btNext;
    TextView view1;
    TextView view2;
    TextView tvWriting;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;
    /**
     * These one-element arrays hold the current question's state: the product, its text and the
     * 1-to-4 index of the correct button. Randoms writes them and the answer listeners read them.
     */
    final int[] AnserResult = new int[1];
    final String[] resultString = new String[1];
    final String[] TxtResult = new String[1];
    final int[] numAnser = new int[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caculmultistep2);

        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);


        //get the references of buttons and textview
        btanswer1 = findViewById(R.id.buttonAn1);
        btanswer2 = findViewById(R.id.buttonAn2);
        btanswer3 = findViewById(R.id.buttonAn3);
        btanswer4 = findViewById(R.id.buttonAn4);

        txtResult = findViewById(R.id.txtResult);
        btNext = findViewById(R.id.btbNextccp);
        view1 = findViewById(R.id.num1);
        view2 = findViewById(R.id.num2);

        tvWriting = findViewById(R.id.txtWriting);


        //call show random method to display random question
        Randoms();

        tvWriting.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                Intent intent = new Intent(CaculMultistep2.this, Writing.class);
                startActivity(intent);

            }
        });
//ถัดไป

        btNext.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);

                // All four buttons are reset to the sentinel before Randoms runs, because Randoms
                // sets only the winning button's field. Without this, a button that was correct
                // last round and not tapped would still hold the old product and could match the
                // new one.
                ASW1 = 101010;
                ASW2 = 101010;
                ASW3 = 101010;
                ASW4 = 101010;
                Randoms();


            }
        });
//ปุ่ม1

        btanswer1.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                // Any sound still playing is released first, so toastt or toastf can assign a new
                // player without the old one still holding its resources.
                stopplaying();
                // Only the button chosen by numAnser holds AnserResult, so the other three fall
                // through to the error toast.
                if (ASW1 == AnserResult[0]) {
                    txtResult.setText(TxtResult[0]);

                    toastt();
                    // After a correct tap the field goes back to the sentinel and the button is
                    // disabled, so the same answer cannot be scored twice.
                    ASW1 = 101010;
                    btanswer1.setEnabled(false);
                } else {
                    toastf();

                }
            }
        });
//ปุ่ม2
        btanswer2.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                // Same check as button 1, against ASW2.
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
//ปุ่ม3
        btanswer3.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                // Same check as button 1, against ASW3.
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
//ปุ่ม4
        btanswer4.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                // Same check as button 1, against ASW4.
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
     * Builds one question: it clears the labels, re-enables all four buttons, draws the two
     * factors and places the product on a random button. The other three buttons get offsets of
     * the product from a table chosen by slot and by whether the product is 0, 1, 2 or at least 3.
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
        // The result stays "?" until a correct tap copies TxtResult into it.
        txtResult.setText("?");

        //Random number
        Random r = new Random();
        // factor1 runs from 1 to 99, and factor2 below runs from 0 to 87, so the product can be 0
        // and is at most 8613.
        int factor1 = r.nextInt(99) + 1;
        String strFactor1 = String.valueOf(factor1);
        view1.setText(strFactor1);
        int factor2 = new Random().nextInt(88) + 0;
        String strFactor2 = String.valueOf(factor2);
        view2.setText(strFactor2);

        // AnserResult keeps the number for comparison, while resultString and TxtResult keep the
        // same value as text for the labels.
        AnserResult[0] = factor1 * factor2;
        resultString[0] = String.valueOf(AnserResult[0]);
        TxtResult[0] = resultString[0];


        //pick which button (1-4) gets the correct answer
        numAnser[0] = r.nextInt(4) + 1;

        //rand zone answer1 - answer2 - answer3 - answer4
        if (numAnser[0] == 1) {
            btanswer1.setText(resultString[0]);
            ASW1 = AnserResult[0];
            // The distractor offsets change with small products so that no label goes negative;
            // for a product of 0 the other buttons show 2, 3 and 1.
            if (AnserResult[0] == 0) {
                String gc1 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(gc2);

                String gc3 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(gc3);
            } else if (AnserResult[0] == 1) {
                String gc1 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(gc2);


                String gc3 = String.valueOf(AnserResult[0] + 2);
                btanswer4.setText(gc3);

            } else if (AnserResult[0] == 2) {
                String gc1 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(gc2);


                String gc3 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(gc3);
            } else if (AnserResult[0] >= 3) {
                String gc1 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(gc2);


                String gc3 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(gc3);
            }
        } else if (numAnser[0] == 2) {
            btanswer2.setText(resultString[0]);
            ASW2 = AnserResult[0];
            if (AnserResult[0] == 0) {
                String gc1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(gc2);

                String gc3 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(gc3);
            } else if (AnserResult[0] == 1) {
                String gc1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(gc2);

                String gc3 = String.valueOf(AnserResult[0] - 1);
                btanswer4.setText(gc3);

            } else if (AnserResult[0] == 2) {
                String gc1 = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(gc2);

                String gc3 = String.valueOf(AnserResult[0] + 4);
                btanswer4.setText(gc3);
            } else if (AnserResult[0] >= 3) {
                String gc1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] - 1);
                btanswer3.setText(gc2);

                String gc3 = String.valueOf(AnserResult[0] + 3);
                btanswer4.setText(gc3);
            }
        } else if (numAnser[0] == 3) {
            // Slot 3 uses only positive offsets when the product is at least 3; for 42, buttons 1,
            // 2 and 4 show 45, 47 and 44.
            ASW3 = AnserResult[0];
            btanswer3.setText(resultString[0]);
            if (AnserResult[0] == 0) {
                String gc1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 3);
                btanswer2.setText(gc2);

                String gc3 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(gc3);
            } else if (AnserResult[0] == 1) {
                String gc1 = String.valueOf(AnserResult[0] + 1);
                btanswer1.setText(gc1);

                String gc2 = String.valueOf(AnserResult[0] + 4);
                btanswer2.setText(gc2);

                String gc3 = String.valueOf(AnserResult[0] + 3);
                btanswer4.setText(gc3);

            } else if (AnserResult[0] == 2) {
                String gc1 = String.valueOf(AnserResult[0] + 3);
                btanswer1.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 1);
                btanswer2.setText(gc2);

                String gc3 = String.valueOf(AnserResult[0] + 2);
                btanswer4.setText(gc3);
            } else if (AnserResult[0] >= 3) {
                String gc1 = String.valueOf(AnserResult[0] + 3);
                btanswer1.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 5);
                btanswer2.setText(gc2);

                String gc3 = String.valueOf(AnserResult[0] + 2);
                btanswer4.setText(gc3);
            }
        } else if (numAnser[0] == 4) {
            // Slot 4 places the answer on the last button; for a product of 2, buttons 1, 2 and 3
            // show 5, 4 and 1.
            ASW4 = AnserResult[0];
            btanswer4.setText(resultString[0]);


            if (AnserResult[0] == 0) {
                String gc1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 3);
                btanswer2.setText(gc2);

                String gc3 = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(gc3);
            } else if (AnserResult[0] == 1) {
                String gc1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(gc2);
                String gc3 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(gc3);


            } else if (AnserResult[0] == 2) {
                String gc1 = String.valueOf(AnserResult[0] + 3);
                btanswer1.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(gc2);
                String gc3 = String.valueOf(AnserResult[0] - 1);
                btanswer3.setText(gc3);
            } else if (AnserResult[0] >= 3) {
                String gc1 = String.valueOf(AnserResult[0] + 3);
                btanswer1.setText(gc1);
                String gc2 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(gc2);
                String gc3 = String.valueOf(AnserResult[0] - 1);
                btanswer3.setText(gc3);
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Back does not go to the previous screen on the stack: backButtonHandler opens
        // MainFCLekkhoon and finishes this activity, and then the fade transition is applied.
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void backButtonHandler() {


        Intent k = new Intent(CaculMultistep2.this, MainFCLekkhoon.class);
        startActivity(k);
        finish();

    }

    /////Stoping Mue
    private void stopplaying() {
        // The null check makes repeated calls harmless, and setting the field back to null marks
        // that there is no player left to stop.
        if (mptopmue != null) {
            mptopmue.stop();
            mptopmue.release();
            mptopmue = null;
        }
    }

    //Run Tost if Answer is True...
    private void toastt() {
        // Success feedback: a toast plus a sound. The player is created fresh each time and is
        // released by the next stopplaying call.
        FBToast.successToast(this, "ຖືກຕ້ອງ", Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(this, R.raw.stopmue);
        mptopmue.start();
    }

    //Run Toast if Answer is False..
    private void toastf() {
        // Error feedback mirrors toastt, with a different toast style and sound resource.
        FBToast.errorToast(this, "ຜິດ", Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(this, R.raw.swrong);
        mptopmue.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a sound that may still be playing when the activity goes away.
        stopplaying();
    }
}
