/*
 * Shows swipeable slides in a ViewPager backed by a SlideAdapter built from this activity.
 * Pressing back opens MainFc1 with a fade and finishes this screen, and destroying the screen
 * calls the adapter's stopplaying method.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class ConsonantsFC extends AppCompatActivity {

    private ViewPager viewpager;
        private SlideAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consonants_fc);

        viewpager= findViewById(R.id.viewpager);
        myAdapter = new SlideAdapter(this);
        viewpager.setAdapter(myAdapter);
    }

    @Override
    public void onBackPressed() {
        backButtonHandler();

        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }

    public void backButtonHandler()
    {
        startActivity(new Intent(this, MainFc1.class));
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy(). myAdapter is assigned in onCreate, so it is non-null
        // here once onCreate has completed.
        myAdapter.stopplaying();
    }
}
