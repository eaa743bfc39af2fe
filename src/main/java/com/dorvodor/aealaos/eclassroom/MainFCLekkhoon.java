package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

/**
 * Menu for Soudkhoun and the two CaculMultistep screens. Back returns to MainFCLekk.
 */
public class MainFCLekkhoon extends AppCompatActivity {
    static String Target_Scale = "Scale";
    static String Target_Translate = "Translate";
    String target_op = Target_Translate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fclekkhoon);
        final Animation ani = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        final Button  bsoudkhoun,bstep1,bt2;
        bsoudkhoun=findViewById(R.id.btsoudkhoun);
        bstep1=findViewById(R.id.btFCkhonnStep1);
        bt2=findViewById(R.id.btFCkhoonStep2);
        bsoudkhoun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekkhoon.this, Soudkhoun.class);
                startActivity(i);
                // Called after startActivity so the fade applies to this switch instead of the
                // default animation.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // This screen leaves the back stack. Coming back here needs a new start of
                // MainFCLekkhoon from the opened screen.
                finish();
            }
        });
        bstep1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekkhoon.this, CaculMultistep1.class);
                startActivity(i);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekkhoon.this, CaculMultistep2.class);
                startActivity(i);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });
    }
    /**
     * super.onBackPressed is not called, so back always opens MainFCLekk fresh. The fade is set
     * after that start so it covers the switch.
     */
    public void onBackPressed() {

        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    public void backButtonHandler() {
        Intent me = new Intent(MainFCLekkhoon.this, MainFCLekk.class);
        startActivity(me);
        finish();
    }
}
