/*
 * Drawing screen in which six colour swatches and a clear button all route to one onClick. Each
 * swatch passes a colour and a stroke width to the MultitouchView through its setters, and the
 * button calls its clear method. Back finishes with a fade without opening another screen.
 */
package com.dorvodor.aealaos.eclassroom;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class Writing extends AppCompatActivity implements View.OnClickListener {

    private MultitouchView multitouchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writing);

        // Kept as a field because onClick needs it after onCreate returns. The swatches are only
        // used locally, to attach the listener.
        multitouchView=findViewById(R.id.multitouch);

        ImageView ivGreen=findViewById(R.id.ivgreen);
        ImageView ivBlue=findViewById(R.id.ivblue);
        ImageView ivOrange=findViewById(R.id.ivorange);
        ImageView ivRed=findViewById(R.id.ivred);
        ImageView ivBlack=findViewById(R.id.ivblack);
        ImageView ivWhite=findViewById(R.id.ivwite);

        Button btnClear=findViewById(R.id.btnclear);

        // The activity itself listens to all seven views, so onClick must tell them apart by view
        // id.
        ivGreen.setOnClickListener(this);
        ivBlack.setOnClickListener(this);
        ivRed.setOnClickListener(this);
        ivBlue.setOnClickListener(this);
        ivOrange.setOnClickListener(this);
        ivWhite.setOnClickListener(this);
        btnClear.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivgreen:
                multitouchView.setPathColor(Color.GREEN);
                multitouchView.setStroke(30);
                break;
            case R.id.ivred:
                multitouchView.setPathColor(Color.RED);
                multitouchView.setStroke(30);
                break;
            case R.id.ivblue:
                multitouchView.setPathColor(Color.BLUE);
                multitouchView.setStroke(30);
                break;
            case R.id.ivorange:
                // Color has no orange constant, so the colour is built from the RGB components
                // 255, 153 and 0.
                multitouchView.setPathColor(Color.rgb(255,153,0));
                multitouchView.setStroke(30);
                break;
            case R.id.ivblack:
                multitouchView.setPathColor(Color.BLACK);
                multitouchView.setStroke(30);
                break;
            // White is the only choice with stroke 40; every other colour uses 30.
            case R.id.ivwite:
                multitouchView.setPathColor(Color.WHITE);
                multitouchView.setStroke(40);
                break;
            // Clear changes neither the colour nor the stroke, so the last pen chosen stays active
            // afterwards.
            case R.id.btnclear:
                multitouchView.clear();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void backButtonHandler() {

        finish();
    }
}
