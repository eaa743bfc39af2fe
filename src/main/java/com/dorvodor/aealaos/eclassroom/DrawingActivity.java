/*
 * Lets a learner trace letters on a gesture overlay, one of 27 images at a time, and plays a
 * success or wrong sound with a happy or sad dialog depending on how well the stroke matches.
 * drCount is the shared cursor. UpdateNumberOfQuestion, next and back each load an image and its
 * gesture library through CheckGesture, then leave drCount one past the shown index. The back
 * button's label decides whether it steps to the previous letter or leaves for Main. The system
 * back key instead returns to DrawingMainFC, and onDestroy releases any sound still held.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Color;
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

import java.util.ArrayList;

public class DrawingActivity extends AppCompatActivity {
    /**
     * Supplies the drawable for each index. Its order must match the gesture files chosen in
     * CheckGesture.
     */
    private DrawingImageAdapter drawingImageAdapter=new DrawingImageAdapter();
    /**
     * After onCreate this is one past the index of the image on screen: 1 while image 0 is shown,
     * and 27 once the last image, index 26, is shown.
     */
    private int drCount=0;
    TextView tvWriting;

    private ImageView imageView;
    private GestureLibrary lib;
    ViewDialog viewDialog ;
    /**
     * A new player is created for each gesture attempt and released by stopplaying before the next
     * attempt or when the activity is destroyed.
     */
    private MediaPlayer successPlayer,wrongPlayer;
    private Button btnext,btback;
    ViewDialogHappySad viewDialogHappySad;
    static String Target_Translate="Translate", Target_Scale="Scale";
    String target_op;

    {
        target_op=Target_Translate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawing_activity);
        Animation animScale =AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        imageView=findViewById(R.id.imageDr);
        viewDialog = new ViewDialog(this);
        viewDialogHappySad = new ViewDialogHappySad(this);

        btnext=findViewById(R.id.btNextBystep);
        btback=findViewById(R.id.btbackBystep);
        tvWriting =findViewById(R.id.txtWriting);
        // The labels are hidden by making their text transparent, but they still matter because
        // the back handler compares the back button's text.
        btnext.setTextColor(Color.TRANSPARENT);
        btback.setTextColor(Color.TRANSPARENT);
        // Must run before CheckBack so that drCount is already 1 and the back button reads
        // ກັບຄືນ on the first letter.
        UpdateNumberOfQuestion();

        // Opens Writing without finishing, so the system back key from there returns to this same
        // letter.
        tvWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                Intent jampage = new Intent(DrawingActivity.this,Writing.class);
                startActivity(jampage);
            }
        });
        CheckBack();

        //event
        GestureOverlayView gestureOverlayView=findViewById(R.id.gestureBG);
        gestureOverlayView.addOnGesturePerformedListener(new GestureOverlayView.OnGesturePerformedListener()
        {
            @Override
            public void onGesturePerformed(GestureOverlayView gestureOverlayView, Gesture gesture)
            {
                ArrayList<Prediction> predictions= lib.recognize(gesture);

                // Only the best prediction, the first in the list, is judged: above 2.0 it plays
                // success, otherwise the wrong feedback, and either way the loop ends there.
                for(Prediction prediction: predictions)
                {
                    // Releases any player from an earlier attempt before a new one is created, so
                    // only one feedback sound is held at a time.
                    stopplaying();
                    if(prediction.score>2.0){
                        successPlayer =MediaPlayer.create(DrawingActivity.this,R.raw.stopmue);
                        successPlayer.start();
                        viewDialogHappySad.showDialogHappy3();
                        // The dialog is hidden 2000 ms later on the main thread, whatever the
                        // learner does meanwhile.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewDialogHappySad.hideDialog();
                            }
                        }, 2000);
                        return;
                    }
                    else {
                        wrongPlayer =MediaPlayer.create(DrawingActivity.this,R.raw.swrong);
                        wrongPlayer.start();
                        viewDialogHappySad.showDialogSad1();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewDialogHappySad.hideDialog();
                            }
                        }, 2000);
                        FBToast.infoToast(DrawingActivity.this, "ລອງໃໝ່ອີກຄັ້ງ", Toast.LENGTH_SHORT);
                        return;
                    }
                }
            }
        });

        //next
        btnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                // At 27 the last image is already shown, so next only hides itself; the back
                // handler makes it visible again.
                if(drCount==27){
                    btnext.setVisibility(View.INVISIBLE);
                }
                else if(drCount<27){
                    // drCount here is the next index. For example, with image 4 shown drCount is
                    // 5, so image 5 and its gestures load and drCount becomes 6.
                    imageView.setImageResource(drawingImageAdapter.getImagedrawing(drCount));
                    CheckGesture();
                    drCount++;
                    btnext.setVisibility(View.VISIBLE);
                }
            }
        });

        //back
        btback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                btnext.setVisibility(View.VISIBLE);
                // CheckBack and CheckGesture set this label to ກັບຄືນ only while the first image
                // is shown, so this branch leaves for Main instead of stepping below index 0.
                if(btback.getText().toString().equals("ກັບຄືນ")) {
                    Intent intent = new Intent(DrawingActivity.this,Main.class);
                    startActivity(intent);
                    finish();
                }
                else {
                    // Steps drCount back to the index of the previous image, loads that image
                    // and gesture, then keeps drCount one past it as next does.
                    drCount-=2;
                    CheckGesture();
                    imageView.setImageResource(drawingImageAdapter.getImagedrawing(drCount));
                    drCount++;
                    CheckBack();
                }
            }
        });
    }

    //update question
    private void UpdateNumberOfQuestion(){
        // Shows the first image and loads its gestures. It is called only from onCreate, while
        // drCount is still 0.
        imageView.setImageResource(drawingImageAdapter.getImagedrawing(drCount));
        CheckGesture();
        drCount++;
    }

    /**
     * Checks drCount after it has been incremented, so a value of 1 means the first image is
     * showing.
     */
    private void CheckBack() {
        if (drCount==1) btback.setText("ກັບຄືນ");
        else
            btback.setText("ກ່ອນໜ້າ");
    }

    @Override
    public void onBackPressed() {
        backButtonHandler();

        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }

    public void backButtonHandler()
    {
        // Only the system back key reaches this; the on-screen back button goes to Main instead.
        startActivity(new Intent(this, DrawingMainFC.class));
        finish();
    }

    /**
     * Stops, releases and nulls both players, so a second call, or a call before any attempt, does
     * nothing.
     */
    private void stopplaying() {
        if(successPlayer != null)
        {
            successPlayer.stop();
            successPlayer.release();
            successPlayer=null;
        }

        if(wrongPlayer != null)
        {
            wrongPlayer.stop();
            wrongPlayer.release();
            wrongPlayer=null;
        }

    }
    /**
     * Picks the gesture library for the image index in drCount, which callers read before
     * incrementing it. Each index from 0 to 26 has its own raw resource.
     */
    private void CheckGesture(){
        if(drCount==0){ lib= GestureLibraries.fromRawResource(this,R.raw.gestureskor);}
        else if(drCount==1){ lib= GestureLibraries.fromRawResource(this,R.raw.gestureskhorkhai);}
        else if(drCount==2){ lib= GestureLibraries.fromRawResource(this,R.raw.gestureskhorkhuay);}
        else if(drCount==3){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesngorngua);}
        else if(drCount==4){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesjorjrk);}
        else if(drCount==5){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturessrseua);}
        else if(drCount==6){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesxrxang);}
        else if(drCount==7){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesyryoung);}
        else if(drCount==8){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesdrdek);}
        else if(drCount==9){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturestrta);}
        else if(drCount==10){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesthrthong);}
        else if(drCount==11){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesthrthoung);}
        else if(drCount==12){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesnrnok);}
        else if(drCount==13){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesbrbae);}
        else if(drCount==14){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesprpa);}
        else if(drCount==15){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesphrpherng);}
        else if(drCount==16){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesfrfon);}
        else if(drCount==17){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesphrphou);}
        else if(drCount==18){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesfai);}
        else if(drCount==19){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesmrmeo);}
        else if(drCount==20){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesyrya);}
        else if(drCount==21){ lib= GestureLibraries.fromRawResource(this,R.raw.gestureslakung);}
        else if(drCount==22){ lib= GestureLibraries.fromRawResource(this,R.raw.gestureslrling);}
        else if(drCount==23){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesvrvee);}
        else if(drCount==24){ lib= GestureLibraries.fromRawResource(this,R.raw.gestureshrhrn);}
        else if(drCount==25){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesoroh);}
        else if(drCount==26){ lib= GestureLibraries.fromRawResource(this,R.raw.gesturesheuan);}

        // Uses the image index, while CheckBack sees the same position one higher, so both give
        // the ກັບຄືນ label only to image 0.
        if(drCount==0) btback.setText("ກັບຄືນ");
        else
            btback.setText("ກ່ອນໜ້າ");
        // load() reads the gestures from the chosen raw resource. When it returns false the
        // activity closes rather than stay on a letter it cannot check.
        if(!lib.load()){ finish();}
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and releases any feedback sound that may still be playing.
        stopplaying();
    }
}
