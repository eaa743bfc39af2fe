/*
 * Shows the about screen and goes back to Main either from the exit text or from the back key.
 * Both paths start Main with a new intent and finish this activity, so the about screen does not
 * stay on the back stack beneath it.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class AboutApp  extends AppCompatActivity {
    static String Target_Translate = "Translate";
    String target_op = Target_Translate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutapp);

        final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

        TextView txtExit = findViewById(R.id.txtExit);
        // Tapping the exit text starts Main, sets a fade transition for the switch and closes this
        // screen. The alpha animation is started on the tapped view just before the activity is
        // finished.
        txtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Translate;
                v.startAnimation(animAlpha);
                Intent intent = new Intent(AboutApp.this, Main.class);
                AboutApp.this.startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                AboutApp.this.finish();
            }
        });

    }
    /**
     * The default back behaviour is replaced, because super.onBackPressed is not called. The fade
     * transition is set after backButtonHandler has already started Main, so the fade applies to
     * that switch.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void backButtonHandler() {
        Intent intent = new Intent(AboutApp.this, Main.class);
        startActivity(intent);
        finish();

    }

}
