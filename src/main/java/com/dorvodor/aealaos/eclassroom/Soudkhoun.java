/*
 * Shows the slides from SlideAdapterSoudkhoun in a swipeable ViewPager. Pressing back opens
 * MainFCLekkhoon with a fade transition and finishes this screen. onDestroy then calls the
 * adapter's stopplaying, so the adapter built in onCreate must exist by that point.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class Soudkhoun extends AppCompatActivity {


    private ViewPager viewPager;
    private SlideAdapterSoudkhoun myAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soudkhoun);


        viewPager = findViewById(R.id.viewpagerNumber);
        myAdapter = new SlideAdapterSoudkhoun(this);
        viewPager.setAdapter(myAdapter);

    }
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void backButtonHandler() {

        startActivity(new Intent(this, MainFCLekkhoon.class));
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including the one that follows finish in backButtonHandler, so
        // leaving by back also reaches this cleanup.
        myAdapter.stopplaying();
    }
}
