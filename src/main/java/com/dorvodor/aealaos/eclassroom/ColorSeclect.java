/*
 * Shows a grid of color buttons; tapping one fades it with an alpha animation and plays that
 * color's sound. Every listener first calls stopplaying, which stops and releases the previous
 * player, then creates and starts a new one in the shared mp field. Because of this, only one
 * sound is held at a time. Back opens the general menu activity and finishes this one, and
 * onDestroy releases whatever player is left.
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

public class ColorSeclect extends AppCompatActivity {

    /**
     * The one player shared by every button; it is null whenever no sound is held.
     */
    private MediaPlayer mp;

    static String Target_Translate = "Translate";
    String target_op = Target_Translate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_seclect);
        // The alpha animation is loaded once and replayed on whichever button is tapped.
        final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

        // The buttons are kept as locals because they are only needed to attach listeners.
        Button btRed = findViewById(R.id.btRed);
        Button btBlue = findViewById(R.id.btBlue);
        Button btblack = findViewById(R.id.btblack);
        Button btGlay = findViewById(R.id.btGlay);
        Button btGreen = findViewById(R.id.btGreen);
        Button btWhite = findViewById(R.id.btWhite);
        Button btYelow = findViewById(R.id.btYelow);
        Button btbuacolor = findViewById(R.id.btbuacolor);
        Button btmuangcolor = findViewById(R.id.btmuangcolor);
        Button btOrange = findViewById(R.id.btOrange);
        Button btBlown = findViewById(R.id.btBlown);
        Button btGold = findViewById(R.id.btGold);

        btblack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                // Releasing first keeps a single player alive. Without this call, each tap would
                // overwrite mp and leave the earlier player unreleased while it kept playing.
                stopplaying();

                // MediaPlayer.create returns a player already prepared for the raw sound, so start
                // can follow immediately.
                mp = MediaPlayer.create(ColorSeclect.this, R.raw.colorblack);
                mp.start();

            }
        });
        btBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                // The same stop-then-play order applies here and in every listener below, each
                // with its own raw sound.
                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clblue);
                mp.start();
            }
        });
        btWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clwhite);
                mp.start();
            }
        });
        btGlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clgray);
                mp.start();
            }
        });
        btGlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clgray);
                mp.start();
            }
        });
        btbuacolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clbua);
                mp.start();
            }
        });
        btGlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clgray);
                mp.start();
            }
        });
        btYelow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clyellow);
                mp.start();
            }
        });
        btGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clgreen);
                mp.start();
            }
        });
        btRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clred);
                mp.start();
            }
        });
        btmuangcolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clpurple);
                mp.start();
            }
        });
        btOrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clorange);
                mp.start();
            }
        });
        btBlown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clblown);
                mp.start();
            }
        });
        btGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                stopplaying();

                mp = MediaPlayer.create(ColorSeclect.this, R.raw.clgold);
                mp.start();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not simply pop this screen; it opens the general menu activity, finishes this
        // one, and applies a fade transition.
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    public void backButtonHandler() {
        Intent intent = new Intent(ColorSeclect.this,MainFCLGeneral.class);
        startActivity(intent);
        finish();
    }
    private void stopplaying()
    {
        // The null check lets this run safely from both the listeners and onDestroy, even when
        // nothing has played yet.
        if(mp != null)
        {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a player still held when the activity is destroyed, so a sound started just
        // before leaving does not stay allocated.
        stopplaying();
    }
}
