/*
 * Runs a listening quiz in which a recorded clip names a number and the player taps one of twelve
 * buttons labelled with choices. onCreate binds the views, loads the first question from
 * GameFindNumberLibary through UpdateNumberOfQuestion, and wires the speaker image and the choice
 * buttons. The speaker plays the clip that CheckMyQuestionFc picks from the current question's
 * sound code. Each choice button compares its label with mAnswer: a match brings a success toast,
 * a happy dialog with sound, and the next question; a miss brings an error toast and a sad dialog
 * and leaves the question unchanged. The two MediaPlayer fields are shared by these paths, and
 * stopplaying releases both before new feedback starts and when the activity is destroyed.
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
import android.widget.ImageView;
import android.widget.Toast;

import com.tfb.fbtoast.FBToast;

public class GameFindNumber extends AppCompatActivity {

    static String Target_Translate = "Translate";

    /**
     * Source of all question data, looked up by question index; every lookup in
     * UpdateNumberOfQuestion uses the same index, so labels, sound code and answer always describe
     * one question.
     */
    private GameFindNumberLibary gameFindNumberLibary = new GameFindNumberLibary();
    private Button buttonChoice1, buttonChoice2, buttonChoice3, buttonChoice4, buttonChoice5, buttonChoice6,
            buttonChoice7, buttonChoice8,buttonChoice9, buttonChoice10, buttonChoice11, buttonChoice12;
    /**
     * Label text of the correct choice for the question on screen; a button is right only when its
     * text equals this string exactly.
     */
    private String mAnswer;
    private int mScore = 0;
    /**
     * Index of the next question to load, not the one on screen: after onCreate it is already 1
     * while question 0 is displayed.
     */
    private int mQuestionNumber = 0;
    /**
     * Sound code of the question on screen, stored when the question loads and read only when the
     * speaker image is tapped, so the clip never plays on its own.
     */
    private String CheckMyQuestion;
    private ImageView imQuestion;
    /**
     * Player for the question clip; null when no clip is held, which lets stopplaying skip it.
     */
    private MediaPlayer mpQuestionSound;
    /**
     * Player for the happy or sad feedback sound, replaced on every answer; null after
     * stopplaying.
     */
    private MediaPlayer mediaPlayer1;

    String target_op = Target_Translate;
    ViewDialog viewDialog;
    /**
     * One dialog helper serves both outcomes; each show is paired with a hide posted 2000 ms
     * later.
     */
    ViewDialogHappySad viewDialogHappySad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_find_number);

        // Loaded once and declared final so every anonymous listener below can capture it; the
        // same Animation is started on whichever view was tapped.
        final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        viewDialog = new ViewDialog(this);
        viewDialogHappySad = new ViewDialogHappySad(this);

        buttonChoice1 = findViewById(R.id.btn1);
        buttonChoice2 = findViewById(R.id.btn2);
        buttonChoice3 = findViewById(R.id.btn3);
        buttonChoice4 = findViewById(R.id.btn4);
        buttonChoice5 = findViewById(R.id.btn5);
        buttonChoice6 = findViewById(R.id.btn6);
        buttonChoice7 = findViewById(R.id.btn7);
        buttonChoice8 = findViewById(R.id.btn8);
        buttonChoice9 = findViewById(R.id.btn9);
        buttonChoice10 = findViewById(R.id.btn10);
        buttonChoice11 = findViewById(R.id.btn11);
        buttonChoice12 = findViewById(R.id.btn12);

        imQuestion = findViewById(R.id.btnQuestionSound);

        // Must run after the buttons are bound, since it sets their text; it also fills mAnswer
        // before any click can compare against it.
        UpdateNumberOfQuestion();

        imQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                // Each tap replays the clip from the start, because the matched branch stops and
                // releases the old player before creating a new one.
                CheckMyQuestionFc();
            }
        });

        buttonChoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                // Correctness is decided by the visible label alone. For example, if mAnswer is
                // "7" and this button shows "7", the tap scores; any other label falls to the else
                // branch.
                if(buttonChoice1.getText().toString().equals(mAnswer)){
                    toastt();
                    // Releases both players before showHappy overwrites mediaPlayer1, so the
                    // previous feedback player is freed instead of being dropped while still
                    // holding audio resources; it also cuts off a question clip that is still
                    // playing.
                    stopplaying();
                    showHappy();
                    mScore = mScore + 1;
                    UpdateScore(mScore);
                    // Loads the next question only after the score step, so the labels and mAnswer
                    // change only on a correct tap.
                    UpdateNumberOfQuestion();
                }else {
                    // On a miss, mAnswer and the labels stay as they are, so the player can keep
                    // trying the same question.
                    toastf();
                    stopplaying();
                    showSad();
                }
            }
        });
        // Buttons 2 to 12 repeat button 1's logic; the order of the toast and stopplaying calls
        // differs among them but does not change the media or dialog outcome.
        buttonChoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                if(buttonChoice2.getText().toString().equals(mAnswer)){
                    stopplaying();
                    toastt();
                    showHappy();
                    mScore = mScore +1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else {
                    toastf();
                    stopplaying();
                    showSad();
                }
            }
        });
        buttonChoice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                if(buttonChoice3.getText().toString().equals(mAnswer)){
                    stopplaying();
                    toastt();
                    showHappy();
                    mScore = mScore + 1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else {
                    stopplaying();
                    toastf();
                    showSad();
                }
            }
        });
        buttonChoice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                if(buttonChoice4.getText().toString().equals(mAnswer)){
                    stopplaying();
                    toastt();
                    showHappy();
                    mScore = mScore + 1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else {
                    stopplaying();
                    toastf();
                    showSad();
                }
            }
        });
        buttonChoice5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                if(buttonChoice5.getText().toString().equals(mAnswer)){
                    stopplaying();
                    toastt();
                    showHappy();
                    mScore = mScore + 1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else {
                    stopplaying();
                    toastf();
                    showSad();
                }
            }
        });
        buttonChoice6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                if(buttonChoice6.getText().toString().equals(mAnswer)){
                    stopplaying();toastt();
                    showHappy();
                    mScore = mScore + 1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else {
                    stopplaying();
                    toastf();
                    showSad();
                }
            }
        });
        buttonChoice7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                if(buttonChoice7.getText().toString().equals(mAnswer)){
                    stopplaying();
                    toastt();
                    showHappy();
                    mScore = mScore + 1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else {
                    stopplaying();
                    toastf();
                    showSad();
                }
            }
        });
        buttonChoice8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                if(buttonChoice8.getText().toString().equals(mAnswer)){
                    stopplaying();
                    toastt();
                    showHappy();
                    mScore = mScore + 1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else {
                    stopplaying();
                    toastf();
                    showSad();
                }
            }
        });
        buttonChoice9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                if(buttonChoice9.getText().toString().equals(mAnswer)){
                    stopplaying();
                    toastt();
                    showHappy();
                    mScore = mScore + 1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else {
                    stopplaying();
                    toastf();
                    showSad();
                }
            }
        });
        buttonChoice10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                if(buttonChoice10.getText().toString().equals(mAnswer)){
                    stopplaying();
                    toastt();
                    showHappy();
                    mScore = mScore + 1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else {
                    stopplaying();
                    toastf();
                    showSad();
                }
            }
        });
        buttonChoice11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                if(buttonChoice11.getText().toString().equals(mAnswer)){
                    stopplaying();
                    toastt();
                    showHappy();
                    mScore = mScore + 1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else {
                    stopplaying();
                    toastf();
                    showSad();
                }
            }
        });
        buttonChoice12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Translate;
                v.startAnimation(animAlpha);

                if(buttonChoice12.getText().toString().equals(mAnswer)){
                    stopplaying();
                    toastt();
                    showHappy();
                    mScore = mScore + 1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else {
                    stopplaying();
                    toastf();
                    showSad();
                }
            }
        });
    }

    private void UpdateScore(int mScore) {
    }

    /**
     * Reads every value for index mQuestionNumber (sound code, twelve labels, answer) and then
     * advances the index, so each call shows one question and prepares the next.
     */
    private void UpdateNumberOfQuestion() {

        // Only stores the code; playback waits for a tap on the speaker image.
        CheckMyQuestion = gameFindNumberLibary.getSoundQuestion(mQuestionNumber);

        buttonChoice1.setText(gameFindNumberLibary.getAnswerChoice1(mQuestionNumber));
        buttonChoice2.setText(gameFindNumberLibary.getAnswerChoice2(mQuestionNumber));
        buttonChoice3.setText(gameFindNumberLibary.getAnswerChoice3(mQuestionNumber));
        buttonChoice4.setText(gameFindNumberLibary.getAnswerChoice4(mQuestionNumber));
        buttonChoice5.setText(gameFindNumberLibary.getAnswerChoice5(mQuestionNumber));
        buttonChoice6.setText(gameFindNumberLibary.getAnswerChoice6(mQuestionNumber));
        buttonChoice7.setText(gameFindNumberLibary.getAnswerChoice7(mQuestionNumber));
        buttonChoice8.setText(gameFindNumberLibary.getAnswerChoice8(mQuestionNumber));
        buttonChoice9.setText(gameFindNumberLibary.getAnswerChoice9(mQuestionNumber));
        buttonChoice10.setText(gameFindNumberLibary.getAnswerChoice10(mQuestionNumber));
        buttonChoice11.setText(gameFindNumberLibary.getAnswerChoice11(mQuestionNumber));
        buttonChoice12.setText(gameFindNumberLibary.getAnswerChoice12(mQuestionNumber));
        mAnswer = gameFindNumberLibary.getCorrectAnwser(mQuestionNumber);

        // The index stops at 25, so question 25 is loaded again on every later call. Trace:
        // onCreate loads 0 and sets the index to 1; after 25 correct taps question 25 is shown and
        // the index stays at 25, so the 26th and later correct taps reload the same question.
        if (mQuestionNumber<25){
            mQuestionNumber++;
        }
    }

    /**
     * Maps the stored sound code to a raw clip through an if-else chain covering "0" to "20" and
     * the tens "30" to "100"; each branch stops current playback, creates a new player for its
     * clip and starts it.
     */
    private void CheckMyQuestionFc(){
        // If the code matches no branch, for example "25", nothing is stopped and nothing starts,
        // so a clip already playing continues.
        if (CheckMyQuestion == "0"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "1"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha1);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "2"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha2);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "3"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha3);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "4"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha4);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "5"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha5);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "6"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha6);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "7"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha7);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "8"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha8);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "9"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha9);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "10"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha10);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "11"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha11);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "12"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha12);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "13"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha13);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "14"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha14);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "15"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha15);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "16"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha16);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "17"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha17);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "18"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha18);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "19"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha19);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "20"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha20);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "30"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha30);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "40"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha40);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "50"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha50);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "60"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha60);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "70"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha70);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "80"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha80);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "90"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha90);
            mpQuestionSound.start();
        }else if (CheckMyQuestion == "100"){
            stopplaying();
            mpQuestionSound = MediaPlayer.create(GameFindNumber.this, R.raw.sjongha100);
            mpQuestionSound.start();
        }

    }

    /**
     * Plays the success sound, shows the happy dialog and schedules it to close after two seconds.
     */
    private void showHappy(){
        mediaPlayer1 = MediaPlayer.create(GameFindNumber.this, R.raw.stopmue);
        mediaPlayer1.start();

        viewDialogHappySad.showDialogHappy3();
        // Created without a looper argument on the UI thread where clicks arrive, so the hide runs
        // on that thread, as the dialog requires.
        final Handler handler3 = new Handler();
        handler3.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewDialogHappySad.hideDialog();
            }
        }, 2000);
    }

    /**
     * Same timing as showHappy but with the wrong-answer sound and the sad dialog; the question is
     * not changed here.
     */
    private void showSad(){
        mediaPlayer1 = MediaPlayer.create(GameFindNumber.this, R.raw.swrong);
        mediaPlayer1.start();

        viewDialogHappySad.showDialogSad1();
        final Handler handler4 = new Handler();
        handler4.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewDialogHappySad.hideDialog();
            }
        }, 2000);
    }

    /**
     * Stops and releases each player that exists. Setting the field to null afterwards means a
     * second call, such as from onDestroy after a click, finds nothing to release instead of
     * acting on a released player.
     */
    private void stopplaying(){
        // stop and release any active players
        if (mpQuestionSound != null){
            mpQuestionSound.stop();
            mpQuestionSound.release();
            mpQuestionSound = null;
        }
        if (mediaPlayer1 != null){
            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }
    }

    /**
     * Does not call super; leaving this screen always goes through backButtonHandler, which opens
     * the games menu.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
        // Called after startActivity and finish, so the fade animations replace the default
        // transition for this switch.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * finish closes this activity and discards its score and question index, so a later visit
     * starts from question 0.
     */
    public void backButtonHandler() {
        Intent intent = new Intent(GameFindNumber.this, MainFCGames.class);
        startActivity(intent);
        finish();
    }

    /**
     * Success-styled toast from the FBToast library, shown for the short duration on every correct
     * tap.
     */
    private void toastt(){
        FBToast.successToast(GameFindNumber.this, "ຖືກຕ້ອງ", Toast.LENGTH_SHORT);
    }

    /**
     * Error-styled toast shown for the short duration on every wrong tap.
     */
    private void toastf(){
        FBToast.errorToast(GameFindNumber.this, "ຜິດ", Toast.LENGTH_SHORT);
    }
    /**
     * Releases any players still held, so no audio keeps playing or stays allocated after the
     * screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopplaying();
    }
}
