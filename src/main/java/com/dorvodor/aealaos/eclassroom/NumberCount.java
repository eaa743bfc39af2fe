package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Swipeable pages come from SlideAdapterNumCount, which is built with this activity as its
 * context.
 */
public class NumberCount extends AppCompatActivity {
    private SlideAdapterNumCount myAdapter;
    private ViewPager viewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_count);
        viewPager=findViewById(R.id.viewpagerNumber);
        myAdapter=new SlideAdapterNumCount(this);
        viewPager.setAdapter(myAdapter);
    }
    /**
     * Back always starts MainFCLekk again, since it finished itself before opening this screen.
     */
    public void onBackPressed() {

        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    public void backButtonHandler() {
        Intent me = new Intent(NumberCount.this, MainFCLekk.class);
        startActivity(me);
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myAdapter.stopplaying();
    }
}
