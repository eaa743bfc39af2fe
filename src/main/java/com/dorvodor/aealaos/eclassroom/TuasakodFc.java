/*
 * Chooses one of eight slide adapters by the string extra stored under key "kor" and shows it in a
 * ViewPager. onCreate builds all eight adapters even though only one is attached to the pager.
 * onDestroy calls stopplaying on every one of them. Back finishes with a fade transition without
 * starting another screen, so the user returns to whatever launched this activity.
 */
package com.dorvodor.aealaos.eclassroom;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class TuasakodFc extends AppCompatActivity {

    private ViewPager viewpager;
    private SlideTuasakodKor korAdapter;
    private SlideTuasakodDor dorAdapter;
    private SlideTuasakodBor borAdapter;
    private SlideTuasakodNgor ngorAdapter;
    private SlideTuasakodYor yorAdapter;
    private SlideTuasakodNor norAdapter;
    private SlideTuasakodMor morAdapter;
    private SlideTuasakodVor vorAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuasakod);
        viewpager =findViewById(R.id.viewpager);
        // All eight are built up front so that onDestroy can call stopplaying on each one without
        // null checks, whichever was shown.
        korAdapter = new SlideTuasakodKor(this);
        dorAdapter = new SlideTuasakodDor(this);
        borAdapter = new SlideTuasakodBor(this);
        ngorAdapter = new SlideTuasakodNgor(this);
        yorAdapter = new SlideTuasakodYor(this);
        norAdapter = new SlideTuasakodNor(this);
        morAdapter = new SlideTuasakodMor(this);
        vorAdapter = new SlideTuasakodVor(this);
        // The launching intent must carry a string under key "kor". If the extras are absent or
        // the key is missing, this chain or cat.equals throws. A value that matches none of the
        // eight names leaves the pager with no adapter, and the screen shows no slides.
        String cat = getIntent().getExtras().getString("kor");
        if (cat.equals("tuasakodkor")){
            viewpager.setAdapter(korAdapter);
        } else if (cat.equals("tuasakoddor")){
            viewpager.setAdapter(dorAdapter);
        }else if (cat.equals("tuasakodbor")){
            viewpager.setAdapter(borAdapter);
        }else if (cat.equals("tuasakodngor")){
            viewpager.setAdapter(ngorAdapter);
        }else if (cat.equals("tuasakodyor")){
            viewpager.setAdapter(yorAdapter);
        }else if (cat.equals("tuasakodnor")){
            viewpager.setAdapter(norAdapter);
        }else if(cat.equals("tuasakodmor")){
            viewpager.setAdapter(morAdapter);
        }else if(cat.equals("tuasakodvor")){
            viewpager.setAdapter(vorAdapter);
        }
    }
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void backButtonHandler() {

        // No activity is started here, so finishing returns to the activity below this one in the
        // back stack.
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        korAdapter.stopplaying();
        dorAdapter.stopplaying();
        borAdapter.stopplaying();
        ngorAdapter.stopplaying();
        yorAdapter.stopplaying();
        norAdapter.stopplaying();
        morAdapter.stopplaying();
        vorAdapter.stopplaying();
    }
}
