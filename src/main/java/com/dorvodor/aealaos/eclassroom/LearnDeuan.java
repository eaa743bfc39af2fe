/*
 * Shows a grid of twelve images, and tapping one fades it and plays the sound clip tied to that
 * image. All twelve listeners share one MediaPlayer field, so a new tap always releases the clip
 * already held before it creates the next one. Leaving the screen works in two ways: back opens
 * the MainFCLGeneral menu and finishes this activity, and onDestroy releases any clip still
 * playing.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class LearnDeuan extends AppCompatActivity {

    /**
     * Bound in onCreate. Each image gets its own listener, and each listener names its own raw
     * sound resource, so adding or reordering images means editing both the layout ids and the
     * matching listener.
     */
    private ImageView image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12;
    /**
     * The only player this screen holds. It is null before the first tap and after stopplaying, so
     * at most one clip is ever held or heard at a time.
     */
    private MediaPlayer mp;


    static String
            Target_Translate = "Translate"
            ;
    String target_op = Target_Translate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they would return null
        // and the setOnClickListener calls would throw.
        setContentView(R.layout.activity_learn_deuan);


        // Loaded once and shared by all twelve listeners instead of being loaded on every tap.
        final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        image4 = findViewById(R.id.image4);
        image5 = findViewById(R.id.image5);
        image6 = findViewById(R.id.image6);
        image7 = findViewById(R.id.image7);
        image8 = findViewById(R.id.image8);
        image9 = findViewById(R.id.image9);
        image10 = findViewById(R.id.image10);
        image11 = findViewById(R.id.image11);
        image12 = findViewById(R.id.image12);

        // Every listener follows the same order: fade the tapped view, release the current player,
        // then create and start this image's clip. Because the release comes first, tapping image2
        // while image1's clip is playing cuts image1 off instead of overlapping it, and the old
        // player is not lost unreleased when mp is overwritten.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow straight away with no prepare call.
                mp = MediaPlayer.create(LearnDeuan.this, R.raw.sma);
                mp.start();
            }
        });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(LearnDeuan.this, R.raw.smb);
                mp.start();
            }
        });
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(LearnDeuan.this, R.raw.smc);
                mp.start();
            }
        });
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(LearnDeuan.this, R.raw.smd);
                mp.start();
            }
        });
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(LearnDeuan.this, R.raw.smdd);
                mp.start();
            }
        });
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(LearnDeuan.this, R.raw.sme);
                mp.start();
            }
        });
        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(LearnDeuan.this, R.raw.smf);
                mp.start();
            }
        });
        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(LearnDeuan.this, R.raw.smg);
                mp.start();
            }
        });
        image9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(LearnDeuan.this, R.raw.smh);
                mp.start();
            }
        });
        image10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(LearnDeuan.this, R.raw.smi);
                mp.start();
            }
        });
        image11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(LearnDeuan.this, R.raw.smj);
                mp.start();
            }
        });
        image12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(LearnDeuan.this, R.raw.smk);
                mp.start();
            }
        });
    }

    /**
     * Back does not simply pop the stack. It explicitly opens the general menu and finishes this
     * screen, then swaps in fade animations for that transition.
     */
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    /**
     * MainFCLGeneral finished itself when it opened this screen, so it has to be started again
     * here. finish then removes this screen, so pressing back from the menu never returns to it.
     */
    public void backButtonHandler() {
        Intent intent = new Intent(LearnDeuan.this, MainFCLGeneral.class);
        startActivity(intent);
        finish();
    }


    /**
     * stop then release frees the native player. Setting mp to null makes any repeat call do
     * nothing, which matters because both the taps and onDestroy call this method.
     */
    private void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a clip that is still playing when the activity is destroyed, whether after back
        // or when the system ends it.
        stopplaying();
    }
}
