package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tfb.fbtoast.FBToast;

/**
 * Screen with a text link to a store page and an image that launches another installed app. Back
 * goes to Main.
 */
public class MainPDF extends AppCompatActivity {
    ImageView im;
    TextView tv0,tv;
    static String Target_Scale = "Scale";
    static String Target_Translate = "Translate";
    String target_op = Target_Translate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdfmain);
        final Animation ani = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        tv=findViewById(R.id.tvlink);
        tv0=findViewById(R.id.tv0);
        im=findViewById(R.id.imclick);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW throws ActivityNotFoundException when nothing can open the link. It
                // is caught and only logged.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    target_op = Target_Scale;
                    v.startAnimation(ani);
                    // Returns null when that package is not installed. startActivity then throws,
                    // and the catch shows a warning toast.
                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.example.ebooks");
                    // This screen is not finished, so leaving the other app returns here.
                    startActivity(LaunchIntent);
                }catch (Exception e){
                    e.printStackTrace();
                    FBToast.warningToast(MainPDF.this, "ກະລຸນາດາວໂຫຼດແອັບ AE E-Books ກ່ອນ", Toast.LENGTH_LONG);
                }

            }
        });
    }
    /**
     * Back always starts Main and finishes this screen, then sets the fade.
     */
    public void onBackPressed() {

        backButtonHandler();

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    public void backButtonHandler() {
        Intent me = new Intent(MainPDF.this, Main.class);
        startActivity(me);
        finish();
    }

}
