package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

/**
 * Menu for the two CaculMinustep screens. It is reached from MainFCLekk and returns to it.
 */
public class MainFCLekLop extends AppCompatActivity {
    static String Target_Scale = "Scale";
    static String Target_Translate = "Translate";
    String target_op = Target_Translate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fcleklop);
        final Animation ani = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        final Button  bt2,bt1;
        bt1=findViewById(R.id.btFCLopStep1);
        bt2=findViewById(R.id.btFCLopStep2);
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekLop.this,CaculMinustep1.class);
                startActivity(i);
                // Called right after startActivity so the fade replaces the default animation for
                // this switch.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekLop.this,CaculMinustep2.class);
                startActivity(i);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });
    }
    /**
     * MainFCLekk finished itself before opening this screen. Back therefore starts it again
     * instead of popping the stack.
     */
    public void onBackPressed() {

        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    public void backButtonHandler() {
        Intent me = new Intent(MainFCLekLop.this, MainFCLekk.class);
        startActivity(me);
        finish();
    }
}
