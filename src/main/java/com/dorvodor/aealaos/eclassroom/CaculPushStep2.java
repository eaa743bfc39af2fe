/*
 * Runs a four-choice addition drill. Each round draws two random numbers, shows them, and puts
 * their sum on one randomly chosen answer button, while the other three buttons show nearby wrong
 * values. The ASW1–ASW4 fields hold the value each button is worth: only the button carrying the
 * sum gets the sum, and the rest stay at zero, so a click is judged by comparing that button's
 * field with the stored sum. A correct pick reveals the sum, plays a success toast and sound, and
 * disables the button, while a wrong pick plays an error toast and sound. The Next button clears
 * the fields and starts a new round, and Back goes to MainFCLekBuak.
 */
package com.dorvodor.aealaos.eclassroom;

import android.annotation.SuppressLint;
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

public class CaculPushStep2 extends AppCompatActivity {


    /**
     * Each button's value is compared with AnserResult[0] on click. These fields start at 0 and
     * Randoms writes only the winning slot, so the other three must already be 0 before each
     * round. Because the sum is always at least 3, a zero never matches it.
     */
    int  ASW1=0;
    int  ASW2=0;
    int  ASW3=0;
    int  ASW4=0;

    Button btanswer1;
    Button btanswer2;
    Button btanswer3;
    Button btanswer4;
    Button btNext;
    TextView txtResult;
    TextView view1;
    TextView view2;
    TextView tvWriting;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_caculsushstep2);

        // One scale animation is shared by every clickable view, and each listener starts it on
        // the view that was tapped.
        Animation animScale = AnimationUtils.loadAnimation(this,R.anim.anim_scale);

        btanswer1 = findViewById(R.id.buttonAn1);
        btanswer2 = findViewById(R.id.buttonAn2);
        btanswer3 = findViewById(R.id.buttonAn3);
        btanswer4 = findViewById(R.id.buttonAn4);
        txtResult=findViewById(R.id.txtResult);
        btNext =findViewById(R.id.btbNextccp);
        view1=findViewById(R.id.num1);
        view2=findViewById(R.id.num2);
        tvWriting=findViewById(R.id.txtWriting);

        // This builds the first round, and it must come after the findViewById calls because
        // Randoms writes to all of these views.
        Randoms();

        // Opens the Writing activity on top of this one without finishing it, so going back
        // returns to the same round.
        tvWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);
                Intent in=new Intent(CaculPushStep2.this,Writing.class);
                startActivity(in);
            }
        });

        btNext.setOnClickListener(new View.OnClickListener(){
            @SuppressLint("SetText18n")
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);
                // All four are zeroed before Randoms because Randoms sets only the winning slot.
                // Without this, a slot from the earlier round would keep the old sum, and if that
                // equalled the new sum a wrong button would be accepted.
                ASW1=0;ASW2=0;ASW3=0;ASW4=0;
                Randoms();
            }
        });

        btanswer1.setOnClickListener(new View.OnClickListener(){
            @SuppressLint("SetText18n")
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);
                // Any sound still playing from an earlier click is stopped and released first,
                // because toastt and toastf overwrite mptopmue with a new player.
                stopplaying();
                // This matches only when this button holds the sum. On success the field is zeroed
                // and the button is disabled, so the same answer cannot be scored twice. On
                // failure the button stays enabled and nothing else changes.
                if(ASW1 ==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW1=0;
                    btanswer1.setEnabled(false);
                }
                else{
                    toastf();
                }
            }
        });

        btanswer2.setOnClickListener(new View.OnClickListener(){
            @SuppressLint("SetText18n")
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                // Same check as the first button, made against ASW2.
                if(ASW2 ==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW2=0;
                    btanswer2.setEnabled(false);
                }
                else{
                    toastf();
                }
            }
        });

        btanswer3.setOnClickListener(new View.OnClickListener(){
            @SuppressLint("SetText18n")
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                // Same check as the first button, made against ASW3.
                if(ASW3 ==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW3=0;
                    btanswer3.setEnabled(false);
                }
                else{
                    toastf();
                }
            }
        });

        btanswer4.setOnClickListener(new View.OnClickListener(){
            @SuppressLint("SetText18n")
            @Override
            public void onClick(View view) {
                target_op=Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                // Same check as the first button, made against ASW4.
                if(ASW4 ==AnserResult[0]){
                    txtResult.setText(TxtResult[0]);
                    toastt();
                    ASW4=0;
                    btanswer4.setEnabled(false);
                }
                else{
                    toastf();
                }
            }
        });
    }

    /**
     * ResultAnswer is always 0 and is the only index used on the one-element arrays below, which
     * hold the current round's sum, its text, its result label and the chosen slot.
     */
    final int ResultAnswer=0;
    final int[] AnserResult = new int[1];
    final  String[] resultString=new String[1];
    final String[] TxtResult=new String[1];
    final int[] numAnser=new int[1];

    /**
     * Sets up a round: it clears all texts, re-enables all four buttons and resets the result view
     * to "?" before drawing numbers, so a button disabled after a correct answer becomes usable
     * again. It does not reset ASW1–ASW4, so a caller starting a later round must zero them first,
     * as btNext does.
     */
    private void Randoms(){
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


        Random r = new Random();
        // nextInt(99) returns 0..98, so the first number is 2..100.
        int n11= r.nextInt(99) + 2;
        String num1= String.valueOf(n11);
        view1.setText(num1);

        Random r2 = new Random();
        // The second number is 1..99, which makes the sum 3..199; for example 2+1 gives 3 and
        // 100+99 gives 199.
        int n21= r2.nextInt(99) + 1;
        String num2= String.valueOf(n21);
        view2.setText(num2);

        // The sum is kept as an int for the click comparisons and as text for the labels.
        // TxtResult is what a correct click writes into txtResult.
        AnserResult[ResultAnswer]=n11+n21;
        resultString[ResultAnswer]=String.valueOf(AnserResult[ResultAnswer]);
        TxtResult[ResultAnswer]=resultString[ResultAnswer];


        // Picks which button, 1 to 4, carries the sum, reusing the first generator.
        numAnser[ResultAnswer] = r.nextInt(4)+1;

        // Each slot branch writes the sum on its own button and stores it in that button's ASW
        // field. It then fills the other three buttons with distractors chosen by the size of the
        // sum.
        if(numAnser[ResultAnswer] ==1) {
            btanswer1.setText(resultString[ResultAnswer]);
            ASW1=AnserResult[ResultAnswer];
            if(AnserResult[ResultAnswer]==0){
                String n=String.valueOf(AnserResult[ResultAnswer]+2);
                btanswer2.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+3);
                btanswer3.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]+1);
                btanswer4.setText(n2);
            }
            else if(AnserResult[ResultAnswer]<= 2) {
                String n=String.valueOf(AnserResult[ResultAnswer]-1);
                btanswer2.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+1);
                btanswer3.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]+2);
                btanswer4.setText(n2);
            }
            else if((AnserResult[ResultAnswer]==3)||(AnserResult[ResultAnswer]==4)||(AnserResult[ResultAnswer]==5)||
                    (AnserResult[ResultAnswer]==6)||(AnserResult[ResultAnswer]==7)||(AnserResult[ResultAnswer]==8)||
                    (AnserResult[ResultAnswer]==9)||(AnserResult[ResultAnswer]==10)||(AnserResult[ResultAnswer]==11)||
                    (AnserResult[ResultAnswer]==12)||(AnserResult[ResultAnswer]==13)||(AnserResult[ResultAnswer]==14))
            {
                // For sums 3..14 the distractors are sum-1, sum+2 and sum+1, all close to and
                // different from the sum. For example, sum 9 on button 1 gives 8, 11 and 10 on
                // buttons 2, 3 and 4.
                String n=String.valueOf(AnserResult[ResultAnswer]-1);
                btanswer2.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+2);
                btanswer3.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]+1);
                btanswer4.setText(n2);
            }
            else if(AnserResult[ResultAnswer]>=15){
                // For sums of 15 or more the distractors are offsets of ten or twenty, and sum-10
                // stays positive. For example, sum 57 on button 1 gives 77, 67 and 47 on buttons
                // 2, 3 and 4.
                String n=String.valueOf(AnserResult[ResultAnswer]+20);
                btanswer2.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+10);
                btanswer3.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]-10);
                btanswer4.setText(n2);
            }
        }
        else if(numAnser[ResultAnswer] ==2) {
            btanswer2.setText(resultString[ResultAnswer]);
            ASW2=AnserResult[ResultAnswer];
            if(AnserResult[ResultAnswer]==0){
                String n=String.valueOf(AnserResult[ResultAnswer]+2);
                btanswer1.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+3);
                btanswer3.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]+1);
                btanswer4.setText(n2);
            }
            else if(AnserResult[ResultAnswer]<= 2) {
                String n=String.valueOf(AnserResult[ResultAnswer]-1);
                btanswer1.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+1);
                btanswer3.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]+2);
                btanswer4.setText(n2);
            }
            else if((AnserResult[ResultAnswer]==3)||(AnserResult[ResultAnswer]==4)||(AnserResult[ResultAnswer]==5)||
                    (AnserResult[ResultAnswer]==6)||(AnserResult[ResultAnswer]==7)||(AnserResult[ResultAnswer]==8)||
                    (AnserResult[ResultAnswer]==9)||(AnserResult[ResultAnswer]==10)||(AnserResult[ResultAnswer]==11)||
                    (AnserResult[ResultAnswer]==12)||(AnserResult[ResultAnswer]==13)||(AnserResult[ResultAnswer]==14))
            {
                String n=String.valueOf(AnserResult[ResultAnswer]-1);
                btanswer1.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+2);
                btanswer3.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]+1);
                btanswer4.setText(n2);
            }
            else if(AnserResult[ResultAnswer]>=15){
                // In this slot the lowest distractor is sum-1 rather than sum-10. For example, sum
                // 57 on button 2 gives 56, 67 and 77 on buttons 1, 3 and 4.
                String n=String.valueOf(AnserResult[ResultAnswer]-1);
                btanswer1.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+10);
                btanswer3.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]+20);
                btanswer4.setText(n2);
            }
        }
        else if(numAnser[ResultAnswer]==3){
            // Here the ASW field is set before the label, the reverse of slots 1 and 2; neither
            // step reads the other, so the order has no effect.
            ASW3=AnserResult[ResultAnswer];
            btanswer3.setText(resultString[ResultAnswer]);
            if(AnserResult[ResultAnswer]==0){
                String n=String.valueOf(AnserResult[ResultAnswer]+2);
                btanswer1.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+3);
                btanswer2.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]+1);
                btanswer4.setText(n2);
            }
            else if(AnserResult[ResultAnswer]<= 2) {
                String n=String.valueOf(AnserResult[ResultAnswer]-1);
                btanswer1.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+1);
                btanswer2.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]+2);
                btanswer4.setText(n2);
            }
            else if((AnserResult[ResultAnswer]==3)||(AnserResult[ResultAnswer]==4)||(AnserResult[ResultAnswer]==5)||
                    (AnserResult[ResultAnswer]==6)||(AnserResult[ResultAnswer]==7)||(AnserResult[ResultAnswer]==8)||
                    (AnserResult[ResultAnswer]==9)||(AnserResult[ResultAnswer]==10)||(AnserResult[ResultAnswer]==11)||
                    (AnserResult[ResultAnswer]==12)||(AnserResult[ResultAnswer]==13)||(AnserResult[ResultAnswer]==14))
            {
                String n=String.valueOf(AnserResult[ResultAnswer]-1);
                btanswer1.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+2);
                btanswer2.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]+1);
                btanswer4.setText(n2);
            }
            else if(AnserResult[ResultAnswer]>=15){
                // For example, sum 57 on button 3 gives 47, 67 and 77 on buttons 1, 2 and 4.
                String n=String.valueOf(AnserResult[ResultAnswer]-10);
                btanswer1.setText(n);
                String n1=String.valueOf(AnserResult[ResultAnswer]+10);
                btanswer2.setText(n1);
                String n2=String.valueOf(AnserResult[ResultAnswer]+20);
                btanswer4.setText(n2);
            }
        }
        else if(numAnser[ResultAnswer]==4) {
            ASW4=AnserResult[ResultAnswer];
            btanswer4.setText(resultString[ResultAnswer]);
            if (AnserResult[ResultAnswer] == 0) {
                String n = String.valueOf(AnserResult[ResultAnswer] + 2);
                btanswer1.setText(n);
                String n1 = String.valueOf(AnserResult[ResultAnswer] + 3);
                btanswer2.setText(n1);
                String n2 = String.valueOf(AnserResult[ResultAnswer] + 1);
                btanswer3.setText(n2);
            } else if (AnserResult[ResultAnswer] <= 2) {
                String n = String.valueOf(AnserResult[ResultAnswer] - 1);
                btanswer1.setText(n);
                String n1 = String.valueOf(AnserResult[ResultAnswer] + 1);
                btanswer2.setText(n1);
                String n2 = String.valueOf(AnserResult[ResultAnswer] + 2);
                btanswer3.setText(n2);
            } else if ((AnserResult[ResultAnswer] == 3) || (AnserResult[ResultAnswer] == 4) ||
                    (AnserResult[ResultAnswer] == 5) || (AnserResult[ResultAnswer] == 6) ||
                    (AnserResult[ResultAnswer] == 7) || (AnserResult[ResultAnswer] == 8) ||
                    (AnserResult[ResultAnswer] == 9) || (AnserResult[ResultAnswer] == 10) ||
                    (AnserResult[ResultAnswer] == 11) || (AnserResult[ResultAnswer] == 12) ||
                    (AnserResult[ResultAnswer] == 13) || (AnserResult[ResultAnswer] == 14)) {
                String n = String.valueOf(AnserResult[ResultAnswer] - 1);
                btanswer1.setText(n);
                String n1 = String.valueOf(AnserResult[ResultAnswer] + 2);
                btanswer2.setText(n1);
                String n2 = String.valueOf(AnserResult[ResultAnswer] + 1);
                btanswer3.setText(n2);
            } else if (AnserResult[ResultAnswer] >= 15) {
                // For example, sum 57 on button 4 gives 67, 77 and 47 on buttons 1, 2 and 3.
                String n = String.valueOf(AnserResult[ResultAnswer] + 10);
                btanswer1.setText(n);
                String n1 = String.valueOf(AnserResult[ResultAnswer] + 20);
                btanswer2.setText(n1);
                String n2 = String.valueOf(AnserResult[ResultAnswer] - 10);
                btanswer3.setText(n2);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling is replaced by backButtonHandler, and
        // the fade pair applies to that transition.
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }
    /**
     * Starts MainFCLekBuak and finishes this activity, so the current round is discarded and a
     * later visit starts fresh from onCreate.
     */
    public void backButtonHandler() {
        Intent in = new Intent(CaculPushStep2.this,MainFCLekBuak.class);
        startActivity(in);
        finish();
    }

    static  String Target_Scale = "Scale";
    static  String Target_Translate = "Translate";
    /**
     * Every click handler assigns Target_Scale here before starting its animation.
     */
    String target_op = Target_Translate;

    //Stop
    private MediaPlayer mptopmue;
    /**
     * Does nothing when no player exists. After stop and release, the field is set to null, so a
     * repeated call also does nothing and a released player is never reused.
     */
    private void stopplaying(){
        if(mptopmue != null){
            mptopmue.stop();
            mptopmue.release();
            mptopmue= null;
        }
    }

    /**
     * Success feedback is a short toast plus the success sound. The new player replaces mptopmue,
     * which the caller has already released through stopplaying.
     */
    private void toastt(){
        FBToast.successToast(this,"ຖືກຕ້ອງ",Toast.LENGTH_SHORT);
        //play
        mptopmue = MediaPlayer.create(this, R.raw.stopmue);
        mptopmue.start();
    }
    /**
     * Error feedback follows the same pattern as toastt, with the wrong-answer sound.
     */
    private void toastf(){
        FBToast.errorToast(this,"ຜິດ",Toast.LENGTH_SHORT);
        //play
        mptopmue = MediaPlayer.create(this, R.raw.swrong);
        mptopmue.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any player still held, so audio does not outlive the activity.
        stopplaying();
    }
}
