/*
 * Runs a drawing exercise over 19 pictures and checks what the user draws on a gesture overlay
 * against a gesture library loaded for the picture on screen. The counter drCount drives the
 * screen. UpdateNumberOfQuestion and the Back handler pick the picture from
 * DrawingNumberImageAdapter. CheckGesture loads the matching raw gesture resource and turns on
 * progress step images, after which the counter sits one past the shown index. The gesture
 * listener plays a sound and shows a happy or sad dialog, which a delayed Handler hides after two
 * seconds; the two players are released through stopplaying before each new sound and on destroy.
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

@SuppressWarnings("deprecation")
public class DrawingNumber extends AppCompatActivity{

    /**
     * Maps a picture index from 0 to 18 to its drawable id; the same index selects the gesture
     * resource in CheckGesture.
     */
    private DrawingNumberImageAdapter drawingNumberImageAdapter = new DrawingNumberImageAdapter();
    /**
     * Reassigned by CheckGesture each time the picture changes, so the gesture listener recognizes
     * against the set belonging to the current picture.
     */
    private GestureLibrary lib;
    /**
     * This is one past the index of the picture on screen, so the code keeps it between 1 and 19.
     */
    private int drCount = 0;
    /**
     * imageView shows the picture, and stepImage1 to stepImage9 form a progress row in which step
     * k belongs to picture indexes 2k-1 and 2k, so index 5 shows step 3.
     */
    private ImageView imageView,stepImage1,stepImage2,stepImage3,stepImage4,stepImage5,stepImage6,stepImage7,stepImage8,stepImage9;
    /**
     * Players for the right and wrong sounds; each is null until created and is set back to null
     * by stopplaying after release.
     */
    private MediaPlayer happySound,sadSound;
    private Button btnext, btback;
    TextView tvWriting;
    ViewDialog viewDialog;
    /**
     * One dialog object serves both outcomes; each gesture shows it and a runnable posted 2000 ms
     * later hides it.
     */
    ViewDialogHappySad viewDialogHappySad;


    //Animation
    static String Target_Translate="Translate";
    static String Target_Scale="Scale";
    /**
     * Every click handler sets this to Target_Scale just before it starts the scale animation.
     */
    String target_op= Target_Translate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing_number);
        // Loaded once here and shared by the Writing, Next and Back click handlers.
        final Animation animScale=AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        viewDialog = new ViewDialog(this);
        viewDialogHappySad = new ViewDialogHappySad(this);

        imageView = findViewById(R.id.imageDrNumber);
        stepImage1 = findViewById(R.id.im1);
        stepImage2 = findViewById(R.id.im2);
        stepImage3 = findViewById(R.id.im3);
        stepImage4 = findViewById(R.id.im4);
        stepImage5 = findViewById(R.id.im5);
        stepImage6 = findViewById(R.id.im6);
        stepImage7 = findViewById(R.id.im7);
        stepImage8 = findViewById(R.id.im8);
        stepImage9 = findViewById(R.id.im9);

        btnext = findViewById(R.id.btNextBystep);
        btback = findViewById(R.id.btbackBystep);

        // Transparent text leaves only the button background visible, so the labels do not show.
        btnext.setTextColor(Color.TRANSPARENT);
        btback.setTextColor(Color.TRANSPARENT);


        tvWriting = findViewById(R.id.txtWriting);
        // All steps must start hidden, because CheckGesture only ever turns step images on;
        // picture 0 then shows no step at all.
        hideStepImages();
        // Shows picture 0, loads gestures0 and leaves drCount at 1.
        UpdateNumberOfQuestion();

        tvWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                // Opens Writing without calling finish, so this activity stays in the back stack
                // underneath it.
                Intent intent=new Intent(DrawingNumber.this,Writing.class);
                startActivity(intent);
            }
        });

        GestureOverlayView gestureOverlayView = findViewById(R.id.gestureBGNumber);
        gestureOverlayView
                .addOnGesturePerformedListener(new GestureOverlayView.OnGesturePerformedListener() {
                    @Override
                    public void onGesturePerformed(GestureOverlayView gestureOverlayView,
                                                   Gesture gesture) {
                        // If recognize returns an empty list the loop below never runs, so the
                        // user gets no sound or dialog for that drawing.
                        ArrayList<Prediction> predictions = lib.recognize(gesture);

                        for (Prediction prediction1 : predictions) {
                            // Releasing any earlier player first means a quick second drawing does
                            // not leave the previous sound running and unreleased.
                            stopplaying();
                            // Only a score above 2.0 counts as a correct drawing. Because the
                            // list is sorted, if the first score fails then every score fails, so
                            // either branch ends the loop after the first prediction.
                            if (prediction1.score > 2.0) {
                                // Kept in the field rather than a local so that stopplaying and
                                // onDestroy can stop and release it.
                                happySound = MediaPlayer.create(DrawingNumber.this, R.raw.stopmue);

                                happySound.start();
                                viewDialogHappySad.showDialogHappy1();
                                // The Handler is created on the UI thread inside the listener, so
                                // the hide runs there after 2000 ms.
                                new Handler().postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                viewDialogHappySad.hideDialog();
                                            }
                                        },      2000);
                                break;
                            }else{
                                sadSound = MediaPlayer.create(DrawingNumber.this, R.raw.swrong);
                                sadSound.start();
                                // The info toast appears on top of the sad dialog, with fixed
                                // text.
                                FBToast.infoToast(DrawingNumber.this, "ລອງໃໝ່ອີກຄັ້ງ", Toast.LENGTH_SHORT);
                                viewDialogHappySad.showDialogSad2();
                                new Handler().postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                viewDialogHappySad.hideDialog();
                                            }
                                        },      2000);
                                break;
                            }
                        }
                    }
                });

       btnext.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               target_op=Target_Scale;
               v.startAnimation(animScale);
               // At 19 the last picture, index 18, is already on screen, so Next only hides itself
               // and drCount stays at 19.
               if (drCount == 19)
               {
                   btnext.setVisibility(View.INVISIBLE);
               } else
           if (drCount < 19) {
               // Example: with drCount at 4, this shows picture 4, loads gestureslao2, turns on
               // stepImage2 and leaves drCount at 5.
               UpdateNumberOfQuestion();
               btnext.setVisibility(View.VISIBLE);
           }
           }

       });
       btback.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               target_op=Target_Scale;
               v.startAnimation(animScale);
               // Back always brings Next back, since reaching the end may have hidden it.
               btnext.setVisibility(View.VISIBLE);
               // drCount first drops to the index on screen. At 0 it stays put, and picture 0
               // with its gestures is reloaded; otherwise it drops to the previous picture.
               drCount--;
               if (drCount==0){

               }else
               {
                   drCount--;
               }
               // Example: from drCount 7 (index 6 shown) the counter goes to 6, then 5, so picture
               // 5 and gestures3 load, CheckBack shows steps 1 to 3, and drCount ends at 6.
               CheckGesture();
               imageView.setImageResource(drawingNumberImageAdapter.getImagedrawing(drCount));
               // CheckBack must run after CheckGesture, because it rewrites the whole step row and
               // so clears steps that CheckGesture had left on for later pictures.
               CheckBack();
               // Keeps drCount one past the picture on screen, as Next does.
               drCount++;
           }

       });

    }
    /**
     * Shows the picture at index drCount, loads its gestures and then advances the counter.
     * Callers keep drCount at 18 or below, since the image array has 19 entries and a larger index
     * throws.
     */
    private void UpdateNumberOfQuestion() {

        imageView.setImageResource(drawingNumberImageAdapter.getImagedrawing(drCount));
        CheckGesture();
        drCount++;
    }
    /**
     * Turns all nine progress steps off; used at start-up and by CheckBack for picture 0.
     */
    private void hideStepImages(){
        stepImage1.setVisibility(View.INVISIBLE);
        stepImage2.setVisibility(View.INVISIBLE);
        stepImage3.setVisibility(View.INVISIBLE);
        stepImage4.setVisibility(View.INVISIBLE);
        stepImage5.setVisibility(View.INVISIBLE);
        stepImage6.setVisibility(View.INVISIBLE);
        stepImage7.setVisibility(View.INVISIBLE);
        stepImage8.setVisibility(View.INVISIBLE);
        stepImage9.setVisibility(View.INVISIBLE);
    }
    /**
     * Treats drCount as the index on screen and sets every step, making steps 1 to (index+1)/2
     * visible by integer division and the rest invisible. Example: index 4 shows steps 1 and 2,
     * and index 0 shows none. It is needed when going backward, because CheckGesture never hides a
     * step.
     */
    private void CheckBack(){
        if (drCount==0){
            hideStepImages();
        }else
        if (drCount==1||drCount==2){
            stepImage1.setVisibility(View.VISIBLE);
            stepImage2.setVisibility(View.INVISIBLE);
            stepImage3.setVisibility(View.INVISIBLE);
            stepImage4.setVisibility(View.INVISIBLE);
            stepImage5.setVisibility(View.INVISIBLE);
            stepImage6.setVisibility(View.INVISIBLE);
            stepImage7.setVisibility(View.INVISIBLE);
            stepImage8.setVisibility(View.INVISIBLE);
            stepImage9.setVisibility(View.INVISIBLE);
        }
        else
        if (drCount==3||drCount==4){
            stepImage1.setVisibility(View.VISIBLE);
            stepImage2.setVisibility(View.VISIBLE);
            stepImage3.setVisibility(View.INVISIBLE);
            stepImage4.setVisibility(View.INVISIBLE);
            stepImage5.setVisibility(View.INVISIBLE);
            stepImage6.setVisibility(View.INVISIBLE);
            stepImage7.setVisibility(View.INVISIBLE);
            stepImage8.setVisibility(View.INVISIBLE);
            stepImage9.setVisibility(View.INVISIBLE);

        }
        else
        if (drCount==5||drCount==6){
            stepImage1.setVisibility(View.VISIBLE);
            stepImage2.setVisibility(View.VISIBLE);
            stepImage3.setVisibility(View.VISIBLE);
            stepImage4.setVisibility(View.INVISIBLE);
            stepImage5.setVisibility(View.INVISIBLE);
            stepImage6.setVisibility(View.INVISIBLE);
            stepImage7.setVisibility(View.INVISIBLE);
            stepImage8.setVisibility(View.INVISIBLE);
            stepImage9.setVisibility(View.INVISIBLE);

        }
        else
        if (drCount==7||drCount==8){
            stepImage1.setVisibility(View.VISIBLE);
            stepImage2.setVisibility(View.VISIBLE);
            stepImage3.setVisibility(View.VISIBLE);
            stepImage4.setVisibility(View.VISIBLE);
            stepImage5.setVisibility(View.INVISIBLE);
            stepImage6.setVisibility(View.INVISIBLE);
            stepImage7.setVisibility(View.INVISIBLE);
            stepImage8.setVisibility(View.INVISIBLE);
            stepImage9.setVisibility(View.INVISIBLE);

        }
        else
        if (drCount==9||drCount==10){
            stepImage1.setVisibility(View.VISIBLE);
            stepImage2.setVisibility(View.VISIBLE);
            stepImage3.setVisibility(View.VISIBLE);
            stepImage4.setVisibility(View.VISIBLE);
            stepImage5.setVisibility(View.VISIBLE);
            stepImage6.setVisibility(View.INVISIBLE);
            stepImage7.setVisibility(View.INVISIBLE);
            stepImage8.setVisibility(View.INVISIBLE);
            stepImage9.setVisibility(View.INVISIBLE);

        }
        else
        if (drCount==11||drCount==12){
            stepImage1.setVisibility(View.VISIBLE);
            stepImage2.setVisibility(View.VISIBLE);
            stepImage3.setVisibility(View.VISIBLE);
            stepImage4.setVisibility(View.VISIBLE);
            stepImage5.setVisibility(View.VISIBLE);
            stepImage6.setVisibility(View.VISIBLE);
            stepImage7.setVisibility(View.INVISIBLE);
            stepImage8.setVisibility(View.INVISIBLE);
            stepImage9.setVisibility(View.INVISIBLE);

        }
        else
        if (drCount==13||drCount==14){
            stepImage1.setVisibility(View.VISIBLE);
            stepImage2.setVisibility(View.VISIBLE);
            stepImage3.setVisibility(View.VISIBLE);
            stepImage4.setVisibility(View.VISIBLE);
            stepImage5.setVisibility(View.VISIBLE);
            stepImage6.setVisibility(View.VISIBLE);
            stepImage7.setVisibility(View.VISIBLE);
            stepImage8.setVisibility(View.INVISIBLE);
            stepImage9.setVisibility(View.INVISIBLE);

        }
        else
        if (drCount==15||drCount==16){
            stepImage1.setVisibility(View.VISIBLE);
            stepImage2.setVisibility(View.VISIBLE);
            stepImage3.setVisibility(View.VISIBLE);
            stepImage4.setVisibility(View.VISIBLE);
            stepImage5.setVisibility(View.VISIBLE);
            stepImage6.setVisibility(View.VISIBLE);
            stepImage7.setVisibility(View.VISIBLE);
            stepImage8.setVisibility(View.VISIBLE);
            stepImage9.setVisibility(View.INVISIBLE);

        }
        else
        if (drCount==17||drCount==18){
            stepImage1.setVisibility(View.VISIBLE);
            stepImage2.setVisibility(View.VISIBLE);
            stepImage3.setVisibility(View.VISIBLE);
            stepImage4.setVisibility(View.VISIBLE);
            stepImage5.setVisibility(View.VISIBLE);
            stepImage6.setVisibility(View.VISIBLE);
            stepImage7.setVisibility(View.VISIBLE);
            stepImage8.setVisibility(View.VISIBLE);
            stepImage9.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Stops, releases and clears each player that exists; the null checks let it run before any
     * sound has played and after a previous call.
     */
    private void stopplaying() {
        if (happySound != null) {
            happySound.stop();
            happySound.release();
            happySound = null;
        }
        if (sadSound != null) {
            sadSound.stop();
            sadSound.release();
            sadSound = null;
        }
    }
    /**
     * Maps drCount, taken as the picture index from 0 to 18, to its own raw gesture resource and
     * turns on step image (index+1)/2. Example: index 9 loads gestures5 and shows stepImage5, and
     * index 0 loads gestures0 with no step. For any other value no branch matches and lib keeps
     * its previous library.
     */
    private void CheckGesture(){
        if (drCount==0)
        {
            lib = GestureLibraries.fromRawResource(this, R.raw.gestures0);
        }else
        if (drCount==1)
        {
            lib = GestureLibraries.fromRawResource(this, R.raw.gestures1);
            stepImage1.setVisibility(View.VISIBLE);
        }else if (drCount==2){
            lib = GestureLibraries.fromRawResource(this, R.raw.gestureslao1);
            stepImage1.setVisibility(View.VISIBLE);
        }
        else
        if (drCount==3)
        {
            lib = GestureLibraries.fromRawResource(this, R.raw.gestures2);
            stepImage2.setVisibility(View.VISIBLE);
        }else if (drCount==4){
            lib = GestureLibraries.fromRawResource(this, R.raw.gestureslao2);
            stepImage2.setVisibility(View.VISIBLE);
        }
        else
        if (drCount==5)
        {
            lib = GestureLibraries.fromRawResource(this, R.raw.gestures3);
            stepImage3.setVisibility(View.VISIBLE);
        }else if (drCount==6){
            lib = GestureLibraries.fromRawResource(this, R.raw.gestureslao3);
           stepImage3.setVisibility(View.VISIBLE);

        }
        else
        if (drCount==7)
        {
            lib = GestureLibraries.fromRawResource(this, R.raw.gestures4);
            stepImage4.setVisibility(View.VISIBLE);
        }else if (drCount==8){
            lib = GestureLibraries.fromRawResource(this, R.raw.gestureslao4);
            stepImage4.setVisibility(View.VISIBLE);
        }
        else
        if (drCount==9)
        {
            lib = GestureLibraries.fromRawResource(this, R.raw.gestures5);
            stepImage5.setVisibility(View.VISIBLE);
        }else if (drCount==10){
            lib = GestureLibraries.fromRawResource(this, R.raw.gestureslao);
            stepImage5.setVisibility(View.VISIBLE);
        }
        else
        if (drCount==11)
        {
            lib = GestureLibraries.fromRawResource(this, R.raw.gestures6);
            stepImage6.setVisibility(View.VISIBLE);
        }else if (drCount==12){
            lib = GestureLibraries.fromRawResource(this, R.raw.gestureslaoo);
            stepImage6.setVisibility(View.VISIBLE);
        }
        else
        if (drCount==13)
        {
            lib = GestureLibraries.fromRawResource(this, R.raw.gestures7);
            stepImage7.setVisibility(View.VISIBLE);
        }else if (drCount==14){
            lib = GestureLibraries.fromRawResource(this, R.raw.gestureslaooo);
            stepImage7.setVisibility(View.VISIBLE);
        }
        else
        if (drCount==15)
        {
            lib = GestureLibraries.fromRawResource(this, R.raw.gestures8);
            stepImage8.setVisibility(View.VISIBLE);
        }else if (drCount==16){
            lib = GestureLibraries.fromRawResource(this, R.raw.gesturesla);
            stepImage8.setVisibility(View.VISIBLE);
        }
        else
        if (drCount==17)
        {
            lib = GestureLibraries.fromRawResource(this, R.raw.gestures9);
            stepImage9.setVisibility(View.VISIBLE);
        }else if (drCount==18){
            lib = GestureLibraries.fromRawResource(this, R.raw.gestureslao9);
            stepImage9.setVisibility(View.VISIBLE);
        }
        // load reads the chosen raw resource into the library, and recognize in the gesture
        // listener works from what was loaded here.
        if (!lib.load()) {
        }
    }

    @Override
    public void onBackPressed() {
        // Goes to DrawingMainFC and finishes this screen instead of the default back behaviour.
        backButtonHandler();
        // Called after finish, so the fade animations apply to this switch of screens.
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out); //fadein fadeout transition
    }

    public void backButtonHandler() {
        Intent intent = new Intent(this, DrawingMainFC.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever player is still held once the activity is destroyed.
        stopplaying();
    }
}
