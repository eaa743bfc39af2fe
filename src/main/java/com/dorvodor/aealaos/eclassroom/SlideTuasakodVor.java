/*
 * Feeds a ViewPager with ten pages built from the slide_tuasakod layout. Each page pairs three
 * images with three sound buttons and has a text view that opens the Writing activity. Page n
 * takes entry n from each of six parallel arrays (left, centre and right, for images and for
 * sounds), and the centre image array's length sets the page count. One MediaPlayer field is
 * shared across pages: each button press releases the last player through stopplaying, makes a new
 * one for its clip and shakes the matching image.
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

public class SlideTuasakodVor extends PagerAdapter {
    Context context;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;
    LayoutInflater inflater;
    /**
     * The one player for all pages; it is null until the first press and after each stopplaying.
     */
    MediaPlayer mp;

    /**
     * Left image for each page. The entries at 3, 5 and 8 are bound, but instantiateItem hides
     * their view.
     */
    public int[] lst_imagesL = {
            R.drawable.vorl2, R.drawable.vorl3, R.drawable.vorl4,
            R.drawable.btnfcnext, R.drawable.vorl10, R.drawable.btnfcnext,
            R.drawable.vorl12, R.drawable.vorl13, R.drawable.btnfcnext,
            R.drawable.vorl18
    };

    /**
     * Ten centre images give getCount its value of 10, so valid positions run from 0 to 9 in every
     * array.
     */
    public int[] lst_imagesC = {
            R.drawable.vor2, R.drawable.vor3, R.drawable.vor4,
            R.drawable.vor9, R.drawable.vor10, R.drawable.vor11,
            R.drawable.vor12, R.drawable.vor13, R.drawable.vor17,
            R.drawable.vor18
    };
    public int[] lst_imagesR = {
            R.drawable.vorr2, R.drawable.vorr3, R.drawable.vorr4,
            R.drawable.btnfcnext, R.drawable.vorl10, R.drawable.btnfcnext,
            R.drawable.vorr12, R.drawable.vorr13, R.drawable.btnfcnext,
            R.drawable.vorr18
    };
    /**
     * Clip for the left button of each page, read at the same position as the images.
     */
    public int[] soundL = {
            R.raw.ssvorl2, R.raw.ssvorl3, R.raw.ssvorl4,
            R.raw.ssvorl2, R.raw.ssvorl10, R.raw.ssvorl2,
            R.raw.ssvorl12, R.raw.ssvorl13, R.raw.ssvorl2,
            R.raw.ssvorl18
    };
    public int[] soundC = {
            R.raw.ssv2, R.raw.ssv3, R.raw.ssv4,
            R.raw.ssv9, R.raw.ssv10, R.raw.ssv11,
            R.raw.ssv12, R.raw.ssv13, R.raw.ssv17,
            R.raw.ssv18
    };
    public int[] soundR = {
            R.raw.ssvorr2, R.raw.ssvorr3, R.raw.ssvorr4,
            R.raw.ssvorr2, R.raw.ssvorl10, R.raw.ssvorr2,
            R.raw.ssvorr12, R.raw.ssvorr13, R.raw.ssvorr2,
            R.raw.ssvorr18

    };

    public SlideTuasakodVor(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count comes from the centre images alone. The other five arrays are indexed
        // with the same position and must be at least this long.
        return lst_imagesC.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity against the view returned from instantiateItem; the cast needs a
        // RelativeLayout root.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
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
        // Opens the Writing activity from the stored context with no new-task flag, which requires
        // an Activity context.
        txtWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(anim_scale);
                Intent i = new Intent(context, Writing.class);
                context.startActivity(i);
            }
        });
        // Pages 3, 5 and 8 show a single centre image (vor9, vor11 and vor17) with only the centre
        // button visible, and the side views become GONE. Other pages set no visibility and keep
        // the layout's own.
        if (position == 3 || position == 5 || position == 8) {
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
        // The listener keeps the final position, so pressing left on page 4 plays ssvorl10 and
        // shakes the left image.
        imgbuttonl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(anim_scale);
                // Any clip still held from this page or another one is stopped and released first,
                // so two presses do not play overlapping clips.
                stopplaying();
                mp = MediaPlayer.create(context, soundL[position]);
                imgslidel.startAnimation(shake);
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

        // The returned view is the object later passed to isViewFromObject and destroyItem.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only removes the view; a page that comes back into range is rebuilt by a new
        // instantiateItem call.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Does nothing when mp is null. Otherwise it stops, releases and clears the player, in that
     * order, since a released player must not be used again.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
}
