/*
 * Shows SlideKhuab slides in the viewpagerkhuab pager of the activity_kh layout. Back opens
 * MainFc1 with a fade and finishes this screen. onDestroy calls stopplaying on the adapter built
 * in onCreate.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class khuab extends AppCompatActivity {

    private ViewPager viewpager;
    private SlideKhuab myAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kh);
        viewpager =findViewById(R.id.viewpagerkhuab);
        myAdapter = new SlideKhuab(this);
        viewpager.setAdapter(myAdapter);
    }
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void backButtonHandler() {

        startActivity(new Intent(this, MainFc1.class));
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including the one that follows finish in backButtonHandler, so
        // leaving by back also stops the adapter.
        myAdapter.stopplaying();
    }
}
