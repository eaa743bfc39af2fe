/*
 * Runs a subtraction quiz screen with two operands and four multiple-choice answer buttons.
 * onCreate binds the views, builds the first question through Randoms and wires the listeners.
 * Randoms puts the correct difference on one randomly chosen button and records it in that
 * button's ASW field, while the other three buttons show nearby wrong values. An answer click
 * compares that button's ASW field with AnserResult[0] and plays a success or error toast and
 * sound through the shared mptopmue player. Next resets every ASW field before building a new
 * question, and Back switches to MainFCLekLop.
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

public class CaculMinustep2 extends AppCompatActivity {
    Button btanswer1,btanswer2,btanswer3,btanswer4,btNext;
    TextView txtResult;
    TextView view1,view2;
    TextView tvWriting;
    /**
     * ASW1 to ASW4 hold the value each button counts as correct. 101010 lies outside the reachable
     * differences 0 to 98, so a button holding it always answers wrong.
     */
    int ASW1 =101010;
    int ASW2 =101010;
    int ASW3 =101010;
    int ASW4 =101010;
    /**
     * Single player for feedback sounds. Each toast method replaces it, so stopplaying runs before
     * them to release the old player, and onDestroy releases the last one.
     */
    private MediaPlayer mptopmue;
    static String Target_Scale = "Scale";
    static String Target_Translate = "Translate";
    String target_op= Target_Translate;
    /**
     * One-element arrays hold the current question: numAnser has the slot 1 to 4 of the correct
     * button, AnserResult has the difference, and resultString and TxtResult hold its text for the
     * button and for the result view.
     */
    final int[] numAnser = new int[1];
    final int[] AnserResult = new int[1];
    final String[] resultString = new String[1];
    final String[] TxtResult= new String[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caculminusstep2);
        Animation buttonClick_Scale;

        // The scale animation is loaded once and shared by every click listener through the final
        // copy made below.
        buttonClick_Scale = AnimationUtils.loadAnimation(this,R.anim.anim_scale);
        btanswer1 = findViewById(R.id.buttonAn1);
        btanswer2 = findViewById(R.id.buttonAn2);
        btanswer3 = findViewById(R.id.buttonAn3);
        btanswer4 = findViewById(R.id.buttonAn4);
        txtResult = findViewById(R.id.txtResult);
        btNext = findViewById(R.id.btbNextccp);
        view1 = findViewById(R.id.num1);
        view2 = findViewById(R.id.num2);
        tvWriting = findViewById(R.id.txtWriting);
        final  Animation buttonClick_Scale2 = buttonClick_Scale;
        {
            // The first question is built while ASW1 to ASW4 still hold their starting value,
            // because Randoms writes only the correct slot.
            Randoms();
            tvWriting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target_op = Target_Scale;
                    v.startAnimation(buttonClick_Scale2);
                    // Writing opens on top of this activity without finishing it, so coming back
                    // shows the same question.
                    Intent intent = new Intent(CaculMinustep2.this, Writing.class);
                    startActivity(intent);
                }
            });
            btNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target_op = Target_Scale;
                    v.startAnimation(buttonClick_Scale2);
                    // All four slots must be reset because Randoms writes only the correct one.
                    // Without this, a slot that held 15 last time would still count as right if
                    // the new difference were also 15, even though it now shows a wrong value.
                    ASW1 =101010;
                    ASW2 =101010;
                    ASW3 =101010;
                    ASW4 =101010;
                    Randoms();
                }
            });
            btanswer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target_op = Target_Scale;
                    v.startAnimation(buttonClick_Scale2);
                    // Any sound still playing from an earlier click is stopped and released before
                    // toastt or toastf creates a new player.
                    stopplaying();
                    // Only the slot Randoms chose holds AnserResult[0]. For 45 − 30, the slot
                    // holding 15 matches and the other slots hold 101010.
                    if(ASW1 == AnserResult[0]) {
                        txtResult.setText(TxtResult[0]);
                        toastt();
                        // After a right answer the slot returns to the sentinel and the button is
                        // disabled, so it cannot score twice. The question stays on screen until
                        // Next is pressed.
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
                    v.startAnimation(buttonClick_Scale2);
                    stopplaying();
                    // Same check as the first button, against ASW2.
                    if(ASW2 == AnserResult[0]) {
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
                    v.startAnimation(buttonClick_Scale2);
                    stopplaying();
                    // Same check, against ASW3.
                    if(ASW3 == AnserResult[0]) {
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
                    v.startAnimation(buttonClick_Scale2);
                    stopplaying();
                    // Same check, against ASW4.
                    if(ASW4 == AnserResult[0]) {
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
    }

    /**
     * Clears both operands and all button texts, re-enables every button and shows "?" in the
     * result view before filling in a fresh question.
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
        Random rand1 =new Random();
        // nextInt(99) + 1 gives each operand a value from 1 to 99.
        int number1 = rand1.nextInt(99) + 1;
        Random rand2 =new Random();
        int number2 = rand2.nextInt(99) + 1;
        // Keep the difference non-negative
        if(number1 < number2){
            // When number2 is larger, the two are swapped; for example, 30 and 45 become 45 and
            // 30. The difference is then number1 - number2, so every answer falls in 0..98.
            int samenum = number1;
            number1 = number2;
            number2 = samenum;
        }
        // From here on number1 is the larger or equal operand.
        String randnum1 = String.valueOf(number1);
        view1.setText(randnum1);
        String randnum2 = String.valueOf(number2);
        view2.setText(randnum2);
        AnserResult[0] = number1 - number2;
        resultString[0] = String.valueOf(AnserResult[0]);
        TxtResult[0] =resultString[0] ;
        // Pick which of the four buttons holds the correct answer
        numAnser[0] =rand1.nextInt(4)+1;
        // Wrong values depend on the difference d, so none is negative or repeated. For d of 2 or
        // more they are d − 1, d + 1 and d + 2; for 0 they are 1, 2 and 3. For example, 45 − 30 =
        // 15 in slot 2 gives buttons 14, 15, 17 and 16.
        if(numAnser[0] == 1){
            btanswer1.setText(resultString[0]);
            ASW1 =AnserResult[0];
            if(AnserResult[0] == 0) {
                String b2 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(b2);
                String b3 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(b3);
                String b4 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(b4);
            } else if(AnserResult[0] == 1){
                String b2 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(b2);
                String b3 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(b3);
                String b4 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(b4);
            }else if(AnserResult[0] >= 2){
                String b2 = String.valueOf(AnserResult[0] - 1);
                btanswer2.setText(b2);
                String b3 = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(b3);
                String b4 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(b4);
            }
        }else if(numAnser[0] == 2){
            btanswer2.setText(resultString[0]);
            ASW2 =AnserResult[0];
            if(AnserResult[0] == 0) {
                String b3 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(b3);
                String b4 = String.valueOf(AnserResult[0] + 3);
                btanswer3.setText(b4);
                String b5 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(b5);
            }else if(AnserResult[0] == 1){
                String b2 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(b2);
                String b3 = String.valueOf(AnserResult[0] + 4);
                btanswer3.setText(b3);
                String b4 = String.valueOf(AnserResult[0] + 3);
                btanswer4.setText(b4);
            }else if(AnserResult[0] >= 2){
                String b2 = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(b2);
                String b3 = String.valueOf(AnserResult[0] + 2);
                btanswer3.setText(b3);
                String b4 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(b4);
            }
        }else if(numAnser[0] == 3){
            ASW3 =AnserResult[0];
            btanswer3.setText(resultString[0]);
            if(AnserResult[0] == 0) {
                String b3 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(b3);
                String b4 = String.valueOf(AnserResult[0] + 3);
                btanswer2.setText(b4);
                String b5 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(b5);
            }else if(AnserResult[0] == 1){
                String b2 = String.valueOf(AnserResult[0] + 3);
                btanswer1.setText(b2);
                String b3 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(b3);
                String b4 = String.valueOf(AnserResult[0] - 1);
                btanswer4.setText(b4);
            }else if(AnserResult[0] >= 2){
                String b2 = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(b2);
                String b3 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(b3);
                String b4 = String.valueOf(AnserResult[0] + 1);
                btanswer4.setText(b4);
            }
        }else if(numAnser[0] == 4){
            ASW4 =AnserResult[0];
            btanswer4.setText(resultString[0]);
            if(AnserResult[0] == 0) {
                String b3 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(b3);
                String b4 = String.valueOf(AnserResult[0] + 3);
                btanswer2.setText(b4);
                String b5 = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(b5);
            }else if(AnserResult[0] == 1){
                String b2 = String.valueOf(AnserResult[0] + 2);
                btanswer1.setText(b2);
                String b3 = String.valueOf(AnserResult[0] + 1);
                btanswer2.setText(b3);
                String b4 = String.valueOf(AnserResult[0] + 4);
                btanswer3.setText(b4);
            }else if(AnserResult[0] >= 2){
                String b2 = String.valueOf(AnserResult[0] - 1);
                btanswer1.setText(b2);
                String b3 = String.valueOf(AnserResult[0] + 2);
                btanswer2.setText(b3);
                String b4 = String.valueOf(AnserResult[0] + 1);
                btanswer3.setText(b4);
            }
        }

    }
    @Override
    public void onBackPressed(){
        // Back always opens MainFCLekLop and finishes this activity rather than returning to
        // whatever lies below it. The fade transition set afterwards applies to that switch.
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);

    }
    public void backButtonHandler() {
        Intent i = new Intent(this, MainFCLekLop.class);
        startActivity(i);
        finish();
    }
    /**
     * Does nothing when no player exists. Nulling the field after release means a second call
     * never touches the released player.
     */
    private  void  stopplaying(){
        if(mptopmue != null){
            mptopmue.stop();
            mptopmue.release();
            mptopmue =null;
        }
    }
    /**
     * Shows a success toast and starts the correct-answer sound in a new player stored in
     * mptopmue.
     */
    private  void  toastt(){
        FBToast.successToast(this,"ຖືກຕ້ອງ", Toast.LENGTH_SHORT);
        mptopmue =MediaPlayer.create(CaculMinustep2.this,R.raw.stopmue);
        mptopmue.start();
    }
    /**
     * Shows an error toast and starts the wrong-answer sound in a new player stored in mptopmue.
     */
    private  void  toastf(){
        FBToast.errorToast(this,"ຜິດ",Toast.LENGTH_SHORT);
        mptopmue =MediaPlayer.create(CaculMinustep2.this,R.raw.swrong);
        mptopmue.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any feedback player still held when the screen goes away.
        stopplaying();
    }
}
