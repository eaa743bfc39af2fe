/*
 * Supplies the pages of a ViewPager. Each page is a fresh copy of the slide_tuasakod layout
 * showing three images side by side, a button under each image that plays a sound clip and shakes
 * that image, and a text view that opens the Writing activity. Six parallel arrays indexed by page
 * position hold the left, centre and right images and sounds. getCount uses the centre image
 * array, so every array needs at least that many entries. All pages share one MediaPlayer field,
 * and each button press releases the previous player through stopplaying before creating a new
 * one.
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

public class SlideTuasakodNor extends PagerAdapter {
    Context context;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    /**
     * Starts as Target_Translate and is set to Target_Scale by each click handler in
     * instantiateItem.
     */
    String target_op = Target_Translate;
    LayoutInflater inflater;
    /**
     * Shared by every page this adapter has created; holds the player from the most recent button
     * press, or null once stopplaying has released it.
     */
    MediaPlayer mp;

    /**
     * Left images, kept in step with lst_imagesC, lst_imagesR and the three sound arrays, so entry
     * n of each belongs to page n. At positions 10, 14, 18 and 22 the left image view is hidden,
     * so those entries are loaded but not shown.
     */
    public int[] lst_imagesL = {
            R.drawable.norl1, R.drawable.norl2, R.drawable.norl3,
            R.drawable.norl4, R.drawable.norl5, R.drawable.norl6,
            R.drawable.norl7, R.drawable.norl8, R.drawable.norl9,
            R.drawable.norl10, R.drawable.btnfcnext,R.drawable.norl12,
            R.drawable.norl13, R.drawable.norl14, R.drawable.btnfcnext,
            R.drawable.norl16, R.drawable.norl23, R.drawable.norl24,
            R.drawable.btnfcnext, R.drawable.norl18, R.drawable.norl19,
            R.drawable.norl20, R.drawable.btnfcnext, R.drawable.norl22
    };

    /**
     * Centre images. Its length of 24 is the page count returned by getCount, so adding a page
     * means adding an entry at the same index in all six arrays.
     */
    public int[] lst_imagesC = {
            R.drawable.nor1, R.drawable.nor2, R.drawable.nor3,
            R.drawable.nor4, R.drawable.nor5, R.drawable.nor6,
            R.drawable.nor7, R.drawable.nor8, R.drawable.nor9,
            R.drawable.nor10,R.drawable.nor11, R.drawable.nor12,
            R.drawable.nor13, R.drawable.nor14, R.drawable.nor15,
            R.drawable.nor16, R.drawable.nor23, R.drawable.nor24,
            R.drawable.nor17,R.drawable.nor18, R.drawable.nor19,
            R.drawable.nor20, R.drawable.nor21, R.drawable.nor22
    };
    public int[] lst_imagesR = {
            R.drawable.norr1, R.drawable.norr2, R.drawable.norr3,
            R.drawable.norr4, R.drawable.norr5, R.drawable.norr6,
            R.drawable.norr7, R.drawable.norr8, R.drawable.norr9,
            R.drawable.norr10, R.drawable.btnfcnext,R.drawable.norr12,
            R.drawable.norr13, R.drawable.norr14, R.drawable.btnfcnext,
            R.drawable.norr16, R.drawable.norr23, R.drawable.norr24,
            R.drawable.btnfcnext, R.drawable.norr18, R.drawable.norl19,
            R.drawable.norr20, R.drawable.btnfcnext, R.drawable.norr22
    };
    /**
     * Sound for the left button of page n; the centre and right buttons read soundC and soundR at
     * the same index.
     */
    public int[] soundL = {
            R.raw.ssnorl1, R.raw.ssnorl2, R.raw.ssnorl3,
            R.raw.ssnorl4, R.raw.ssnorl5, R.raw.ssnorl6,
            R.raw.ssnorl7, R.raw.ssnorl8, R.raw.ssnorl9,
            R.raw.ssnorl10, R.raw.ssnorl1,R.raw.ssnorl12,
            R.raw.ssnorl13, R.raw.ssnorl14, R.raw.ssnorl1,
            R.raw.ssnorl16, R.raw.ssnorl17, R.raw.ssnorl18,
            R.raw.ssnorl1, R.raw.ssnorl20, R.raw.ssnorl21,
            R.raw.ssnorl22, R.raw.ssnorl2, R.raw.ssnorl24
    };
    public int[] soundC = {
            R.raw.ssn1, R.raw.ssn2, R.raw.ssn3,
            R.raw.ssn4, R.raw.ssn5, R.raw.ssn6,
            R.raw.ssn7, R.raw.ssn8, R.raw.ssn9,
            R.raw.ssn10, R.raw.ssn11, R.raw.ssn12,
            R.raw.ssn13, R.raw.ssn14, R.raw.ssn15,
            R.raw.ssn16, R.raw.ssn17, R.raw.ssn18,
            R.raw.ssn19, R.raw.ssn20, R.raw.ssn21,
            R.raw.ssn22, R.raw.ssn23, R.raw.ssn24
    };
    public int[] soundR = {
            R.raw.ssnorr1, R.raw.ssnorr2, R.raw.ssnorr3,
            R.raw.ssnorr4, R.raw.ssnorr5, R.raw.ssnorr6,
            R.raw.ssnorr7, R.raw.ssnorr8, R.raw.ssnorr9,
            R.raw.ssnorr10, R.raw.ssnorr1,R.raw.ssnorr12,
            R.raw.ssnorr13, R.raw.ssnorr14, R.raw.ssnorr1,
            R.raw.ssnorr16, R.raw.ssnorr17, R.raw.ssnorr18,
            R.raw.ssnorr1, R.raw.ssnorr20, R.raw.ssnorl21,
            R.raw.ssnorr22, R.raw.ssnorr2, R.raw.ssnorr24

    };

    /**
     * The context is used to inflate pages, load animations, create players and start the Writing
     * activity.
     */
    public SlideTuasakodNor(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return lst_imagesC.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the inflated view itself, so an identity test
        // matches a page to its view. The cast requires the layout's root to be a RelativeLayout,
        // otherwise it throws ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Fetched again from the constructor's context each time a page is built.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, so the page is added to the container explicitly at the end,
        // after its listeners are wired.
        View v = inflater.inflate(R.layout.slide_tuasakod, container, false);

        final ImageView imgslidel = v.findViewById(R.id.slideimgl);
        final ImageView imgslidec = v.findViewById(R.id.slideimgc);
        final ImageView imgslider = v.findViewById(R.id.slideimgr);
        final TextView txtWriting = v.findViewById(R.id.txtWriting);
        final Button imgbuttonl;
        imgbuttonl = v.findViewById(R.id.btnimgleft);
        final Button imgbuttonc;
        imgbuttonc = v.findViewById(R.id.btnimgcenter);
        final Button imgbuttonr;
        imgbuttonr = v.findViewById(R.id.btnimgright);
        // Loaded per page, so each page's buttons share that page's own anim_scale and shake
        // instances.
        final Animation anim_scale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
        final Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        // Scales the text view and starts Writing. The intent carries no FLAG_ACTIVITY_NEW_TASK,
        // so this relies on the constructor's context being an Activity.
        txtWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(anim_scale);
                Intent i = new Intent(context, Writing.class);
                context.startActivity(i);
            }
        });
        // These four pages show only the centre image, with the side images and side buttons set
        // to GONE; for example, position 10 shows nor11 alone and its centre button plays ssn11.
        // The else branch changes no visibility, so other pages keep whatever the inflated layout
        // sets.
        if (position == 10 || position == 14 || position == 18 || position == 22) {
            imgslidec.setVisibility(View.VISIBLE);
            imgslidel.setVisibility(View.GONE);
            imgbuttonl.setVisibility(View.GONE);
            imgslider.setVisibility(View.GONE);
            imgbuttonr.setVisibility(View.GONE);
            // The side images are still bound even though hidden, so both branches set the same
            // three resources.
            imgslidel.setImageResource(lst_imagesL[position]);
            imgslidec.setImageResource(lst_imagesC[position]);
            imgslider.setImageResource(lst_imagesR[position]);
        } else {
            imgslidel.setImageResource(lst_imagesL[position]);
            imgslidec.setImageResource(lst_imagesC[position]);
            imgslider.setImageResource(lst_imagesR[position]);
        }
        // Each handler captures the final position, so a page's buttons read their own index in
        // the sound arrays. For example, the left button on page 2 plays ssnorl3 and shakes the
        // image showing norl3.
        imgbuttonl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(anim_scale);
                // Releases whatever player the shared field holds, even one started from another
                // page, before replacing it. Without this the old clip would keep playing and its
                // player would no longer be reachable for release.
                stopplaying();
                mp = MediaPlayer.create(context, soundL[position]);
                imgslidel.startAnimation(shake);
                // MediaPlayer.create hands back a player that is already prepared, so start can
                // follow directly.
                mp.start();
            }
        });
        imgbuttonc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(anim_scale);
                stopplaying();
                mp = MediaPlayer.create(context, soundC[position]);
                imgslidec.startAnimation(shake);
                mp.start();
            }
        });
        imgbuttonr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(anim_scale);
                stopplaying();
                mp = MediaPlayer.create(context, soundR[position]);
                imgslider.startAnimation(shake);
                mp.start();
            }
        });


        // Added here and returned as the page's key for isViewFromObject and destroyItem.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the page's view from the pager's container.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Stops and releases the current player, then clears the field. A null field means no player
     * is held, so calling it again does nothing.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            // Clearing the field keeps the null check above accurate, because a released player
            // must not be stopped again.
            mp = null;
        }
    }
}
