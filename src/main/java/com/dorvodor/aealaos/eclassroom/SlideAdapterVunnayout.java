/*
 * Feeds a ViewPager with four slides. Each slide shows a picture from lst_images, and its button
 * plays the clip at the same index in soundd. The mp field is package-visible here and shared by
 * every page. stopplaying runs before each new clip, so only one player is alive. The writing
 * label opens Writing. getCount reads lst_title, so the three arrays must keep four entries in
 * matching order.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SlideAdapterVunnayout extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;

    MediaPlayer mp;

    TextView  tvWriting;

    /**
     * Names match index for index with soundd: position 0 shows R.drawable.maiek and plays
     * R.raw.maiek.
     */
    public int[] lst_images = {
            R.drawable.maiek,
            R.drawable.maitho,
            R.drawable.maity,
            R.drawable.maijuttava
    };

    public String[] lst_title = {
            "ກ",
            "ຂ",
            "ຄ",
            "ງ"
    };

    public int[] soundd={
            R.raw.maiek,
            R.raw.maitho,
            R.raw.maity,
            R.raw.maijuttava
    };

    public SlideAdapterVunnayout(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return lst_title.length;
    }

    /**
     * The cast requires the slide layout's root to be a RelativeLayout; otherwise it throws
     * ClassCastException.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (RelativeLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.slide, container, false);

        ImageView imgView = view.findViewById(R.id.slideimg);
        Button butoomImgBtn = view.findViewById(R.id.btnimg);

        final Animation animScale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
        // Overwritten by each page built, so the field holds the newest page's label.
        tvWriting = view.findViewById(R.id.txtWriting);
        tvWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);

                Intent intent = new Intent(context, Writing.class);
                context.startActivity(intent);

            }
        });


        imgView.setImageResource(lst_images[position]);
        butoomImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                // The previous clip, from this page or any other, is released before the new one
                // starts.
                stopplaying();
                mp = MediaPlayer.create(context, soundd[position]);
                mp.start();
            }
        });



        container.addView(view);

        return view;

    }

    /**
     * Playback is not stopped here; a running clip outlives its page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    /**
     * Does nothing when mp is null. Otherwise it stops, releases and clears the player, so it
     * never touches a released one.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

}
