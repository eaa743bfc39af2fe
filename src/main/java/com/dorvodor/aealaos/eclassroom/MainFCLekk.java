package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

/**
 * Hub menu for five sub-screens. It finishes itself on every choice, so reaching it again needs a
 * new start, as the sub-screens' back handlers do.
 */
public class MainFCLekk extends AppCompatActivity {
    static String Target_Scale = "Scale";
    static String Target_Translate = "Translate";
    String target_op = Target_Translate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fclekk);
        // One animation instance is shared by all five buttons of this screen.
        final Animation ani = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        final Button  btLekharn,btLeklop,btLekbuak,btLekkhoon,btNublek;
        // Bindings: btLekharn opens FClekHarn, btNublek NumberCount, btLekbuak MainFCLekBuak,
        // btLeklop MainFCLekLop and btLekkhoon MainFCLekkhoon. Each id must exist in the layout, or
        // the listener setup below throws.
        btLekharn=findViewById(R.id.btFClekharnn);
        btNublek=findViewById(R.id.btFCNublek);
        btLekbuak=findViewById(R.id.btFClekbuakk);
        btLeklop=findViewById(R.id.btFCleklopp);
        btLekkhoon=findViewById(R.id.btFClekkhoonn);
        btLekharn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekk.this, FClekHarn.class);
                startActivity(i);
                // No overridePendingTransition here, so leaving the hub uses the system default
                // transition.
                finish();
            }
        });
        btNublek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekk.this,NumberCount.class);
                startActivity(i);
                finish();
            }
        });
        btLekbuak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekk.this, MainFCLekBuak.class);
                startActivity(i);
                finish();
            }
        });
        btLeklop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekk.this, MainFCLekLop.class);
                startActivity(i);
                finish();
            }
        });
        btLekkhoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i = new Intent(MainFCLekk.this,MainFCLekkhoon.class );
                startActivity(i);
                finish();
            }
        });
    }
    /**
     * Back leads to Main rather than to the previous stack entry. The fade is set after that
     * switch has been requested.
     */
    public void onBackPressed() {

        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    public void backButtonHandler() {
        Intent me = new Intent(MainFCLekk.this, Main.class);
        startActivity(me);
        finish();
    }
}
