/*
 * Acts as the general learning menu. Five buttons each play a shared scale animation, open one
 * learning screen and then finish this menu. Screens it opens, such as LearnDeuan, start this
 * class again when back is pressed, and back from here starts Main and finishes, so navigation
 * runs on explicit intents instead of the back stack.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class MainFCLGeneral extends AppCompatActivity {

    static String Target_Scale = "Scale"
             ,Target_Translate = "Translate"
            ;

    String target_op = Target_Translate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fcgeneral);

        // Loaded once and shared by all five button listeners.
        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        Button btColor = findViewById(R.id.btFCcolor);
        Button btAnimal = findViewById(R.id.btFCAnimalIm);
        Button btFruit = findViewById(R.id.btFCAllfruit);
        Button btDeuan = findViewById(R.id.btFCDeuan);
        Button btDays = findViewById(R.id.btFCDay);

        // All five listeners follow the same order of animate, start, then finish, and they differ
        // only in the target class.
        btDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(MainFCLGeneral.this, LearnDays.class);
                startActivity(intent);

                finish();
            }
        });
        btDeuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                // Finishing here is safe because LearnDeuan's back handler starts MainFCLGeneral
                // again.
                Intent intent = new Intent(MainFCLGeneral.this, LearnDeuan.class);
                startActivity(intent);

                finish();
            }
        });
        btColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(MainFCLGeneral.this, ColorSeclect.class);
                startActivity(intent);

                finish();
            }
        });
        btAnimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(MainFCLGeneral.this, AnimalImage.class);
                startActivity(intent);

                finish();
            }
        });
        btFruit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(MainFCLGeneral.this, AllFruits.class);
                startActivity(intent);

                finish();
            }
        });
    }

    /**
     * Back is replaced with an explicit return to Main, and the fade transition replaces the
     * default animation.
     */
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }public void backButtonHandler() {

        // Main has to be started again here because it finished itself when it opened this menu,
        // so the default back would not find it.
        Intent intent = new Intent(MainFCLGeneral.this, Main.class);
        startActivity(intent);
        finish();
    }


}
