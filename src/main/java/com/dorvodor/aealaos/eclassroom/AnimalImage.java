/*
 * Lets the user swipe through animal pages supplied by AnimalImageAdapter in a ViewPager. The back
 * key returns to MainFCLGeneral. On destroy, the adapter's MediaPlayer is stopped and released so
 * that no sound keeps playing once the screen is gone.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class AnimalImage extends AppCompatActivity {
    private AnimalImageAdapter myAdapter;
    private ViewPager viewpager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.animalimage);

        viewpager = findViewById(R.id.viewpagerAnimal);
        myAdapter = new AnimalImageAdapter(AnimalImage.this);
        viewpager.setAdapter(myAdapter);

    }
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void backButtonHandler() {
        Intent intent = new Intent(AnimalImage.this, MainFCLGeneral.class);
        startActivity(intent);
        finish();

    }
    /**
     * The adapter owns the only MediaPlayer in use, so this call frees it when the activity ends.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myAdapter.stopplaying();
    }
}
