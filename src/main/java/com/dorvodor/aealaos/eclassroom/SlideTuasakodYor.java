/*
 * Builds the thirteen pages of a ViewPager from the slide_tuasakod layout: a row of three images,
 * a sound button for each, and a text view that launches the Writing activity. Images and clips
 * come from six arrays indexed by page position, and getCount is taken from the centre image
 * array. Button presses share one MediaPlayer field, and stopplaying ends and releases the current
 * clip before a new player is made, so within one adapter only one clip plays at a time. Pages 5,
 * 7, 9 and 11 hide both side images and their buttons and show only the centre.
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

public class SlideTuasakodYor extends PagerAdapter {
    Context context;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    /**
     * Initially Target_Translate; each click handler below switches it to Target_Scale.
     */
    String target_op = Target_Translate;
    LayoutInflater inflater;
    /**
     * Holds the last player started by any page's button, or null after stopplaying.
     */
    MediaPlayer mp;

    public int[] lst_imagesL = {
            R.drawable.yorl2, R.drawable.yorl7, R.drawable.yorl9,
            R.drawable.yorl10, R.drawable.yorl14, R.drawable.btnfcnext,
            R.drawable.yorl16, R.drawable.btnfcnext, R.drawable.yorl24,
            R.drawable.btnfcnext, R.drawable.yorl20, R.drawable.btnfcnext,
            R.drawable.yorl22
    };

    /**
     * Thirteen entries, so getCount returns 13 and positions run from 0 to 12 in all six arrays.
     */
    public int[] lst_imagesC = {
            R.drawable.yor2, R.drawable.yor7, R.drawable.yor9,
            R.drawable.yor10, R.drawable.yor14, R.drawable.yor15,
            R.drawable.yor16, R.drawable.yor23, R.drawable.yor24,
            R.drawable.yor19, R.drawable.yor20, R.drawable.yor21,
            R.drawable.yor22
    };
    /**
     * Right images. Entries 5, 7, 9 and 11 are bound to a view that instantiateItem hides.
     */
    public int[] lst_imagesR = {
            R.drawable.yorr2, R.drawable.yorr7, R.drawable.yorl9,
            R.drawable.yorr10, R.drawable.yorr14, R.drawable.btnfcnext,
            R.drawable.yorr16, R.drawable.btnfcnext, R.drawable.yorr24,
            R.drawable.btnfcnext, R.drawable.yorr20, R.drawable.btnfcnext,
            R.drawable.yorr22
    };
    /**
     * Clip per page for the left button; entry n goes with the images at n.
     */
    public int[] soundL = {
            R.raw.ssyorl2, R.raw.ssyorl7, R.raw.ssyorl9,
            R.raw.ssyorl10, R.raw.ssyorl14, R.raw.ssyorl2,
            R.raw.ssyorl16, R.raw.ssyorl2, R.raw.ssyorl18,
            R.raw.ssyorl2, R.raw.ssyorl22, R.raw.ssyorl2, R.raw.ssyorl24
    };
    /**
     * Centre clips. On the centre-only pages these are the only sounds a button can play, for
     * example ssy15 at position 5.
     */
    public int[] soundC = {
            R.raw.ssy2, R.raw.ssy7, R.raw.ssy9,
            R.raw.ssy10, R.raw.ssy14, R.raw.ssy15,
            R.raw.ssy16, R.raw.ssy17, R.raw.ssy18,
            R.raw.ssy21, R.raw.ssy22, R.raw.ssy23,
            R.raw.ssy24
    };
    public int[] soundR = {
            R.raw.ssyorr2, R.raw.ssyorr7, R.raw.ssyorl9,
            R.raw.ssyorr10, R.raw.ssyorr14, R.raw.ssyorr2,
            R.raw.ssyorr16, R.raw.ssyorr2, R.raw.ssyorr18,
            R.raw.ssyorr2, R.raw.ssyorr22, R.raw.ssyorr2, R.raw.ssyorr24

    };

    public SlideTuasakodYor(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return lst_imagesC.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, so this is an identity test. A non-RelativeLayout
        // root would make the cast throw.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The layout inflater is taken from the stored context each time a page is created.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        final Animation anim_scale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
        final Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        // No new-task flag is set on the intent, so the context passed to the constructor has to
        // be an Activity.
        txtWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(anim_scale);
                Intent i = new Intent(context, Writing.class);
                context.startActivity(i);

            }
        });
        // Single-image pages. For example, position 7 shows yor23 in the centre, and only its
        // centre button stays, which plays ssy17. Both branches still load all three images; they
        // differ only in the visibility changes.
        if (position == 5 || position == 7 || position == 9 || position == 11) {
            imgslidec.setVisibility(View.VISIBLE);
            imgslidel.setVisibility(View.GONE);
            imgbuttonl.setVisibility(View.GONE);
            imgslider.setVisibility(View.GONE);
            imgbuttonr.setVisibility(View.GONE);
            imgslidel.setImageResource(lst_imagesL[position]);
            imgslidec.setImageResource(lst_imagesC[position]);
            imgslider.setImageResource(lst_imagesR[position]);
        } else {
            imgslidel.setImageResource(lst_imagesL[position]);
            imgslidec.setImageResource(lst_imagesC[position]);
            imgslider.setImageResource(lst_imagesR[position]);
        }
        // Each listener closes over the final position and the views of its own page.
        imgbuttonl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(anim_scale);
                // Ends any clip from any page first, so the shared field never drops a player that
                // has not been released.
                stopplaying();
                mp = MediaPlayer.create(context, soundL[position]);
                imgslidel.startAnimation(shake);
                // create returns a prepared player, so start is called directly after the shake
                // begins.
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

        // Attached here because inflate was told not to attach; the same view is returned as the
        // page key.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page's view from the pager's container.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Does nothing when mp is null. Otherwise it stops and releases the player, then nulls the
     * field so the check is correct on the next call.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
}
