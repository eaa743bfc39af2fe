/*
 * Acts as the games menu, with four buttons that each open one game screen. Every button plays the
 * shared scale animation, starts its game and then finishes this menu. Back explicitly starts Main
 * and finishes, because Main finished itself when it opened this screen and the stack no longer
 * holds it.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class MainFCGames extends AppCompatActivity {
    static String
            Target_Scale = "Scale"
            ,
            Target_Translate = "Translate"
            ;

    String target_op = Target_Translate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fcgames);

        // Loaded once and shared by the four button listeners.
        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        Button btGuessAnimal = findViewById(R.id.btgoToGuessAnimalimage);
        Button btFruit = findViewById(R.id.btgotoFruitImage);
        Button btInputNumber  = findViewById(R.id.btgotoInputNumber);
        Button btFindNumber = findViewById(R.id.btgotoFindNumber);


        // Each listener runs in the same order: animate, start the game, then finish this menu.
        // Because the menu is gone afterwards, any way back to it has to start it explicitly.
        btGuessAnimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(MainFCGames.this, GameImageGuess.class);
                startActivity(intent);

                finish();
            }
        });
        btFruit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(MainFCGames.this, GameFruitImageGuess.class);
                startActivity(intent);

                finish();
            }
        });
        btInputNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(MainFCGames.this, GameInputNumber.class);
                startActivity(intent);

                finish();
            }
        });

        btFindNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(MainFCGames.this, GameFindNumber.class);
                startActivity(intent);

                finish();
            }
        });
    }
    /**
     * Back is replaced with an explicit return to Main, followed by a fade transition in place of
     * the default animation.
     */
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }public void backButtonHandler() {

        // Main has to be started again here because it finished itself when it opened this menu,
        // so the default back would not find it.
        Intent intent = new Intent(MainFCGames.this, Main.class);
        startActivity(intent);
        finish();
    }

}
