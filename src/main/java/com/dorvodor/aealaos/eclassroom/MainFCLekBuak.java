package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

/**
 * Menu that opens one of three step screens. Every exit finishes this screen instead of stacking
 * on it.
 */
public class MainFCLekBuak extends AppCompatActivity {
    static String Target_Scale = "Scale";
    static String Target_Translate = "Translate";
    String target_op = Target_Translate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fclekbuak);
        final Animation ani = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        final Button  bstep1,bstep3,bstep2;
        bstep1=findViewById(R.id.btFCpushStep1);
        bstep2=findViewById(R.id.btFCpushStep2);
        bstep3=findViewById(R.id.btFCpushStep3);
        bstep1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekBuak.this,CaculPushFriststep.class);
                startActivity(i);
                // Finishing removes this menu from the back stack. Getting back here requires a
                // new start of MainFCLekBuak.
                finish();
            }
        });
        bstep2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekBuak.this,CaculPushStep2.class);
                startActivity(i);
                finish();
            }
        });
        bstep3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekBuak.this, CaculPushStep3.class);
                startActivity(i);
                finish();
            }
        });
    }
    /**
     * super.onBackPressed is not called, so back always opens MainFCLekk. The fade is set after
     * that start so it covers the switch.
     */
    public void onBackPressed() {

        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    public void backButtonHandler() {
        Intent me = new Intent(MainFCLekBuak.this, MainFCLekk.class);
        startActivity(me);
        finish();
    }
}
