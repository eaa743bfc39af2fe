/*
 * Feeds a ViewPager with eleven slides built from the slide_soudkhoun layout, each showing a
 * picture from lst_imagesNumber. Each of the first ten slides has a centered button that plays the
 * matching clip from sounddNumber, and the eleventh hides that button. One MediaPlayer is shared
 * across pages, and it is stopped and released before each new clip. The writing label on each
 * slide opens Writing.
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

public class SlideAdapterSoudkhoun extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;
    TextView tvWriting;


    /**
     * Eleven pictures against ten sounds. The extra last picture belongs to position 10, whose
     * button is hidden.
     */
    public int[] lst_imagesNumber = {
            R.drawable.bnueang,
            R.drawable.bsong,
            R.drawable.bsarm,
            R.drawable.bsee,
            R.drawable.bhar,
            R.drawable.bhok,
            R.drawable.bjed,
            R.drawable.bpead,
            R.drawable.bkao,
            R.drawable.bsip,
            R.drawable.ball,
    };

    public String[] lst_title = {

            "z",
            "o",
            "t",
            "th",
            "fo",
            "fi",
            "si",
            "se",
            "ei",
            "ni",
            "ten"

    };

    /**
     * Ten clips for positions 0 to 9. Position 10 never reads this array, because its button is
     * gone.
     */
    public int[] sounddNumber={
            R.raw.b1,
            R.raw.b2,
            R.raw.b3,
            R.raw.b4,
            R.raw.b5,
            R.raw.b6,
            R.raw.b7,
            R.raw.b8,
            R.raw.b9,
            R.raw.b10

    };

    private MediaPlayer mp;



    public SlideAdapterSoudkhoun(Context context) {
        this.context = context;

    }

    @Override
    public int getCount() {
        return  lst_title.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (RelativeLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.slide_soudkhoun, container, false);

        ImageView imgView = view.findViewById(R.id.slideimg);
        // This layout's play button uses the id btnimgcenter, not btnimg.
        Button butoomImgBtn = view.findViewById(R.id.btnimgcenter);

        final Animation animScale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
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

        // Every page the pager builds stops the current clip. The pager also builds neighbouring
        // pages in advance, so a swipe can cut off playback.
        stopplaying();
        imgView.setImageResource(lst_imagesNumber[position]);
        // the last slide has no sound
        if(position == 10){
            // The 10 is tied to exactly eleven slides. If slides or sounds are added without
            // updating it, a middle page loses its button and later pages can index past the end
            // of sounddNumber.
            butoomImgBtn.setVisibility(View.GONE);
        }else{
            butoomImgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target_op = Target_Scale;
                    v.startAnimation(animScale);

                    stopplaying();
                    mp = MediaPlayer.create(context, sounddNumber[position]);
                    mp.start();
                }
            });
        }



        container.addView(view);

        return view;

    }

    /**
     * Removes only the view; playback started from this page goes on until stopplaying runs again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    /**
     * Does nothing when mp is null; otherwise it stops, releases and clears the player.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }





}
