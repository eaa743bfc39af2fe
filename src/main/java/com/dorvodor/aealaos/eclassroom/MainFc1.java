package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

/**
 * Menu with six buttons. Each choice finishes this screen, and back always leads to Main.
 */
public class MainFc1 extends AppCompatActivity {
    static String Target_Scale = "Scale";
    static String Target_Translate = "Translate";
    String target_op = Target_Translate;
    Button buttonfConstsingle,buttonfConsduble,buttonfcVV,btVunnayout,btTuasakod,btnkh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fc1);
        final Animation ani = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Ids and targets: btLtsingle opens ConsonantsFC, btLtduble DubleConsonantsFC, btvv WVFc,
        // btvunayut Vunnayout, bttuasakod MainTuasakod and btnkh khuab. A missing id gives null,
        // and the listener setup then throws.
        buttonfConstsingle=findViewById(R.id.btLtsingle);
        buttonfConsduble=findViewById(R.id.btLtduble);
        buttonfcVV=findViewById(R.id.btvv);
        btVunnayout=findViewById(R.id.btvunayut);
        btTuasakod=findViewById(R.id.bttuasakod);
        btnkh = findViewById(R.id.btnkh);
        buttonfConsduble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set on every click. The field starts as Target_Translate for each new instance
                // of this screen.
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFc1.this, DubleConsonantsFC.class);
                startActivity(i);
                // Finished after the start, so MainTuasakod's back handler has to start this
                // screen again rather than pop to it.
                finish();
            }
        });
        buttonfConstsingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(ani);
                Intent i = new Intent(MainFc1.this, ConsonantsFC.class);
                startActivity(i);
                finish();
            }
        });
        buttonfcVV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(ani);
                Intent i = new Intent(MainFc1.this, WVFc.class);
                startActivity(i);
                finish();
            }
        });
        btVunnayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(ani);
                Intent i = new Intent(MainFc1.this, Vunnayout.class);
                startActivity(i);
                finish();
            }
        });
        btTuasakod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(ani);
                Intent i = new Intent(MainFc1.this, MainTuasakod.class);
                startActivity(i);
                finish();
            }
        });
        btnkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(ani);
                Intent i = new Intent(MainFc1.this, khuab.class);
                startActivity(i);
                finish();
            }
        });

    }

    /**
     * Default back is replaced: Main is started explicitly and this screen finished. The fade is
     * then set for that switch.
     */
    public void onBackPressed() {

        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    public void backButtonHandler() {

        Intent me = new Intent(MainFc1.this, Main.class);
        startActivity(me);
        finish();
    }

}
