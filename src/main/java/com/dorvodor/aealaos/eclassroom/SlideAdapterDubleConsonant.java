/*
 * Feeds a ViewPager with six slides. Each slide shows a picture and is paired with two audio clips
 * at the same index in sounddDuble and sounddDublee. Tapping the slide button plays the first
 * clip, then the second one second later. Both go through the single MediaPlayer in mp, which
 * every page shares, so stopplaying releases whatever clip any page last started. Tapping the
 * writing label opens Writing. getCount reads lst_title, so all four arrays must keep the same
 * length.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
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

public class SlideAdapterDubleConsonant extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;
    TextView tvWriting;

    /**
     * Indexed by pager position 0 to 5, in step with sounddDuble and sounddDublee.
     */
    public int[] lst_imagesDuble = {
            R.drawable.hrngr,
            R.drawable.hryr,
            R.drawable.hrnr,
            R.drawable.hrmr,
            R.drawable.hrlr,
            R.drawable.hrvr,
    };

    public String[] lst_title = {
            "ກ",
            "ຂ",
            "ຄ",
            "ງ",
            "ຈ",
            "ສ"
    };

    public int[] sounddDuble={
            R.raw.spngor,
            R.raw.spyor,
            R.raw.spnor,
            R.raw.spmor,
            R.raw.splor,
            R.raw.spvor


    };


    /**
     * Each entry plays one second after the entry at the same index in sounddDuble.
     */
    public int[] sounddDublee={
            R.raw.spngorhark,
            R.raw.spyar,
            R.raw.spnou,
            R.raw.spmar,
            R.raw.splueang,
            R.raw.spvee


    };

    private MediaPlayer mp;



    public SlideAdapterDubleConsonant(Context context) {
        this.context = context;

    }

    @Override
    public int getCount() {
        return lst_title.length;
    }

    /**
     * The cast assumes the slide layout's root is a RelativeLayout, which instantiateItem returns
     * as the page key. Any other root type would throw ClassCastException.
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
        // Each inflated page overwrites this field, so it ends up holding the label of the page
        // built most recently, which is not always the visible one.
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


        imgView.setImageResource(lst_imagesDuble[position]);
        butoomImgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopplaying();
                    target_op = Target_Scale;
                    v.startAnimation(animScale);
                    stopplaying();
                    mp = MediaPlayer.create(context, sounddDuble[position]);
                    mp.start();
                    // play the second sound one second after the first, releasing the first
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Stops the first clip even if it is still playing, along with any
                            // clip another page started during the delay.
                            stopplaying();
                            mp = MediaPlayer.create(context,sounddDublee[position]);
                            mp.start();


                        }
                    }, 1000);
                }
            });


        container.addView(view);

        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    /**
     * Does nothing when mp is null. Otherwise it stops and releases the player and clears the
     * field, so the released player is never used again.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }





}
