/*
 * Plays a recorded sound for each of seven day images. Each tap animates the image, releases
 * whatever sound is playing through stopplaying and starts a new MediaPlayer for that image's raw
 * clip. Because the single field mp holds the only live player, at most one clip plays at a time.
 * Back navigation returns to the general menu, and onDestroy frees the last player.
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

public class LearnDays extends AppCompatActivity {
    ImageView btn1, btn2, btn3, btn4, btn5, btn6, btn7;

    /**
     * The only player this screen creates; stopplaying frees it before each new clip.
     */
    private MediaPlayer mp;

    static String Target_Translate = "Translate";
    String target_op = Target_Translate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_days);

        final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        btn1 = findViewById(R.id.imageday1);
        btn2 = findViewById(R.id.imageday2);
        btn3 = findViewById(R.id.imageday3);
        btn4 = findViewById(R.id.imageday4);
        btn5 = findViewById(R.id.imageday5);
        btn6 = findViewById(R.id.imageday6);
        btn7 = findViewById(R.id.imageday7);
        // Each of the seven handlers follows the same steps and differs only in the raw clip it
        // plays.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                // Releasing first stops the previous clip so that overlapping taps never leave two
                // players running or leak one.
                stopplaying();
                mp = MediaPlayer.create(LearnDays.this, R.raw.sda);
                mp.start();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();
                mp = MediaPlayer.create(LearnDays.this, R.raw.sdb);
                mp.start();
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();
                mp = MediaPlayer.create(LearnDays.this, R.raw.sdc);
                mp.start();
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();
                mp = MediaPlayer.create(LearnDays.this, R.raw.sdd);
                mp.start();
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();
                mp = MediaPlayer.create(LearnDays.this, R.raw.sde);
                mp.start();
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();
                mp = MediaPlayer.create(LearnDays.this, R.raw.sdf);
                mp.start();
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Translate;
                view.startAnimation(animAlpha);
                stopplaying();
                mp = MediaPlayer.create(LearnDays.this, R.raw.sdg);
                mp.start();
            }
        });
    }

    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Opens the general menu and finishes this screen rather than popping back to the previous
     * one.
     */
    public void backButtonHandler() {
        startActivity(new Intent(LearnDays.this, MainFCLGeneral.class));
        finish();

    }

    /**
     * Stops and releases the player, then sets mp to null so repeated calls do nothing.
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
        // Frees the last started clip when the activity is destroyed.
        super.onDestroy();
        stopplaying();
    }
}
