/*
 * Runs a multiple-choice division drill. Each round draws a dividend and divisor from a fixed
 * table, shows them, and writes the exact quotient on one randomly chosen answer button and nearby
 * wrong values on the other three. The correct button is marked by storing the quotient in its ASW
 * field while the others keep the sentinel 101010, so each click handler only compares its own
 * field with AnserResult[0]. A right click reveals the quotient, plays a success sound and
 * disables that button; a wrong click plays an error sound. The next button resets all four fields
 * to the sentinel before drawing a new round.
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

public class CaculDivisstep2 extends AppCompatActivity {
    /**
     * Holds the player for the latest feedback sound; stopplaying stops and releases it before a
     * new one is created and when the activity is destroyed.
     */
    private MediaPlayer mptopmue;
    /**
     * Dividend and divisor of the current round, set by CaculDivis from its table.
     */
    private int num1, num2;
    TextView view1, view2,txtResult;
    TextView tvWriting;

    /**
     * 101010 marks a button that does not hold the answer. The quotients this table yields run
     * from 2 to 10, so comparing the sentinel with AnserResult[0] never matches.
     */
    int ASW1 = 101010,ASW2 = 101010, ASW3 = 101010, ASW4 = 101010;

    static String Target_Scale  = "Scale";
    static String Target_Translate = "Translate";
    String target_op = Target_Translate;
    Button btNext, btanswer1, btanswer2, btanswer3, btanswer4;
    /**
     * One-element arrays let CaculDivis and the final anonymous listeners share round state:
     * numAnser is the button number (1 to 4) holding the answer, AnserResult the quotient, and
     * resultString and TxtResult its text.
     */
    final int[] numAnser = new int[1];

    final int[] AnserResult = new int[1];

    final String[] resultString = new String[1];
    final String[] TxtResult = new String[1];
    /**
     * Views are bound before CaculDivis runs because it writes to all of them; the first round
     * relies on the ASW fields still holding their initial sentinel, since nothing resets them
     * here.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caculdivisstep2);
        // load the animation
        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btanswer1 = findViewById(R.id.buttonAn12);
        btanswer2 = findViewById(R.id.buttonAn22);
        btanswer3 = findViewById(R.id.buttonAn32);
        btanswer4 = findViewById(R.id.buttonAn42);
        txtResult = findViewById(R.id.txtAnswerResulDivis2);
        btNext = findViewById(R.id.btbNextDivis2);
        view1 = findViewById(R.id.num12);
        view2 = findViewById(R.id.txtnumber22);
        tvWriting = findViewById(R.id.txtWriting);
        CaculDivis();
        // Opens the Writing activity on top of this one without finishing it, so the quiz stays in
        // the back stack.
        tvWriting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target_op = Target_Scale;
                // Start the animation
                view.startAnimation(animScale);
                Intent i = new Intent(CaculDivisstep2.this, Writing.class);
                startActivity(i);
            }
        });

        btNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target_op = Target_Scale;
                // Start the animation
                view.startAnimation(animScale);
                // The reset must come before CaculDivis, which sets only the new answer button's
                // field. Without it, a button that held the last answer but was never tapped keeps
                // that quotient. For example, 10 and 5 on button 1 followed by 12 and 6 on button
                // 3 would make both buttons 1 and 3 accept 2.
                ASW1 = 101010;
                ASW2 = 101010;
                ASW3 = 101010;
                ASW4 = 101010;
                CaculDivis();
            }
        });

        // The four answer handlers follow the same steps; only the button and its ASW field
        // differ.
        btanswer1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target_op = Target_Scale;
                // Start the animation
                view.startAnimation(animScale);
                // Stops and releases any sound still playing, so the player created next by toastt
                // or toastf replaces it rather than overwriting a reference to a player that was
                // never released.
                stopplaying();
                if(ASW1==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    // Returning the field to the sentinel and disabling the button keeps a second
                    // tap from scoring the same answer again.
                    ASW1 = 101010;
                    btanswer1.setEnabled(false);
                }else{
                    toastf();
                }
            }
        });
        btanswer2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target_op = Target_Scale;
                // Start the animation
                view.startAnimation(animScale);
                stopplaying();
                if(ASW2==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW2 = 101010;
                    btanswer2.setEnabled(false);
                }else{
                    toastf();
                }
            }
        });
        btanswer3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target_op = Target_Scale;
                // Start the animation
                view.startAnimation(animScale);
                stopplaying();
                if(ASW3==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW3 = 101010;
                    btanswer3.setEnabled(false);
                }else{
                    toastf();
                }
            }
        });
        btanswer4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target_op = Target_Scale;
                // Start the animation
                view.startAnimation(animScale);
                stopplaying();
                if(ASW4==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW4 = 101010;
                    btanswer4.setEnabled(false);
                }else{
                    toastf();
                }
            }
        });

    }

    /**
     * Does not call super; backButtonHandler ends this activity itself after starting FClekHarn,
     * and the fade transition is applied to that switch.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Starts FClekHarn and then finishes this activity, removing it from the back stack.
     */
    public void backButtonHandler() {
        startActivity(new Intent(CaculDivisstep2.this, FClekHarn.class));
        finish();
    }
    /**
     * Does nothing when no player exists. The field is nulled after release, so a later call, such
     * as from onDestroy, does not touch a released player.
     */
    private void stopplaying() {
        if (mptopmue != null){
            mptopmue.stop();
            mptopmue.release();
            mptopmue = null;
        }
    }
    /**
     * Shows the success toast and starts the success sound. Callers run stopplaying first so
     * mptopmue is free to take the new player.
     */
    private void toastt() {
        FBToast.successToast(this, "ຖືກຕ້ອງ",
                Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(this, R.raw.stopmue);
        mptopmue.start();
    }
    /**
     * Shows the error toast and starts the wrong-answer sound, with the same expectation that
     * stopplaying ran first.
     */
    private void toastf() {
        FBToast.errorToast(this, "ຜິດ",
                Toast.LENGTH_SHORT);
        mptopmue = MediaPlayer.create(this, R.raw.swrong);
        mptopmue.start();
    }
    /**
     * Starts a round. It clears the numbers and buttons, re-enables all four buttons, sets the
     * result text back to "?", draws a pair, computes the quotient and lays out the four choices.
     * It does not touch the ASW fields, so callers must reset them first.
     */
    private void CaculDivis() {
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
        // The "?" stays until a correct click writes the quotient text into txtResult.
        txtResult.setText("?");

        Random Luckydraw = new Random();
        // This gives 0 to 49, which selects a row of the table below.
        int LuckydrawInt = Luckydraw.nextInt(50) + 0;
        // Every value from 0 to 49 has a branch, so num1 and num2 are always assigned, and each
        // divisor divides its dividend evenly. Values 3 and 4 both give 12 and 2, so that pair
        // comes up with chance 2 in 50 and every other pair 1 in 50.
        if (LuckydrawInt == 0) {
            num1 = 10;
            num2 = 2;
        } else if (LuckydrawInt == 1) {
            num1 = 10;
            num2 = 5;
        } else if (LuckydrawInt == 2) {
            num1 = 12;
            num2 = 6;
        } else if (LuckydrawInt == 3) {
            num1 = 12;
            num2 = 2;
        }else if (LuckydrawInt == 4) {
            num1 = 12;
            num2 = 2;
        }else if (LuckydrawInt == 49) {
            num1 = 14;
            num2 = 7;
        } else if (LuckydrawInt == 5) {
            num1 = 14;
            num2 = 2;
        } else if (LuckydrawInt == 6) {
            num1 = 16;
            num2 = 2;
        } else if (LuckydrawInt == 7) {
            num1 = 18;
            num2 = 9;
        } else if (LuckydrawInt == 8) {
            num1 = 18;
            num2 = 2;
        } else if (LuckydrawInt == 9) {
            num1 = 18;
            num2 = 6;
        } else if (LuckydrawInt == 10) {
            num1 = 18;
            num2 = 3;
        } else if (LuckydrawInt == 11) {
            num1 = 20;
            num2 = 10;
        } else if (LuckydrawInt == 12) {
            num1 = 20;
            num2 = 5;
        } else if (LuckydrawInt == 13) {
            num1 = 20;
            num2 = 4;
        } else if (LuckydrawInt == 14) {
            num1 = 20;
            num2 = 2;
        } else if (LuckydrawInt == 15) {
            num1 = 24;
            num2 = 8;
        } else if (LuckydrawInt == 16) {
            num1 = 24;
            num2 = 6;
        } else if (LuckydrawInt == 17) {
            num1 = 24;
            num2 = 4;
        } else if (LuckydrawInt == 18) {
            num1 = 24;
            num2 = 3;
        } else if (LuckydrawInt == 19) {
            num1 = 28;
            num2 = 7;
        } else if (LuckydrawInt == 20) {
            num1 = 28;
            num2 = 4;
        } else if (LuckydrawInt == 21) {
            num1 = 30;
            num2 = 10;
        } else if (LuckydrawInt == 22) {
            num1 = 30;
            num2 = 6;
        } else if (LuckydrawInt == 23) {
            num1 = 30;
            num2 = 5;
        } else if (LuckydrawInt == 24) {
            num1 = 30;
            num2 = 3;
        } else if (LuckydrawInt == 25) {
            num1 = 32;
            num2 = 8;
        } else if (LuckydrawInt == 26) {
            num1 = 32;
            num2 = 4;
        } else if (LuckydrawInt == 27) {
            num1 = 35;
            num2 = 5;
        } else if (LuckydrawInt == 28) {
            num1 = 35;
            num2 = 7;
        } else if (LuckydrawInt == 29) {
            num1 = 36;
            num2 = 9;
        } else if (LuckydrawInt == 30) {
            num1 = 36;
            num2 = 4;
        } else if (LuckydrawInt == 31) {
            num1 = 36;
            num2 = 6;
        } else if (LuckydrawInt == 32) {
            num1 = 42;
            num2 = 7;
        } else if (LuckydrawInt == 33) {
            num1 = 42;
            num2 = 6;
        } else if (LuckydrawInt == 34) {
            num1 = 45;
            num2 = 5;
        } else if (LuckydrawInt == 35) {
            num1 = 45;
            num2 = 9;
        } else if (LuckydrawInt == 36) {
            num1 = 48;
            num2 = 6;
        } else if (LuckydrawInt == 37) {
            num1 = 48;
            num2 = 8;
        } else if (LuckydrawInt == 38) {
            num1 = 49;
            num2 = 7;
        } else if (LuckydrawInt == 39) {
            num1 = 54;
            num2 = 6;
        } else if (LuckydrawInt == 40) {
            num1 = 54;
            num2 = 9;
        } else if (LuckydrawInt == 41) {
            num1 = 56;
            num2 = 8;
        } else if (LuckydrawInt == 42) {
            num1 = 56;
            num2 = 7;
        }else if (LuckydrawInt == 43) {
            num1 = 63;
            num2 = 9;
        } else if (LuckydrawInt == 44) {
            num1 = 63;
            num2 = 7;
        } else if (LuckydrawInt == 45) {
            num1 = 64;
            num2 = 8;
        } else if (LuckydrawInt == 46) {
            num1 = 72;
            num2 = 9;
        } else if (LuckydrawInt == 47) {
            num1 = 72;
            num2 = 8;
        } else if (LuckydrawInt == 48) {
            num1 = 81;
            num2 = 9;
        }
        String strnumb1 = String.valueOf(num1);
        view1.setText(strnumb1);
        String strnumb2 = String.valueOf(num2);
        view2.setText(strnumb2);


        // Integer division; for example 42 and 6 give 7. Because every table pair is an exact
        // multiple, no remainder is dropped, and the quotient ranges from 2 (10 and 5) to 10 (20
        // and 2).
        AnserResult[0] = num1 / num2;
        resultString[0] = String.valueOf(AnserResult[0]);
        TxtResult[0] = resultString[0];


        // pick which of the four buttons holds the correct answer
        Random rand = new Random();
        // nextInt(4) yields 0 to 3, and the +1 maps it onto button numbers 1 to 4, each equally
        // likely.
        numAnser[0] = rand.nextInt(4) + 1;
        if (numAnser[0] == 1) {
            btanswer1.setText(resultString[0]);

            // Only this button's field receives the quotient; the other three keep the sentinel,
            // so only this button passes its handler's comparison.
            ASW1 = AnserResult[0];

            // The distractors are small offsets from the quotient, chosen for each value so that
            // none equals the answer or another distractor. When the quotient is 0, only additions
            // are used, so no choice is negative.
            if (AnserResult[0] == 0) {
                String textValue2 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(textValue2);

                String textValue3 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(textValue3);

                String textValue4 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(textValue4);

            } else if (AnserResult[0] == 1) {
                String textValue2 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(textValue2);

                String textValue3 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(textValue3);

                String textValue4 = String.valueOf(AnserResult[0] + 2);
                btanswer4.setText(textValue4);

            } else if (AnserResult[0] == 2) {
                String textValue2 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(textValue2);

                String textValue3 = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(textValue3);

                String textValue4 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(textValue4);

            } else if (AnserResult[0] >= 3) {
                String textValue2 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(textValue2);

                String textValue3 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(textValue3);

                String textValue4 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(textValue4);
            }

        }else if (numAnser[0] == 2) {
            btanswer2.setText(resultString[0]);

            // Same scheme with the answer on button 2; the offsets per quotient value differ from
            // the button 1 case but stay distinct.
            ASW2 = AnserResult[0];


            if (AnserResult[0] == 0) {
                String textValue1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(textValue1);

                String textValue3 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(textValue3);

                String textValue4 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(textValue4);

            } else if (AnserResult[0] == 1) {
                String textValue1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(textValue1);

                String textValue3 = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(textValue3);

                String textValue4 = String.valueOf(AnserResult[0] - 1);
                btanswer4.setText(textValue4);

            } else if (AnserResult[0] == 2) {
                // With quotient 2 (for example 14 and 7), the buttons read 1, 2, 4 and 6.
                String textValue1 = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(textValue1);

                String textValue3 = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(textValue3);

                String textValue4 = String.valueOf(AnserResult[0] + 4);
                btanswer4.setText(textValue4);

            } else if (AnserResult[0] >= 3) {
                // Example: 36 and 4 give 9, so the buttons read 11, 9, 8 and 12.
                String textValue1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(textValue1);

                String textValue3 = String.valueOf(AnserResult[0] - 1);
                btanswer3.setText(textValue3);

                String textValue4 = String.valueOf(AnserResult[0] + 3);
                btanswer4.setText(textValue4);
            }

        } else if (numAnser[0] == 3) {
            // The field is set before the text here, the reverse of buttons 1 and 2. Both happen
            // inside this method before any click can be handled, so the order has no effect.
            ASW3 = AnserResult[0];
            btanswer3.setText(resultString[0]);

            if (AnserResult[0] == 0) {
                String textValue1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(textValue1);

                String textValue2 = String.valueOf(AnserResult[0] + 3);
                btanswer2.setText(textValue2);

                String textValue4 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(textValue4);

            } else if (AnserResult[0] == 1) {
                String textValue1 = String.valueOf(AnserResult[0] + 1);
                btanswer1.setText(textValue1);

                String textValue2 = String.valueOf(AnserResult[0] + 4);
                btanswer2.setText(textValue2);

                String textValue4 = String.valueOf(AnserResult[0] + 3);
                btanswer4.setText(textValue4);

            } else if (AnserResult[0] == 2) {
                String textValue1 = String.valueOf(AnserResult[0] + 3);
                btanswer1.setText(textValue1);

                String textValue2 = String.valueOf(AnserResult[0] + 1);
                btanswer2.setText(textValue2);

                String textValue4 = String.valueOf(AnserResult[0] + 2);
                btanswer4.setText(textValue4);

            } else if (AnserResult[0] >= 3) {
                // Example: 30 and 6 give 5, so the buttons read 8, 10, 5 and 7; only additions are
                // used, so all distractors are larger than the answer.
                String textValue1 = String.valueOf(AnserResult[0] + 3);
                btanswer1.setText(textValue1);

                String textValue2 = String.valueOf(AnserResult[0] + 5);
                btanswer2.setText(textValue2);

                String textValue4 = String.valueOf(AnserResult[0] + 2);
                btanswer4.setText(textValue4);
            }


        } else if (numAnser[0] == 4) {
            ASW4 = AnserResult[0];
            btanswer4.setText(resultString[0]);

            if (AnserResult[0] == 0) {
                String textValue1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(textValue1);

                String textValue2 = String.valueOf(AnserResult[0] + 3);
                btanswer2.setText(textValue2);

                String textValue3 = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(textValue3);

            } else if (AnserResult[0] == 1) {
                String textValue1 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(textValue1);

                String textValue2 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(textValue2);

                String textValue3 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(textValue3);

            } else if (AnserResult[0] == 2) {
                // With quotient 2 (for example 10 and 5), the buttons read 5, 4, 1 and 2.
                String textValue1 = String.valueOf(AnserResult[0] + 3);
                btanswer1.setText(textValue1);

                String textValue2 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(textValue2);

                String textValue3 = String.valueOf(AnserResult[0] - 1);
                btanswer3.setText(textValue3);

            } else if (AnserResult[0] >= 3) {
                // Example: 81 and 9 give 9, so the buttons read 12, 11, 8 and 9.
                String textValue1 = String.valueOf(AnserResult[0] + 3);
                btanswer1.setText(textValue1);

                String textValue2 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(textValue2);

                String textValue3 = String.valueOf(AnserResult[0] - 1);
                btanswer3.setText(textValue3);
            }


        }
    }


    @Override
    protected void onDestroy() {
        // Releases any sound still playing so the player does not outlive the activity.
        super.onDestroy();
        stopplaying();
    }
}
