/*
 * Shows slides in a ViewPager backed by SlideAdapterDubleConsonant. Back goes to MainFc1, and on
 * destroy the activity calls the adapter's stopplaying.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class DubleConsonantsFC extends AppCompatActivity {
    private ViewPager viewpager;
    /**
     * Kept in a field so that onDestroy can reach the same adapter instance that the pager uses.
     */
    private SlideAdapterDubleConsonant myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duble_consonants_fc);

        viewpager=findViewById(R.id.viewpagerDuble);
        myAdapter=new SlideAdapterDubleConsonant(this);
        viewpager.setAdapter(myAdapter);
    }
    @Override
    public void onBackPressed() {
        // Starts MainFc1 and finishes this screen rather than popping the back stack, then applies
        // a fade.
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out); //fadein fadeout transition
    }

    public void backButtonHandler() {

        Intent intent = new Intent(this, MainFc1.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and hands clean-up of playback to the adapter that started
        // it.
        myAdapter.stopplaying();
    }
}
