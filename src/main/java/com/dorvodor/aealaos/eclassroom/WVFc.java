/*
 * Reuses the activity_tuasakod layout and its viewpager id to show SlideSala slides. Back opens
 * MainFc1 with a fade and finishes this screen. onDestroy calls the adapter's stopplaying.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class WVFc extends AppCompatActivity {
    private ViewPager viewpager;
    private SlideSala myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout TuasakodFc uses, so the pager id looked up below must stay
        // shared by both screens.
        setContentView(R.layout.activity_tuasakod);

        viewpager =findViewById(R.id.viewpager);
        myAdapter = new SlideSala(this);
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
        myAdapter.stopplaying();
    }
}
