/*
 * Feeds a PagerAdapter with twenty-four pages built from the slide_tuasakod layout. Each page has
 * left, center and right images with a button under each and a link to the Writing activity. The
 * page position indexes six parallel arrays of drawable and raw sound ids. Six positions (10, 14,
 * 16, 18, 20 and 22) hide the left and right halves and show only the center image. Every button
 * shares the one mp field: it stops and releases the previous player before creating and starting
 * a new one.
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

public class SlideTuasakodBor extends PagerAdapter {
    /**
     * Serves the inflater lookup, the animation loads, the MediaPlayer creation and the Writing
     * intent.
     */
    Context context;
    LayoutInflater inflater;
    /**
     * The player now sounding, or null. The buttons of every page this adapter has built share it.
     */
    MediaPlayer mp;

    //Target Animation
    String target_op = Target_Translate;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";

    /**
     * Index 10, 14, 16, 18, 20 and 22 hold btnfcnext as a filler: those pages hide the left image
     * but still call setImageResource on it.
     */
    public int[] lst_imagesL = {
            R.drawable.borl1,
            R.drawable.borl2,
            R.drawable.borl3,
            R.drawable.borl4,
            R.drawable.borl5,
            R.drawable.borl6,
            R.drawable.borl7,
            R.drawable.borl8,
            R.drawable.borl9,
            R.drawable.borl10,
            R.drawable.btnfcnext,
            R.drawable.borl12,
            R.drawable.borl13,
            R.drawable.borl14,
            R.drawable.btnfcnext,
            R.drawable.borl16,
            R.drawable.btnfcnext,
            R.drawable.borl24,
            R.drawable.btnfcnext,
            R.drawable.borl18,
            R.drawable.btnfcnext,
            R.drawable.borl20,
            R.drawable.btnfcnext,
            R.drawable.borl22
    };

    /**
     * The center order is not the numeric one in the resource names. Position 16 shows bor23,
     * position 17 shows bor24, and bor17 follows at position 18.
     */
    public int[] lst_imagesC = {
            R.drawable.bor1,
            R.drawable.bor2,
            R.drawable.bor3,
            R.drawable.bor4,
            R.drawable.bor5,
            R.drawable.bor6,
            R.drawable.bor7,
            R.drawable.bor8,
            R.drawable.bor9,
            R.drawable.bor10,
            R.drawable.bor11,
            R.drawable.bor12,
            R.drawable.bor13,
            R.drawable.bor14,
            R.drawable.bor15,
            R.drawable.bor16,
            R.drawable.bor23,
            R.drawable.bor24,
            R.drawable.bor17,
            R.drawable.bor18,
            R.drawable.bor19,
            R.drawable.bor20,
            R.drawable.bor21,
            R.drawable.bor22
    };

    /**
     * Same filler layout as lst_imagesL at the hidden positions. Index 9 uses borl10, the same
     * drawable as the left array.
     */
    public int[] lst_imagesR = {
            R.drawable.borr1,
            R.drawable.borr2,
            R.drawable.borr3,
            R.drawable.borr4,
            R.drawable.borr5,
            R.drawable.borr6,
            R.drawable.borr7,
            R.drawable.borr8,
            R.drawable.borr9,
            R.drawable.borl10,
            R.drawable.btnfcnext,
            R.drawable.borr12,
            R.drawable.borr13,
            R.drawable.borr14,
            R.drawable.btnfcnext,
            R.drawable.borr16,
            R.drawable.btnfcnext,
            R.drawable.borr24,
            R.drawable.btnfcnext,
            R.drawable.borr18,
            R.drawable.btnfcnext,
            R.drawable.borr20,
            R.drawable.btnfcnext,
            R.drawable.borr22
    };

    /**
     * Entries at 10, 14, 16, 18, 20 and 22 are never played, because the left button is GONE on
     * those pages. They exist so that the array stays aligned with position.
     */
    public int[] soundL = {
            R.raw.ssborl1,
            R.raw.ssborl2,
            R.raw.ssborl3,
            R.raw.ssborl4,
            R.raw.ssborl5,
            R.raw.ssborl6,
            R.raw.ssborl7,
            R.raw.ssborl8,
            R.raw.ssborl9,
            R.raw.ssborl10,
            R.raw.ssborl1,
            R.raw.ssborl12,
            R.raw.ssborl13,
            R.raw.ssborl14,
            R.raw.ssborl1,
            R.raw.ssborl16,
            R.raw.ssborl1,
            R.raw.ssborl18,
            R.raw.ssborl1,
            R.raw.ssborl20,
            R.raw.ssborl2,
            R.raw.ssborl22,
            R.raw.ssborl2,
            R.raw.ssborl24
    };

    /**
     * These are the only sounds reachable on every page, because the center button is never
     * hidden.
     */
    public int[] soundC = {
            R.raw.ssb1,
            R.raw.ssb2,
            R.raw.ssb3,
            R.raw.ssb4,
            R.raw.ssb5,
            R.raw.ssb6,
            R.raw.ssb7,
            R.raw.ssb8,
            R.raw.ssb9,
            R.raw.ssb10,
            R.raw.ssb11,
            R.raw.ssb12,
            R.raw.ssb13,
            R.raw.ssb14,
            R.raw.ssb15,
            R.raw.ssb16,
            R.raw.ssb17,
            R.raw.ssb18,
            R.raw.ssb19,
            R.raw.ssb20,
            R.raw.ssb21,
            R.raw.ssb22,
            R.raw.ssb23,
            R.raw.ssb24
    };

    /**
     * Like soundL, the entries at the hidden positions cannot be played. Index 9 reuses ssborl10.
     */
    public int[] soundR = {
            R.raw.ssborr1,
            R.raw.ssborr2,
            R.raw.ssborr3,
            R.raw.ssborr4,
            R.raw.ssborr5,
            R.raw.ssborr6,
            R.raw.ssborr7,
            R.raw.ssborr8,
            R.raw.ssborr9,
            R.raw.ssborl10,
            R.raw.ssborr1,
            R.raw.ssborr12,
            R.raw.ssborr13,
            R.raw.ssborr14,
            R.raw.ssborr1,
            R.raw.ssborr16,
            R.raw.ssborr1,
            R.raw.ssborr18,
            R.raw.ssborr1,
            R.raw.ssborr20,
            R.raw.ssborr2,
            R.raw.ssborr22,
            R.raw.ssborr2,
            R.raw.ssborr24
    };

    public SlideTuasakodBor(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from lst_imagesC (24 entries), so the five other arrays must keep at
        // least 24 entries at matching indexes.
        return lst_imagesC.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's key object is its own view, so identity decides the match. The cast requires
        // the layout root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated detached so that it picks up the container's layout params. It is attached by
        // addView at the end.
        final View itemView = inflater.inflate(R.layout.slide_tuasakod, container, false);

        TextView writing = itemView.findViewById(R.id.txtWriting);
        final ImageView imageViewl = itemView.findViewById(R.id.slideimgl);
        final ImageView imageViewc = itemView.findViewById(R.id.slideimgc);
        final ImageView imageViewr = itemView.findViewById(R.id.slideimgr);
        final Button buttonl = itemView.findViewById(R.id.btnimgleft);
        Button buttonc = itemView.findViewById(R.id.btnimgcenter);
        Button buttonr = itemView.findViewById(R.id.btnimgright);
        final Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
        final Animation animScale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
        // Opens the Writing activity with a plain intent; the page position is not passed.
        writing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent in = new Intent(context, Writing.class);
                context.startActivity(in);
            }
        });

        // these pages show only the center image
        if (position == 10 || position==14 || position==16 || position==18 || position==20 || position==22) {
            // Each call inflates a new view, so the GONE settings stay on this page and the else
            // branch needs no reset. For example, page 10 shows bor11 alone, and page 11 shows all
            // three images again.
            imageViewc.setVisibility(View.VISIBLE);
            imageViewl.setVisibility(View.GONE);
            buttonl.setVisibility(View.GONE);
            imageViewr.setVisibility(View.GONE);
            buttonr.setVisibility(View.GONE);
            // Images are still set on the hidden views, so both side arrays must keep an entry at
            // these indexes.
            imageViewl.setImageResource(lst_imagesL[position]);
            imageViewc.setImageResource(lst_imagesC[position]);
            imageViewr.setImageResource(lst_imagesR[position]);
        } else {
            imageViewl.setImageResource(lst_imagesL[position]);
            imageViewc.setImageResource(lst_imagesC[position]);
            imageViewr.setImageResource(lst_imagesR[position]);
        }

        // The listener captures this page's final position. On page 3 the left button plays
        // soundL[3], which is ssborl4.
        buttonl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                // This has to come before create: otherwise the field would be replaced while the
                // old player runs, and that player would never be released.
                stopplaying();

                mp = MediaPlayer.create(context, soundL[position]);
                imageViewl.startAnimation(animShake);
                mp.start();
            }
        });

        buttonc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                mp = MediaPlayer.create(context, soundC[position]);
                imageViewc.startAnimation(animShake);
                mp.start();
            }
        });

        buttonr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                stopplaying();
                mp = MediaPlayer.create(context, soundR[position]);
                imageViewr.startAnimation(animShake);
                mp.start();
            }
        });
        // This attaches the view and returns it, and the same object comes back later in
        // isViewFromObject and destroyItem.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the page. Audio started from it keeps playing until the next button tap
        // calls stopplaying.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Nulling after release means repeated calls are no-ops, and a released player never receives
     * stop.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
}
