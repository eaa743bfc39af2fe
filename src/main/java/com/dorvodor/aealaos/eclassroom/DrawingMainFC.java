/*
 * Offers a drawing menu of three buttons, and each one plays the shared scale animation on itself
 * before leaving. The letter and number buttons open DrawingActivity or DrawingNumber and finish
 * this screen. The writing button opens Writing and keeps this menu beneath it. Pressing back
 * opens Main with a fade and finishes.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class DrawingMainFC extends AppCompatActivity {
    Button buttongotoAlphabetdr;
    Button buttongotoNumberdr;
    Button btnwrite;
    static String Target_Translate="Translate",Target_Scale="Scale";
    String target_op;
    {
        target_op=Target_Translate;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing_main_fc);
        // Loaded once here and shared by all three listeners, which capture it as an effectively
        // final local.
        Animation animScale =AnimationUtils.loadAnimation(this,R.anim.anim_scale);

        buttongotoAlphabetdr = findViewById(R.id.btgoToAlphabetDrawing);
        buttongotoNumberdr = findViewById(R.id.btgotoNumberDrawing);
        btnwrite =findViewById(R.id.btwrite);

        buttongotoAlphabetdr.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                Intent intent =new Intent(DrawingMainFC.this,DrawingActivity.class);
                startActivity(intent);
                // Because this menu finishes, back from DrawingActivity cannot return to it on the
                // stack. That activity's back key starts DrawingMainFC again itself.
                finish();
            }
        });

        buttongotoNumberdr.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                Intent intent =new Intent(DrawingMainFC.this,DrawingNumber.class);
                startActivity(intent);
                finish();
            }
        });

        btnwrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                // There is no finish() here, so going back from Writing lands on this menu again.
                Intent jampage = new Intent(DrawingMainFC.this,Writing.class);
                startActivity(jampage);
            }
        });
    }
    @Override
    public void onBackPressed() {
        backButtonHandler();

        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }
    public void backButtonHandler()
    {

        // Main is started explicitly and this menu is finished, so the back stack does not keep
        // this screen.
        startActivity(new Intent(this, Main.class));
        finish();
    }
}
