/*
 * Runs a missing-addend quiz: the screen shows a first number, a "?" and their sum, and the player
 * picks the missing second number from four answer buttons. FcBuak deals each question and
 * ScoreCounter advances the round counter, and the four click handlers drive both. A correct pick
 * scores and deals a new question at once. Two wrong picks deal a new question and count as wrong.
 * The counters countscore, scoretrue and scorewrong are shared across these methods and kept so
 * that right plus wrong always equals countscore minus one.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tfb.fbtoast.FBToast;

import java.util.Random;

public class GameInputNumber extends AppCompatActivity {
    private MediaPlayer mediaPlayer1;

    /**
     * Used only as SPLASH_TIME_OUT-1000, so the happy and sad dialogs stay up for 2000 ms.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private TextView buttonNum1;
    private TextView buttonNum2;
    private TextView buttonResul;
    private Button buttonAn1;
    private Button buttonAn2;
    private Button buttonAn3;
    private Button buttonAn4;

    private TextView txtCount;
    private TextView txtscoretrue;
    private TextView txtscorewrong;

    ViewDialog viewDialog;
    ViewDialogHappySad viewDialogHappySad;

    static String Target_Scale = "Scale";
    static String Target_Translate = "Translate";

    /**
     * num1 and num2 are each drawn from 1 to 9, so numResult lies between 2 and 18.
     */
    private int num1;
    private int num2;
    private int numResult;

    private String strNum1;
    private String strNum2;
    /**
     * Texts of the four answer buttons; each branch of FcBuak assigns all four, so the handlers
     * can compare them with strNum2 after the first deal.
     */
    private String strwAn1;
    private String strwAn2;
    private String strwAn3;
    private String strwAn4;
    private String strAnserResult;

    private int wAn1 = 0;
    private int wAn2 = 0;
    private int wAn3 = 0;
    private int wAn4 = 0;

    String target_op = Target_Translate;

    /**
     * countscore counts questions dealt, including the one on screen, so finished questions number
     * countscore - 1.
     */
    public int countscore = 0;
    public int scoretrue = 0;
    public int scorewrong = 0;
    /**
     * Wrong picks left for the current question; FcBuak resets it to 2 and CheckCountClicked moves
     * on when it reaches 0.
     */
    private int CounterClicked = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_input_number);

        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        viewDialog = new ViewDialog(this);
        viewDialogHappySad = new ViewDialogHappySad(this);

        buttonAn1 = findViewById(R.id.buttonAn1);
        buttonAn2 = findViewById(R.id.buttonAn2);
        buttonAn3 = findViewById(R.id.buttonAn3);
        buttonAn4 = findViewById(R.id.buttonAn4);

        buttonNum1 = findViewById(R.id.buttonNumber1);
        buttonNum2 = findViewById(R.id.buttonNumber2);
        buttonResul = findViewById(R.id.buttonResult);
        txtscoretrue = findViewById(R.id.txtscoreInput);
        txtscorewrong = findViewById(R.id.txtscoreWrongInput);

        txtCount = findViewById(R.id.txtcountInput);

        // Deals the first question and raises countscore from 0 to 1, which the -1 in both score
        // formulas relies on.
        FcBuak();
        ScoreCounter();

        buttonAn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                // The match is done on text: the answer string is built from num2, the same way
                // the button labels are built, so equal numbers always give equal strings.
                if (strNum2.equals(strwAn1)) {
                    buttonNum2.setText(strwAn1);
                    toastt();
                    showHappy();
                    // ScoreCounter runs first and redraws the old question while raising
                    // countscore; FcBuak then overwrites the display with the new question.
                    ScoreCounter();
                    FcBuak();
                    // For example, from countscore 1 and no wrong answers, the first correct pick
                    // makes countscore 2 and scoretrue 2 - 0 - 1 = 1.
                    scoretrue = countscore - scorewrong - 1;
                    String score = String.valueOf(scoretrue);
                    txtscoretrue.setText(score);
                } else {
                    toastf();
                    showSad();
                    // A wrong pick only uses up an attempt; the same button may be pressed again
                    // and counts again.
                    CounterClicked--;
                    CheckCountClicked();

                }
            }
        });

        buttonAn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                // Same flow as the first button, checked against the second button's value.
                if (strNum2.equals(strwAn2)) {
                    buttonNum2.setText(strwAn2);
                    toastt();
                    showHappy();
                    ScoreCounter();
                    FcBuak();
                    scoretrue = countscore - scorewrong - 1;
                    String score = String.valueOf(scoretrue);
                    txtscoretrue.setText(score);

                } else {
                    toastf();
                    showSad();
                    CounterClicked--;
                    CheckCountClicked();

                }

            }
        });

        buttonAn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                // Same flow as the first button, checked against the third button's value.
                if (strNum2.equals(strwAn3)) {
                    buttonNum2.setText(strwAn3);
                    toastt();
                    showHappy();
                    ScoreCounter();
                    FcBuak();
                    scoretrue = countscore - scorewrong - 1;
                    String score = String.valueOf(scoretrue);
                    txtscoretrue.setText(score);

                } else {
                    toastf();
                    showSad();
                    CounterClicked--;
                    CheckCountClicked();

                }
            }
        });

        buttonAn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                // Same flow as the first button, checked against the fourth button's value.
                if (strNum2.equals(strwAn4)) {
                    buttonNum2.setText(strwAn4);
                    toastt();
                    showHappy();
                    ScoreCounter();
                    FcBuak();
                    scoretrue = countscore - scorewrong - 1;
                    String score = String.valueOf(scoretrue);
                    txtscoretrue.setText(score);

                } else {
                    toastf();
                    showSad();
                    CounterClicked--;
                    CheckCountClicked();

                }
            }
        });
    }

    /**
     * Clears every label, draws a new pair of numbers, places num2 on a random answer button and
     * fills the other three with nearby decoys. It then shows num1, "?" and the sum, and restores
     * two attempts.
     */
    private void FcBuak() {
        CounterClicked = 2;
        buttonAn1.setText("");
        buttonAn2.setText("");
        buttonAn3.setText("");
        buttonAn4.setText("");
        buttonNum1.setText("");
        buttonNum2.setText("");
        buttonResul.setText("");

        Random generator = new Random();
        // nextInt(9) gives 0 to 8, so adding 1 keeps both operands in 1 to 9 and never zero.
        num1 = generator.nextInt(9) + 1;
        num2 = new Random().nextInt(9) + 1;
        numResult = num1 + num2;
        strAnserResult = String.valueOf(numResult);
        strNum1 = String.valueOf(num1);
        strNum2 = String.valueOf(num2);

        // put the right answer on a random button, the others get nearby numbers
        Random rand = new Random();
        // RanAn is from 1 to 4 and picks which button holds the correct answer.
        int RanAn = rand.nextInt(4) + 1;
        if (RanAn == 1) {
            wAn1 = num2;
            buttonNum2.setText(strNum2);
            strwAn1 = String.valueOf(wAn1);
            buttonAn1.setText(strwAn1);
            // With num2 of at least 5, num2 - 3 is at least 2, so the decoys stay positive. For
            // example, num2 = 6 gives decoys 5, 3 and 9.
            if (num2 >= 5) {
                wAn2 = num2 - 1;
                wAn3 = num2 - 3;
                wAn4 = num2 + 3;
                strwAn2 = String.valueOf(wAn2);
                strwAn3 = String.valueOf(wAn3);
                strwAn4 = String.valueOf(wAn4);
                buttonAn2.setText(strwAn2);
                buttonAn3.setText(strwAn3);
                buttonAn4.setText(strwAn4);
            } else {
                wAn2 = num2 + 4;
                wAn3 = num2 + 1;
                wAn4 = num2 + 3;
                strwAn2 = String.valueOf(wAn2);
                strwAn3 = String.valueOf(wAn3);
                strwAn4 = String.valueOf(wAn4);
                buttonAn2.setText(strwAn2);
                buttonAn3.setText(strwAn3);
                buttonAn4.setText(strwAn4);
            }
        } else if (RanAn == 2) {
            wAn2 = num2;
            strwAn2 = String.valueOf(num2);
            buttonAn2.setText(strwAn2);
            if (num2 >= 5) {
                wAn1 = num2 - 1;
                wAn3 = num2 - 3;
                wAn4 = num2 + 3;
                strwAn1 = String.valueOf(wAn1);
                strwAn3 = String.valueOf(wAn3);
                strwAn4 = String.valueOf(wAn4);
                buttonAn1.setText(strwAn1);
                buttonAn3.setText(strwAn3);
                buttonAn4.setText(strwAn4);
            } else {
                wAn1 = num2 + 1;
                wAn3 = num2 + 2;
                wAn4 = num2 + 3;
                strwAn1 = String.valueOf(wAn1);
                strwAn3 = String.valueOf(wAn3);
                strwAn4 = String.valueOf(wAn4);
                buttonAn1.setText(strwAn1);
                buttonAn3.setText(strwAn3);
                buttonAn4.setText(strwAn4);
            }
        } else if (RanAn == 3) {
            wAn3 = num2;
            strwAn3 = String.valueOf(num2);
            buttonAn3.setText(strwAn3);
            if (num2 >= 5) {
                wAn1 = num2 - 1;
                wAn2 = num2 - 3;
                wAn4 = num2 + 3;
                strwAn1 = String.valueOf(wAn1);
                strwAn2 = String.valueOf(wAn2);
                strwAn4 = String.valueOf(wAn4);
                buttonAn1.setText(strwAn1);
                buttonAn2.setText(strwAn2);
                buttonAn4.setText(strwAn4);
            } else {
                wAn1 = num2 + 1;
                wAn2 = num2 + 2;
                wAn4 = num2 + 3;
                strwAn1 = String.valueOf(wAn1);
                strwAn4 = String.valueOf(wAn4);
                strwAn2 = String.valueOf(wAn2);
                buttonAn1.setText(strwAn1);
                buttonAn2.setText(strwAn2);
                buttonAn4.setText(strwAn4);
            }
        } else if (RanAn == 4) {
            wAn4 = num2;
            strwAn4 = String.valueOf(num2);
            buttonAn4.setText(strwAn4);
            // Here the decoys are -1, -2 and -3 from num2, all still at least 2 when num2 is 5 or
            // more. For example, num2 = 5 gives 4, 2 and 3.
            if (num2 >= 5) {
                wAn1 = num2 - 1;
                wAn3 = num2 - 3;
                wAn2 = num2 - 2;
                strwAn1 = String.valueOf(wAn1);
                strwAn3 = String.valueOf(wAn3);
                strwAn2 = String.valueOf(wAn2);
                buttonAn1.setText(strwAn1);
                buttonAn2.setText(strwAn2);
                buttonAn3.setText(strwAn3);
            } else {
                wAn1 = num2 + 1;
                wAn3 = num2 + 2;
                wAn2 = num2 + 3;
                strwAn1 = String.valueOf(wAn1);
                strwAn3 = String.valueOf(wAn3);
                strwAn2 = String.valueOf(wAn2);
                buttonAn1.setText(strwAn1);
                buttonAn2.setText(strwAn2);
                buttonAn3.setText(strwAn3);
            }
        }
        // Shows the question: num1, a "?" for the hidden num2, and the sum. For example, 4 + ? =
        // 11 expects 7.
        buttonResul.setText(strAnserResult);
        buttonNum1.setText(strNum1);
        buttonNum2.setText("?");
    }

    /**
     * Redraws the current question's labels and raises the dealt-question count shown in txtCount.
     */
    private void ScoreCounter() {
        buttonResul.setText(strAnserResult);
        buttonNum1.setText(strNum1);
        buttonNum2.setText("?");
        countscore++;
        String count = String.valueOf(countscore);
        txtCount.setText(count);
    }

    /**
     * Acts only once both attempts are used: it deals a new question and records the previous one
     * as wrong.
     */
    private void CheckCountClicked() {
        if (CounterClicked == 0) {
            FcBuak();
            ScoreCounter();
            // For example, after one correct answer (scoretrue 1, countscore 2), two misses make
            // countscore 3 and scorewrong 3 - 1 - 1 = 1.
            scorewrong = countscore - scoretrue - 1;
            String score = String.valueOf(scorewrong);
            txtscorewrong.setText(score);
        }
    }

    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Returns to the games menu and finishes this activity, so the quiz and its scores are not
     * kept on the back stack.
     */
    public void backButtonHandler() {
        startActivity(new Intent(GameInputNumber.this, MainFCGames.class));
        finish();

    }

    /**
     * Plays the correct-answer sound into mediaPlayer1, which the next click's stopplaying
     * releases, and shows the happy dialog.
     */
    private void showHappy() {
        mediaPlayer1 = MediaPlayer.create(this, R.raw.stopmue);
        mediaPlayer1.start();
        viewDialogHappySad.showDialogHappy1();
        // Hides the dialog after 2000 ms on the main thread's message queue.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewDialogHappySad.hideDialog();
            }
        }, SPLASH_TIME_OUT-1000);
    }
    /**
     * Same as showHappy but with the wrong-answer sound and sad dialog.
     */
    private void showSad() {
        mediaPlayer1 = MediaPlayer.create(this, R.raw.swrong);
        mediaPlayer1.start();
        viewDialogHappySad.showDialogSad2();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewDialogHappySad.hideDialog();
            }
        }, SPLASH_TIME_OUT-1000);
    }
    private void toastt() {
        FBToast.successToast(this, "ຖືກຕ້ອງ", Toast.LENGTH_SHORT);
    }

    private void toastf() {
        FBToast.errorToast(this, "ຜິດ", Toast.LENGTH_SHORT);
    }
    /**
     * Stops and frees the current sound, then nulls the field so the check is safe to repeat from
     * clicks and onDestroy.
     */
    private void stopplaying() {
        if (mediaPlayer1 != null) {
            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any sound still playing when the activity goes away.
        stopplaying();
    }
}
