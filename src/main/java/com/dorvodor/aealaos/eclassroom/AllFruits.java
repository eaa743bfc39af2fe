/*
 * Lets the user swipe through fruit pages supplied by FruitImageAdapter in a ViewPager. The back
 * key returns to MainFCLGeneral instead of the previous screen. When the activity is destroyed, it
 * tells the adapter to stop playing.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class AllFruits extends AppCompatActivity {
    private FruitImageAdapter myAdapter;
    private ViewPager viewpager;
    /**
     * Called when the activity is starting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.allfruits);

        viewpager = findViewById(R.id.viewpagerFruit);
        myAdapter = new FruitImageAdapter(AllFruits.this);
        viewpager.setAdapter(myAdapter);

    }

    /**
     * Calling backButtonHandler without super.onBackPressed always sends the user to
     * MainFCLGeneral, whatever screen came before.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void backButtonHandler() {
        Intent intent = new Intent(AllFruits.this, MainFCLGeneral.class);
        startActivity(intent);
        finish();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // myAdapter is set in onCreate, so this call depends on onCreate having finished first.
        myAdapter.stopplaying();
    }
}
