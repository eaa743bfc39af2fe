/*
 * Runs an image-guessing quiz screen: it shows a picture and three text choices from
 * GameImageQLibary, checks the tapped choice against the stored answer, keeps a running score and,
 * at the end, hides the choices and shows correct and wrong totals. onCreate loads the first
 * question. Each button tap then compares, gives feedback through a toast, a sound and a dialog,
 * and loads the next question. The three click handlers share mQuestionNumber, mAnswer and mScore.
 * One MediaPlayer at a time sits in mediaPlayer1 and is released before a new sound starts and
 * when the screen is destroyed.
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
import android.widget.TextView;
import android.widget.Toast;

import com.tfb.fbtoast.FBToast;

public class GameImageGuess extends AppCompatActivity {

    private GameImageQLibary gameImageQLibary = new GameImageQLibary();
    private TextView txtTopicView;
    private TextView txtTopic2View;
    private TextView txtTopic3View;
    private TextView txtTopicWrongView;
    private TextView mscoreView;
    private TextView txtTotalScoreView;
    private TextView txtTotalScoreWrongView;
    private Button buttonChoice1;
    private Button buttonChoice2;
    private Button buttonChoice3;
    private ImageView imageViewGuess;
    ViewDialog viewDialog;
    ViewDialogHappySad viewDialogHappySad;
    private MediaPlayer mediaPlayer1;
    int TotalScore=0;
    int TotalScoreWrong=0;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;
    /**
     * Answer text for the question on screen, replaced by every UpdateNumberOfQuestion call.
     */
    private String mAnswer;
    private int mScore = 0;
    /**
     * Index of the next question to load; UpdateNumberOfQuestion increments it after loading, so
     * it is always one past the question on screen.
     */
    private int mQuestionNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_image_guess);
        // Loaded once and shared by all three buttons as their tap animation.
        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        viewDialog = new ViewDialog(this);
        viewDialogHappySad = new ViewDialogHappySad((this));
        txtTopicView = findViewById(R.id.txtTopicView);
        txtTopic2View = findViewById(R.id.txtTopic2View);
        txtTopic3View = findViewById(R.id.txtTopic3View);
        txtTopicWrongView = findViewById(R.id.txtTopicWrongView);
        txtTotalScoreView = findViewById(R.id.txtTotalScoreView);
        txtTotalScoreWrongView = findViewById(R.id.txtTotalScoreWrongView);
        mscoreView = findViewById(R.id.txtScore);
        buttonChoice1=findViewById(R.id.btanswer1);
        buttonChoice2=findViewById(R.id.btanswer2);
        buttonChoice3=findViewById(R.id.btanswer3);
        imageViewGuess = findViewById(R.id.imageForshow);

        // Loads question 0 before any listener is set, so mAnswer holds a value before the first
        // tap; the result views are then hidden until the quiz ends.
        UpdateNumberOfQuestion();
        txtTotalScoreView.setVisibility(View.INVISIBLE);
        txtTopicWrongView.setVisibility(View.INVISIBLE);
        txtTotalScoreWrongView.setVisibility(View.INVISIBLE);
        txtTopic2View.setVisibility(View.INVISIBLE);
        txtTopic3View.setVisibility(View.INVISIBLE);
        txtTopicView.setVisibility(View.INVISIBLE);
        buttonChoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                // Stops any sound still playing from the previous answer before new feedback
                // starts.
                stopplaying();
                // The compare must run before UpdateNumberOfQuestion below, which replaces mAnswer
                // with the next question's answer.
                if(buttonChoice1.getText().toString().equals(mAnswer))
                {
                    toastt();
                    showHappy();
                    mScore = mScore +1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else{
                    toastf();
                    UpdateNumberOfQuestion();
                    showSad();
                }
            }
        });
        // Same flow as the first button, reading this button's own text.
        buttonChoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                if(buttonChoice2.getText().toString().equals(mAnswer))
                {
                    toastt();
                    showHappy();
                    mScore = mScore +1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else{
                    toastf();
                    UpdateNumberOfQuestion();
                    showSad();
                }
            }
        });
        // Same flow again for the third choice.
        buttonChoice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                if(buttonChoice3.getText().toString().equals(mAnswer))
                {
                    toastt();
                    showHappy();
                    mScore = mScore +1;
                    UpdateScore(mScore);
                    UpdateNumberOfQuestion();
                }else{
                    toastf();
                    UpdateNumberOfQuestion();
                    showSad();
                }
            }
        });
    }
    /**
     * Shows question mQuestionNumber, stores its answer, then advances the counter. Calls 1 to 106
     * load indices 0 to 105. The 107th call, made by the 106th answer, loads index 106 and then
     * finds the counter at 107, so the choices are hidden and the totals are shown.
     */
    private  void UpdateNumberOfQuestion(){
        imageViewGuess.setImageResource(gameImageQLibary.getImageQuestion(mQuestionNumber));
        buttonChoice1.setText(gameImageQLibary.getAnswerChoice1(mQuestionNumber));
        buttonChoice2.setText(gameImageQLibary.getAnswerChoice2(mQuestionNumber));
        buttonChoice3.setText(gameImageQLibary.getAnswerChoice3(mQuestionNumber));
        mAnswer = gameImageQLibary.getCorrectAnwser(mQuestionNumber);
        mQuestionNumber++;
        // past the last question: hide the choices and show the totals
        if(mQuestionNumber > 106){
            buttonChoice1.setVisibility(View.INVISIBLE);
            buttonChoice2.setVisibility(View.INVISIBLE);
            buttonChoice3.setVisibility(View.INVISIBLE);
            TotalScore = mScore;
            // The wrong count is 106 minus the correct count, and the next line gives back mScore:
            // with 80 correct, wrong is 26 and TotalScore is 106 - 26 = 80.
            TotalScoreWrong = (106 - TotalScore);
            TotalScore = (106-TotalScoreWrong);
            String s = String.valueOf(TotalScoreWrong);
            txtTotalScoreWrongView.setText(s);
            String sc = String.valueOf(TotalScore);
            txtTotalScoreView.setText(sc);
            txtTotalScoreView.setVisibility(View.VISIBLE);
            txtTopicWrongView.setVisibility(View.VISIBLE);
            txtTotalScoreWrongView.setVisibility(View.VISIBLE);
            txtTopic2View.setVisibility(View.VISIBLE);
            txtTopic3View.setVisibility(View.VISIBLE);
            txtTopicView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Writes the text of the mScore field to the score view, so the click handlers raise mScore
     * before calling it.
     */
    private void UpdateScore(int point){
        String Spoint = String.valueOf(mScore);
        mscoreView.setText(Spoint);
    }
    @Override
    public void onBackPressed()
    {
        // Replaces the default back behaviour with a return to MainFCGames; the fade is applied
        // after backButtonHandler has finished this activity.
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    /**
     * Finishing after starting MainFCGames takes the quiz off the back stack, so its score and
     * position are lost.
     */
    public void backButtonHandler() {
        Intent intent = new Intent(this, MainFCGames.class);
        startActivity(intent);
        this.finish();
    }
    private void showHappy() {
        // Any exception, such as start failing after MediaPlayer.create returns null, is caught
        // and dropped so the quiz goes on.
        try
        {
            // Releases the earlier player before a new one takes the field.
            stopplaying();
            mediaPlayer1 = MediaPlayer.create(this, R.raw.stopmue);
            mediaPlayer1.start();
            viewDialogHappySad.showDialogHappy1();
            // The dialog closes itself 2000 ms later through a Handler tied to the current
            // thread's looper, which is the main thread here.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    viewDialogHappySad.hideDialog();
                }
            }, 2000);
        }
        catch (Exception ex)
        { }
    }
    /**
     * Same as showHappy with the wrong-answer sound and the sad dialog; the click handler has
     * already loaded the next question before this runs.
     */
    private void showSad() {
        try
        {
            stopplaying();
            mediaPlayer1 = MediaPlayer.create(this, R.raw.swrong);
            mediaPlayer1.start();
            viewDialogHappySad.showDialogSad2();
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    viewDialogHappySad.hideDialog();
                }
            }, 2000);

        }
        catch (Exception ex)
        { }
    }
    /**
     * Stop, release and null out in this order, so a later call or onDestroy finds nothing left to
     * release.
     */
    private void stopplaying(){
        if (mediaPlayer1 != null) {
            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }
    }

    /**
     * Short success toast for a correct answer; toastf is the wrong-answer counterpart.
     */
    private void toastt() {
        FBToast.successToast(this, "ຖືກຕ້ອງ", Toast.LENGTH_SHORT);
    }
    private void toastf() {
        FBToast.errorToast(this, "ຜິດ", Toast.LENGTH_SHORT);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player if a sound is still loaded when the screen goes away.
        stopplaying();
    }
}
