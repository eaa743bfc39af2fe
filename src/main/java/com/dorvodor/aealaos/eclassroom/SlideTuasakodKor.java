/*
 * Supplies a second set of lesson pages with the same layout and behaviour: left, centre and right
 * images, a button under each that plays a clip and shakes its image, and a text view that opens
 * Writing. Every lookup uses the page position as an index into six parallel arrays, and the page
 * count is the length of the centre image array (24). One MediaPlayer field serves every page, and
 * each click stops and releases it before creating the next clip. Here, only positions 18, 20 and
 * 22 collapse to the centre image alone.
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

public class SlideTuasakodKor  extends PagerAdapter {
    /**
     * Labels for target_op; each click handler sets it to Target_Scale.
     */
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;


    /**
     * Left images by position. Positions 16 and 17 use korl23 and korl24, and the btnfcnext
     * entries sit at 18, 20 and 22, where the left image is hidden.
     */
    public int[] lst_imagesL = {
            R.drawable.korl1,
            R.drawable.korl2,
            R.drawable.korl3,
            R.drawable.korl4,
            R.drawable.korl5,
            R.drawable.korl6,
            R.drawable.korl7,
            R.drawable.korl8,
            R.drawable.korl9,
            R.drawable.korl10,
            R.drawable.korl11,
            R.drawable.korl12,
            R.drawable.korl13,
            R.drawable.korl14,
            R.drawable.korl15,
            R.drawable.korl16,
            R.drawable.korl23,
            R.drawable.korl24,
            R.drawable.btnfcnext,
            R.drawable.korl18,
            R.drawable.btnfcnext,
            R.drawable.korl20,
            R.drawable.btnfcnext,
            R.drawable.korl22

    };

    /**
     * Centre images, with kor23 and kor24 at positions 16 and 17 and kor17 moved to position 18.
     * Its length sets the number of pages.
     */
    public int[] lst_imagesC = {
            R.drawable.kor1,
            R.drawable.kor2,
            R.drawable.kor3,
            R.drawable.kor4,
            R.drawable.kor5,
            R.drawable.kor6,
            R.drawable.kor7,
            R.drawable.kor8,
            R.drawable.kor9,
            R.drawable.kor10,
            R.drawable.kor11,
            R.drawable.kor12,
            R.drawable.kor13,
            R.drawable.kor14,
            R.drawable.kor15,
            R.drawable.kor16,
            R.drawable.kor23,
            R.drawable.kor24,
            R.drawable.kor17,
            R.drawable.kor18,
            R.drawable.kor19,
            R.drawable.kor20,
            R.drawable.kor21,
            R.drawable.kor22

    };

    /**
     * Right images by position, with btnfcnext at 18, 20 and 22, where the right slot is hidden.
     */
    public int[] lst_imagesR = {
            R.drawable.korr1,
            R.drawable.korr2,
            R.drawable.korr3,
            R.drawable.korr4,
            R.drawable.korr5,
            R.drawable.korr6,
            R.drawable.korr7,
            R.drawable.korr8,
            R.drawable.korr9,
            R.drawable.korr10,
            R.drawable.korl11,
            R.drawable.korr12,
            R.drawable.korr13,
            R.drawable.korr14,
            R.drawable.korl15,
            R.drawable.korr16,
            R.drawable.korr23,
            R.drawable.korr24,
            R.drawable.btnfcnext,
            R.drawable.korr18,
            R.drawable.btnfcnext,
            R.drawable.korr20,
            R.drawable.btnfcnext,
            R.drawable.korr22

    };

    /**
     * Left-button clips. Indexes 18, 20 and 22 repeat the entry before them because the left
     * button is hidden on those pages.
     */
    public int[] soundL = {
            R.raw.sskorl1,
            R.raw.sskorl2,
            R.raw.sskorl3,
            R.raw.sskorl4,
            R.raw.sskorl5,
            R.raw.sskorl6,
            R.raw.sskorl7,
            R.raw.sskorl8,
            R.raw.sskorl9,
            R.raw.sskorl10,
            R.raw.sskorl11,
            R.raw.sskorl12,
            R.raw.sskorl13,
            R.raw.sskorl14,
            R.raw.sskorl15,
            R.raw.sskorl16,
            R.raw.sskorl17,
            R.raw.sskorl18,
            R.raw.sskorl18,
            R.raw.sskorl20,
            R.raw.sskorl20,
            R.raw.sskorl22,
            R.raw.sskorl22,
            R.raw.sskorl24

    };

    /**
     * Centre-button clips, one distinct entry for each of the 24 positions.
     */
    public int[] soundC = {
            R.raw.ssk1,
            R.raw.ssk2,
            R.raw.ssk3,
            R.raw.ssk4,
            R.raw.ssk5,
            R.raw.ssk6,
            R.raw.ssk7,
            R.raw.ssk8,
            R.raw.ssk9,
            R.raw.ssk10,
            R.raw.ssk11,
            R.raw.ssk12,
            R.raw.ssk13,
            R.raw.ssk14,
            R.raw.ssk15,
            R.raw.ssk16,
            R.raw.ssk17,
            R.raw.ssk18,
            R.raw.ssk19,
            R.raw.ssk20,
            R.raw.ssk21,
            R.raw.ssk22,
            R.raw.ssk23,
            R.raw.ssk24

    };

    /**
     * Right-button clips, which repeat at 18, 20 and 22 in the same way as soundL.
     */
    public int[] soundR = {
            R.raw.sskorr1,
            R.raw.sskorr2,
            R.raw.sskorr3,
            R.raw.sskorr4,
            R.raw.sskorr5,
            R.raw.sskorr6,
            R.raw.sskorr7,
            R.raw.sskorr8,
            R.raw.sskorr9,
            R.raw.sskorr10,
            R.raw.sskorl11,
            R.raw.sskorr12,
            R.raw.sskorr13,
            R.raw.sskorr14,
            R.raw.sskorl15,
            R.raw.sskorr16,
            R.raw.sskorr17,
            R.raw.sskorr18,
            R.raw.sskorr18,
            R.raw.sskorr20,
            R.raw.sskorr20,
            R.raw.sskorr22,
            R.raw.sskorr22,
            R.raw.sskorr24

    };

    /**
     * Used for inflation, animation loading, player creation and starting Writing.
     */
    Context context;

    LayoutInflater inflater;

    /**
     * The clip now playing, or null. It is shared across all pages of this adapter.
     */
    MediaPlayer mp;


    public SlideTuasakodKor(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return lst_imagesC.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the root view itself, so this is an identity check. The cast expects a
        // RelativeLayout root.
        return view == ((RelativeLayout) object);
    }

    /**
     * Inflates the page for one position, fills its images, collapses the special positions and
     * installs click handlers that capture the final position.
     */
    @Override
    public Object instantiateItem(final ViewGroup parent, final int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is not attached during inflation. It is added once at the end of this method
        // and returned as the key.
        final View itemview = inflater.inflate(R.layout.slide_tuasakod, parent, false);


        final ImageView imgslidel = itemview.findViewById(R.id.slideimgl);
        final ImageView imgslidec = itemview.findViewById(R.id.slideimgc);
        final ImageView imgslider = itemview.findViewById(R.id.slideimgr);
        TextView imgwriting = itemview.findViewById(R.id.txtWriting);
        Button btnl = itemview.findViewById(R.id.btnimgleft);
        Button btnc = itemview.findViewById(R.id.btnimgcenter);
        Button btnr = itemview.findViewById(R.id.btnimgright);


        // The animations are loaded for each page and shared by that page's click handlers.
        final Animation animScale = AnimationUtils.loadAnimation(context,R.anim.anim_scale);
        final Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);

        imgwriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the text view animates it and opens the Writing activity.
                target_op = Target_Scale;
                v.startAnimation(animScale);
                Intent kpage = new Intent(context,Writing.class);
                context.startActivity(kpage);
            }
        });


        // There are fewer collapsed positions than in the other adapter: positions 16 and 17 keep
        // all three slots.
        if (position == 18 || position == 20 || position == 22 ){

            imgslidec.setVisibility(View.VISIBLE);
            imgslidel.setVisibility(View.GONE);
            btnl.setVisibility(View.GONE);
            imgslider.setVisibility(View.GONE);
            btnr.setVisibility(View.GONE);
            // The hidden side views still get their btnfcnext placeholders set.
            imgslidel.setImageResource(lst_imagesL[position]);
            imgslidec.setImageResource(lst_imagesC[position]);
            imgslider.setImageResource(lst_imagesR[position]);

        }else {

            imgslidel.setImageResource(lst_imagesL[position]);
            imgslidec.setImageResource(lst_imagesC[position]);
            imgslider.setImageResource(lst_imagesR[position]);

        }

        btnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Scale;
                v.startAnimation(animScale);

                // The previous clip must be released before mp is replaced, or it would keep
                // playing with no reference left to stop it.
                stopplaying();
                // For example, a left click on position 16 plays soundL[16], which is sskorl17.
                mp = MediaPlayer.create(context, soundL[position]);

                imgslidel.startAnimation(shake);
                mp.start();
            }


        });


        btnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target_op = Target_Scale;
                v.startAnimation(animScale);

                stopplaying();
                // The centre click runs the same stop, create, shake and start sequence, using
                // soundC.
                mp = MediaPlayer.create(context, soundC[position]);

                imgslidec.startAnimation(shake);
                mp.start();
            }
        });


        btnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);

                stopplaying();
                // The right click does the same with soundR. On position 10 it plays sskorl11.
                mp = MediaPlayer.create(context, soundR[position]);

                imgslider.startAnimation(shake);
                mp.start();
            }
        });
        // Adding the view to the container before returning it is what lets destroyItem remove it
        // later.
        parent.addView(itemview);
        return itemview;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the root view that instantiateItem added for this page.
        container.removeView((RelativeLayout) object);
    }


    /**
     * Stops and releases the shared player and sets it to null, so the next click starts from a
     * clean field. It does nothing when mp is already null.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
}
