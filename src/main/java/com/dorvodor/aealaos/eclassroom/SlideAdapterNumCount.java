/*
 * Feeds a ViewPager with 29 number slides. Each slide shows the picture at its position in
 * lst_imagesNumber, and its button plays the clip at the same position in sounddNumber. The title
 * array only sets the page count, so all three arrays must stay at 29 entries in the same order.
 * Playback goes through one MediaPlayer field shared by every page, and stopplaying runs before
 * each create, so a tap on any page cuts off a clip another page started. Tapping the writing
 * label animates it and opens Writing.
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

public class SlideAdapterNumCount extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;
    TextView tvWriting;


    /**
     * Holds 29 drawables: position 0 shows zero, position 10 shows ten, and the later entries
     * follow the same order as sounddNumber.
     */
    public int[] lst_imagesNumber = {
            R.drawable.zero,
            R.drawable.one,
            R.drawable.two,
            R.drawable.three,
            R.drawable.four,
            R.drawable.five,
            R.drawable.six,
            R.drawable.seven,
            R.drawable.eigth,
            R.drawable.nine,
            R.drawable.ten,
            R.drawable.eleven,
            R.drawable.twell,
            R.drawable.sipsarm,
            R.drawable.sipsee,
            R.drawable.sipharr,
            R.drawable.siphok,
            R.drawable.sipjet,
            R.drawable.sippaet,
            R.drawable.sipkao,
            R.drawable.saoo,
            R.drawable.sarmsip,
            R.drawable.seesip,
            R.drawable.harsip,
            R.drawable.hoksip,
            R.drawable.jedsip,
            R.drawable.peadsip,
            R.drawable.kaosip,
            R.drawable.hoi

    };

    /**
     * Nothing in this class displays these strings. Only the length, 29, matters, because getCount
     * returns it.
     */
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
            "ten",
            "se",
            "ss",
            "sm",
            "sse",
            "sh",
            "shk",
            "sj",
            "sp",
            "sk",
            "sao",
            "ssp",
            "ss",
            "sm",
            "sse",
            "sh",
            "shk",
            "sj",
            "sp"


    };

    /**
     * For example, at position 3 the slide shows R.drawable.three and its button plays
     * R.raw.three.
     */
    public int[] sounddNumber={
            R.raw.zero,
            R.raw.one,
            R.raw.two,
            R.raw.three,
            R.raw.four,
            R.raw.five,
            R.raw.six,
            R.raw.seven,
            R.raw.eigth,
            R.raw.nine,
            R.raw.ten,
            R.raw.sipett,
            R.raw.sipsong,
            R.raw.sipsarm,
            R.raw.sipsee,
            R.raw.sipharr,
            R.raw.siphokk,
            R.raw.sipjett,
            R.raw.sippaett,
            R.raw.sipkaoo,
            R.raw.saoo,
            R.raw.sarmsipp,
            R.raw.seesipp,
            R.raw.harsipp,
            R.raw.hoksipp,
            R.raw.jetsipp,
            R.raw.paedsipp,
            R.raw.kaosipp,
            R.raw.nuenghoy

    };



    private MediaPlayer mp;



    public SlideAdapterNumCount(Context context) {
        this.context = context;

    }

    /**
     * If this length differs from the image or sound arrays, pages are either left out or
     * instantiateItem indexes past the end of an array.
     */
    @Override
    public int getCount() {
        return  lst_title.length;
    }

    /**
     * The cast only works because the slide layout's root is a RelativeLayout; another root type
     * would throw ClassCastException.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (RelativeLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflating with attachToRoot false leaves the page detached until the explicit addView
        // below adds it to the container.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.slide, container, false);

        ImageView imgView = view.findViewById(R.id.slideimg);
        Button butoomImgBtn = view.findViewById(R.id.btnimg);

        final Animation animScale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
        // Reassigned for every page built, so the field keeps only the newest page's label.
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


        imgView.setImageResource(lst_imagesNumber[position]);
        butoomImgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    target_op = Target_Scale;
                    v.startAnimation(animScale);
                    // Releasing the old player before creating a new one keeps a single player
                    // alive, so rapid taps restart the clip instead of layering copies of it.
                    stopplaying();
                    mp = MediaPlayer.create(context, sounddNumber[position]);
                    mp.start();
                }
            });


        container.addView(view);

        return view;



    }

    /**
     * Only the view is removed. A clip started from this page keeps playing until the next
     * stopplaying call.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    /**
     * Does nothing when mp is null. Otherwise it stops and releases the player and clears the
     * field, so a released player is never started again.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }





}
