/*
 * Shows a menu with two buttons, each of which plays the scale animation and opens CaculDivisstep1
 * or CaculDivisstep2. Each choice finishes this screen, and the Back key likewise starts
 * MainFCLekk and finishes. Navigation therefore always replaces this activity rather than stacking
 * on it.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class FClekHarn extends AppCompatActivity {


    //Animation
    static String Target_Translate="Translate";
    static String Target_Scale="Scale";
    /**
     * Each click handler sets this to Target_Scale just before it starts the animation.
     */
    String target_op= Target_Translate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fclek_harn);

        // Loaded once and shared by both button listeners.
        final  Animation animScale=AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        Button btCal=findViewById(R.id.btFCharn1);
        Button btNum=findViewById(R.id.btFCHarn2);

        btCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                Intent intent=new Intent(FClekHarn.this,CaculDivisstep1.class);
                startActivity(intent);
                // finish is called right after startActivity, so this menu does not remain under
                // the opened screen; the animation started just before may not be seen.
                finish();
            }
        });
        btNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                Intent intent=new Intent(FClekHarn.this,CaculDivisstep2.class);
                startActivity(intent);
                // Works the same way as the first button, but opens CaculDivisstep2.
                finish();
            }
        });

    }
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with an explicit jump to MainFCLekk, and the fade
        // transition follows.
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out); //fadein fadeout transition
    }

    public void backButtonHandler() {
        Intent intent = new Intent(this, MainFCLekk.class);
        startActivity(intent);
        finish();
    }
}
