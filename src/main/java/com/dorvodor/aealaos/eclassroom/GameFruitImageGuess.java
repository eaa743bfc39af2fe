/*
 * Runs a 22-round picture quiz in which each round shows a question text and four images, and the
 * player taps the image whose number matches the library's correct answer. UpdateNumberOfQuestion
 * is the single step that advances the game: it fills the views from GameFruitQLibary for the
 * current counter, then either increments the counter or, once the counter reaches 22, hides the
 * quiz and shows the right and wrong totals. Each image's click handler scores the tap, shows a
 * toast and a happy or sad dialog with a sound, and then loads the next round. Tapping the
 * question text plays a clip chosen by matching the displayed text. All audio goes through the one
 * mediaPlayer1 field, which stopplaying releases before a new clip starts and when the activity is
 * destroyed.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tfb.fbtoast.FBToast;

public class GameFruitImageGuess extends AppCompatActivity {
    private TextView textViewQ1,mscoreView, mQnumView,txtQnumber;
    private ImageView imChoice1, imChoice2, imChoice3, imChoice4;
    private TextView c1,c2,c3,c4;
    private TextView txtTopicView,txtTopic2View,txtTopic3View,txtTopicWrongView,txtTotalScoreView,txtTotalScoreWrongView;
    static  String Target_Scale="Scale";
    static String Target_Translate="Translate";
    /**
     * Holds at most one live player; every method that creates a new one first calls stopplaying,
     * so earlier players are released rather than left playing over each other.
     */
    private MediaPlayer mediaPlayer1;

    /**
     * Both dialogs are built once in onCreate and reused for every round.
     */
    ViewDialog viewDialog;
    ViewDialogHappySad viewDialogHappySad;

    /**
     * Supplies, by zero-based question index, the question text, the four image resources and the
     * correct choice number.
     */
    private GameFruitQLibary gameFruitQLibary = new GameFruitQLibary();
    /**
     * Filled only when the quiz ends, and then used to build the summary texts.
     */
    int TotalScore=0;int TotalScoreWrong=0;
    String target_op=Target_Translate;
    private int mScore = 0;
    /**
     * Index of the next question to load, not of the one on screen: after onCreate shows question
     * 0 this is already 1.
     */
    private int mQuestionNumber = 0;
    /**
     * Correct choice for the round on screen, numbered 1 to 4 to match imChoice1 to imChoice4.
     */
    private int mAnswer;
    public int[] sound = {
            R.raw.sneman};
    public int[] soundd = {
            R.raw.sneman};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_fruitsimage_guess);

        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        viewDialog = new ViewDialog(this);
        viewDialogHappySad = new ViewDialogHappySad(this);

        txtTopicView = findViewById(R.id.txtTopicViewf);
        txtTopic2View = findViewById(R.id.txtTopic2Viewf);
        txtTopic3View = findViewById(R.id.txtTopic3Viewf);
        txtTopicWrongView = findViewById(R.id.txtTopicWrongViewf);
        txtTotalScoreView = findViewById(R.id.txtTotalScoreViewf);
        txtTotalScoreWrongView = findViewById(R.id.txtTotalScoreWrongViewf);

        textViewQ1 = findViewById(R.id.TextQ1);
        txtQnumber = findViewById(R.id.txtQnumberF);
        mscoreView = findViewById(R.id.txtScoref);
        mQnumView = findViewById(R.id.txtQnumberF);
        imChoice1 = findViewById(R.id.imageForshow1);
        imChoice2 = findViewById(R.id.imageForshow2);
        imChoice3 = findViewById(R.id.imageForshow3);
        imChoice4 = findViewById(R.id.imageForshow4);

        c1=findViewById(R.id.c1); c2=findViewById(R.id.c2);
        c3=findViewById(R.id.c3); c4=findViewById(R.id.c4);

        // Loads question 0 before any listener exists, so the first round is on screen as soon as
        // the layout appears.
        UpdateNumberOfQuestion();

        // The summary views stay hidden until UpdateNumberOfQuestion reaches the end of the quiz
        // and reveals them.
        txtTotalScoreView.setVisibility(View.INVISIBLE);
        txtTopicWrongView.setVisibility(View.INVISIBLE);
        txtTotalScoreWrongView.setVisibility(View.INVISIBLE);
        txtTopic2View.setVisibility(View.INVISIBLE);
        txtTopic3View.setVisibility(View.INVISIBLE);
        txtTopicView.setVisibility(View.INVISIBLE);


        textViewQ1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any clip still playing so that repeated taps restart the question audio
                // instead of stacking players.
                stopplaying();
                target_op=Target_Scale;
                v.startAnimation(animScale);
                playQuestionSound();
            }
        });


        // The four image handlers differ only in the choice number they compare with mAnswer; a
        // tap always advances to the next round, whether the choice is right or wrong.
        imChoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                    // Right answer: the score is raised and shown before the next round overwrites
                    // mAnswer.
                    if (1 == mAnswer) {
                    toastt();
                        showHappy();
                    mScore++;
                    UpdateScore(mScore);


                    UpdateNumberOfQuestion();
                } else {
                        toastf();
                                UpdateNumberOfQuestion();
                        showSad();
                }
            }
        });

        imChoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                if (2 == mAnswer) {
                    toastt();
                    showHappy();
                    mScore++;
                    UpdateScore(mScore);
                            UpdateNumberOfQuestion();
                } else {
                    toastf();
                            UpdateNumberOfQuestion();
                    showSad();
                }

            }
        });
        imChoice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                if (3 == mAnswer) {
                    toastt();
                    showHappy();
                    mScore++;
                    UpdateScore(mScore);
                            UpdateNumberOfQuestion();
                } else {
                    toastf();
                            UpdateNumberOfQuestion();
                    showSad();
                }
            }
        });

        imChoice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                if (4 == mAnswer) {
                    toastt();
                    showHappy();
                    mScore++;
                    UpdateScore(mScore);
                            UpdateNumberOfQuestion();
                } else {
                    toastf();
                            UpdateNumberOfQuestion();
                    showSad();
                }
            }
        });

    }
    // Plays the spoken version of the current question text
    public void playQuestionSound()
    { if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກຫຸ່ງ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhhoung);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກຂາມ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhkharm);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກກ້ຽງ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhkieng);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກມັງກອນ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhkorn);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກກ້ວຍ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhkuay);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກໂມ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhmo);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກມ່ວງ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhmuang);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກນັດ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhnut);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກແອັບເປີ້ນ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhpern);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກນາວ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhnow);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກສະຕໍເບີຣີ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhberry);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກພ້າວ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhfow);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກເຟືອງ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhfueang);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກລິນຈີ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhlingee);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກຂຽບ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhkhieb);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກມັງຄຸດ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhkhoud);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກຖົ່ວລຽນ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhlien);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກມີ້")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhmee);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກເງາະ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhngoc);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກສີດາ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhseeda);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກຕ້ອງ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhtong);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກລຳໄຍ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhyai);
            mediaPlayer1.start();}
        else if(textViewQ1.getText().toString().equals("ຮູບໃດແມ່ນຮູບໝາກລຳໄຍ")){      mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.shoupdhyai);
            mediaPlayer1.start();}
     }
    /**
     * Reads the round at mQuestionNumber and then moves the counter on. For example, with the
     * counter at 5, question 5 is shown and the counter becomes 6.
     */
    private void UpdateNumberOfQuestion(){
        textViewQ1.setText(gameFruitQLibary.getStrQuestion(mQuestionNumber));
        imChoice1.setImageResource(gameFruitQLibary.getAnswerChoice1(mQuestionNumber));
        imChoice2.setImageResource(gameFruitQLibary.getAnswerChoice2(mQuestionNumber));
        imChoice3.setImageResource(gameFruitQLibary.getAnswerChoice3(mQuestionNumber));
        imChoice4.setImageResource(gameFruitQLibary.getAnswerChoice4(mQuestionNumber));
        // Must be refreshed together with the images so that the click handlers compare each tap
        // against the round now on screen.
        mAnswer = gameFruitQLibary.getCorrectAnwser(mQuestionNumber);
        // Questions 0 to 21 are played. When an answer is given on question 21, the counter is 22,
        // so this branch ends the game instead of showing another round.
        if (mQuestionNumber >=22) {
            textViewQ1.setText("");
            textViewQ1.setVisibility(View.GONE);
            imChoice1.setVisibility(View.INVISIBLE);
            imChoice2.setVisibility(View.INVISIBLE);
            imChoice3.setVisibility(View.INVISIBLE);
            imChoice4.setVisibility(View.INVISIBLE);
            c1.setVisibility(View.INVISIBLE);  c2.setVisibility(View.INVISIBLE);    c3.setVisibility(View.INVISIBLE); c4.setVisibility(View.INVISIBLE);
            txtQnumber.setVisibility(View.INVISIBLE);

                // The wrong count is derived rather than tallied: with mScore 17, TotalScoreWrong
                // is 22 - 17 = 5 and TotalScore becomes 22 - 5 = 17 again.
                TotalScore=mScore;
                TotalScoreWrong=22-TotalScore;
                TotalScore=22-TotalScoreWrong;
            String sWrong = String.valueOf(TotalScoreWrong);
            txtTotalScoreWrongView.setText(sWrong);
            String sTotalScore = String.valueOf(TotalScore);
            txtTotalScoreView.setText(sTotalScore);

            txtTotalScoreView.setVisibility(View.VISIBLE);
            txtTopicWrongView.setVisibility(View.VISIBLE);
            txtTotalScoreWrongView.setVisibility(View.VISIBLE);
            txtTopic2View.setVisibility(View.VISIBLE);
            txtTopic3View.setVisibility(View.VISIBLE);
            txtTopicView.setVisibility(View.VISIBLE);

        } else {
            // Not incremented past 22, so any later call goes back into the end-of-game branch and
            // shows the same totals.
            mQuestionNumber++;
        }

    }

    /**
     * Shows the mScore field; the point argument is not read.
     */
    private void UpdateScore(int point) {
        mscoreView.setText("" + mScore);
    }


    /**
     * Does not call super; backButtonHandler replaces the default behaviour with a move to
     * MainFCGames.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }

    /**
     * Opens MainFCGames and finishes this activity, so the quiz is not left on the back stack and
     * the next visit starts from question 0.
     */
    public void backButtonHandler() {
        Intent intent=new Intent(GameFruitImageGuess.this,MainFCGames.class);
        startActivity(intent);
        finish();
    }

    /**
     * Plays the success sound and shows the happy dialog, then hides the dialog 2000 ms later on
     * the main thread. Any exception is caught and ignored, so the game still advances if this
     * feedback fails.
     */
    private void showHappy() {
        try{
            stopplaying();
            mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.stopmue);
            mediaPlayer1.start();
            viewDialogHappySad.showDialogHappy1();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewDialogHappySad.hideDialog();
                }
            }, 2000);
        }catch (Exception e){}
    }

    /**
     * Same sequence as showHappy, but with the wrong-answer sound and the sad dialog.
     */
    private void showSad() {
        try{
            stopplaying();
            mediaPlayer1 = MediaPlayer.create(GameFruitImageGuess.this, R.raw.swrong);
            mediaPlayer1.start();
            viewDialogHappySad.showDialogSad1();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewDialogHappySad.hideDialog();
                }
            }, 2000);
        }catch (Exception e){}
    }

    /**
     * Stops and releases the current player, then nulls the field so that a second call does
     * nothing and later calls can tell that no clip is active.
     */
    private void stopplaying() {
        if (mediaPlayer1 != null) {
            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }
    }
    /**
     * Shows a short success toast after a right answer; toastf shows the error toast after a wrong
     * one.
     */
    private void toastt() {
        FBToast.successToast(GameFruitImageGuess.this, "ຖືກຕ້ອງ", Toast.LENGTH_SHORT);
    }
    private void toastf() {
        FBToast.errorToast(GameFruitImageGuess.this, "ຜິດ", Toast.LENGTH_SHORT);
    }
    /**
     * Releases any clip still playing so that the player does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopplaying();
    }
}
