/*
 * Shows the slides from SlideAdapterVunnayout in a ViewPager. Back starts MainFc1 and finishes
 * this activity with a fade. onDestroy calls the adapter's stopplaying, relying on the adapter
 * created in onCreate.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class Vunnayout extends AppCompatActivity {

    private ViewPager viewpager;
    private SlideAdapterVunnayout myAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vunnayout);
        viewpager =findViewById(R.id.viewpagerVunnayout);
        myAdapter = new SlideAdapterVunnayout(this);
        viewpager.setAdapter(myAdapter);
    }
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void backButtonHandler() {

        // MainFc1 is launched before finish, so the user lands there no matter which screen opened
        // this one.
        startActivity(new Intent(this, MainFc1.class));
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myAdapter.stopplaying();
    }
}
