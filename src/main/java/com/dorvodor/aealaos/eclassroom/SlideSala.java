/*
 * Feeds a PagerAdapter with twenty-eight pages, all inflated from the slide_tuasakod layout. Every
 * page has left, center and right images with a button under each and a link that opens the
 * Writing activity. The page position indexes six parallel arrays, three of drawable ids and three
 * of raw sound ids. One MediaPlayer, held in the field mp, is shared by every page. Before a
 * button creates a new player it calls stopplaying, so a new tap cuts off any earlier clip from
 * this adapter. Position 22 is the one page laid out differently: its left and right halves are
 * hidden.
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

public class SlideSala extends PagerAdapter {
    /**
     * Used to look up the inflater, load animations, create players and build the Writing intent.
     */
    Context context;
    LayoutInflater inflater;

    //Target Animation
    String target_op = Target_Translate;
    /**
     * The instance field target_op starts with this value. Every click handler below replaces it
     * with Target_Scale.
     */
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";

    /**
     * This array needs an entry at every position, including 22, where the left side is hidden:
     * setImageResource still runs there, so btnfcnext fills that slot. Index 4 (sl5) and index 18
     * (yorl9) hold the same drawables as the right array.
     */
    public int[] lst_imagesL = {
            R.drawable.salal1,
            R.drawable.salal2,
            R.drawable.salal3,
            R.drawable.salal4,
            R.drawable.sl5,
            R.drawable.salal6,
            R.drawable.salal7,
            R.drawable.salal8,
            R.drawable.salal9,
            R.drawable.salal10,
            R.drawable.salal11,
            R.drawable.salal12,
            R.drawable.salal13,
            R.drawable.salal14,
            R.drawable.salal15,
            R.drawable.salal16,
            R.drawable.salal17,
            R.drawable.salal18,
            R.drawable.yorl9,
            R.drawable.salal20,
            R.drawable.salal21,
            R.drawable.salal22,
            R.drawable.btnfcnext,
            R.drawable.salal24,
            R.drawable.salal25,
            R.drawable.salal26,
            R.drawable.salal27,
            R.drawable.salal28
    };

    /**
     * getCount reads only this array's length of 28, so the other five arrays must be at least as
     * long or instantiateItem throws for the last pages.
     */
    public int[] lst_imagesC = {
            R.drawable.sala1,
            R.drawable.sala2,
            R.drawable.sala3,
            R.drawable.sala4,
            R.drawable.sala5,
            R.drawable.sala6,
            R.drawable.sala7,
            R.drawable.sala8,
            R.drawable.sala9,
            R.drawable.sala10,
            R.drawable.sala11,
            R.drawable.sala12,
            R.drawable.sala13,
            R.drawable.sala14,
            R.drawable.sala15,
            R.drawable.sala16,
            R.drawable.sala17,
            R.drawable.sala18,
            R.drawable.sala19,
            R.drawable.sala20,
            R.drawable.sala21,
            R.drawable.sala22,
            R.drawable.sala23,
            R.drawable.sala24,
            R.drawable.sala25,
            R.drawable.sala26,
            R.drawable.sala27,
            R.drawable.sala28};

    public int[] lst_imagesR = {
            R.drawable.salar1,
            R.drawable.salar2,
            R.drawable.salar3,
            R.drawable.salar4,
            R.drawable.sl5,
            R.drawable.salar6,
            R.drawable.salar7,
            R.drawable.salar8,
            R.drawable.salar9,
            R.drawable.salar10,
            R.drawable.salar11,
            R.drawable.salar12,
            R.drawable.salar13,
            R.drawable.salar14,
            R.drawable.salar15,
            R.drawable.salar16,
            R.drawable.salar17,
            R.drawable.salar18,
            R.drawable.yorl9,
            R.drawable.salar20,
            R.drawable.salar21,
            R.drawable.salar22,
            R.drawable.btnfcnext,
            R.drawable.salar24,
            R.drawable.salar25,
            R.drawable.salar26,
            R.drawable.salar27,
            R.drawable.salar28};

    /**
     * soundL[22] plays only through the left button, and that button is hidden on page 22. Indexes
     * 22 and 23 both hold sssuea2. Indexes 4 and 18 share clips with soundR.
     */
    public int[] soundL = {
            R.raw.sl1,
            R.raw.sl2,
            R.raw.sl3,
            R.raw.sl4,
            R.raw.ssmarkue,
            R.raw.sl6,
            R.raw.sl7,
            R.raw.sl8,
            R.raw.sstac,
            R.raw.sspay,
            R.raw.sstae,
            R.raw.ssjae,
            R.raw.ssto,
            R.raw.sstho,
            R.raw.sskhc,
            R.raw.sssorsee,
            R.raw.ssker,
            R.raw.ssber,
            R.raw.ssyorl9,
            R.raw.ssjia,
            R.raw.sstua,
            R.raw.sshua,
            R.raw.sssuea2,
            R.raw.sssuea2,
            R.raw.ssnai,
            R.raw.sskai,
            R.raw.sskhaow,
            R.raw.sskham
    };

    /**
     * The center sounds line up with lst_imagesC one to one. Page 0's center button plays salaa
     * and page 27's plays slam.
     */
    public int[] soundC = {
            R.raw.salaa,
            R.raw.salar,
            R.raw.sle,
            R.raw.slee,
            R.raw.slue,
            R.raw.sleuu,
            R.raw.slou,
            R.raw.slouu,
            R.raw.slay,
            R.raw.slayy,
            R.raw.slae,
            R.raw.slaee,
            R.raw.slo,
            R.raw.sloh,
            R.raw.slorc,
            R.raw.slorr,
            R.raw.sler,
            R.raw.slerr,
            R.raw.sliac,
            R.raw.sliah,
            R.raw.sluac,
            R.raw.sluah,
            R.raw.sleua,
            R.raw.sleuah,
            R.raw.slaimuan,
            R.raw.slaimaiy,
            R.raw.slaow,
            R.raw.slam
    };

    /**
     * Index 22 matters only if its right button becomes visible. Indexes 22 and 23 both hold
     * sssuear.
     */
    public int[] soundR = {
            R.raw.sr1,
            R.raw.sr2,
            R.raw.sr3,
            R.raw.sr4,
            R.raw.ssmarkue,
            R.raw.sr6,
            R.raw.sr7,
            R.raw.sr8,
            R.raw.sssac,
            R.raw.ssphay,
            R.raw.sspae,
            R.raw.ssmae,
            R.raw.ssko,
            R.raw.ssbo,
            R.raw.ssbc,
            R.raw.ssphor,
            R.raw.ssjer,
            R.raw.ssfer,
            R.raw.ssyorl9,
            R.raw.ssbia,
            R.raw.ssyua,
            R.raw.sshuar,
            R.raw.sssuear,
            R.raw.sssuear,
            R.raw.ssbaimai,
            R.raw.ssfai,
            R.raw.ssngaow,
            R.raw.ssnam
    };

    public SlideSala(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Adding a page means adding an entry at the same index to all six arrays.
        return lst_imagesC.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's key is the view that instantiateItem returns, so identity is the whole test.
        // The cast requires the layout root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without being attached so that it takes the container's layout
        // params. It is attached explicitly with addView below.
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
        // Opens the Writing activity; it receives no extra data about the current page.
        writing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent in = new Intent(context, Writing.class);
                context.startActivity(in);
            }
        });
        // this page shows only the center image
        if (position == 22) {
            // Every page inflates a fresh view, so hiding views here never carries over to another
            // position, and the else branch needs no visibility resets.
            imageViewc.setVisibility(View.VISIBLE);
            imageViewl.setVisibility(View.GONE);
            buttonl.setVisibility(View.GONE);
            imageViewr.setVisibility(View.GONE);
            buttonr.setVisibility(View.GONE);
            // Images are set even on the hidden views, which is why lst_imagesL and lst_imagesR
            // need a slot at index 22.
            imageViewl.setImageResource(lst_imagesL[position]);
            imageViewc.setImageResource(lst_imagesC[position]);
            imageViewr.setImageResource(lst_imagesR[position]);
        } else {
            imageViewl.setImageResource(lst_imagesL[position]);
            imageViewc.setImageResource(lst_imagesC[position]);
            imageViewr.setImageResource(lst_imagesR[position]);
        }
        // Each listener captures this page's final position. On page 5, for example, the left
        // button plays soundL[5], which is sl6.
        buttonl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                // Stopping first keeps the earlier player from being overwritten while it plays,
                // and it is released before its reference is lost.
                stopplaying();
                mp = MediaPlayer.create(context, soundL[position]);
                // The shake runs on the image, not the button, and the button gets the scale
                // animation.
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
        // This adds the view that isViewFromObject and destroyItem later receive as the page's key
        // object.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only removes the view. A clip started from this page keeps playing until the next tap on
        // any page calls stopplaying.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Stop, then release, then null, in that order, so a later call sees null and does nothing.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    /**
     * Declared at the end, but Java field order does not matter here. It starts as null, so the
     * first stopplaying call does nothing.
     */
    private MediaPlayer mp;
}
