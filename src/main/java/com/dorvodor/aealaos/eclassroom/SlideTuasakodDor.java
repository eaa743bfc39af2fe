/*
 * Supplies the pages of a swipeable lesson, each page showing up to three images (left, centre,
 * right) with a button under each that plays a matching sound clip and shakes that image, plus a
 * text view that opens the Writing screen. Six parallel arrays are read at the page position, and
 * getCount uses the length of the centre image array, so every array needs at least that many
 * entries (24 here). A single MediaPlayer field is shared by all pages. Each button click first
 * ends the current clip through stopplaying, then creates and starts a new one, so this adapter
 * plays one clip at a time.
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

public class SlideTuasakodDor extends PagerAdapter {

     /**
      * Labels for target_op, which starts as Target_Translate; every click handler below sets it
      * to Target_Scale.
      */
     static String Target_Translate = "Translate";
     static String Target_Scale = "Scale";
     String target_op = Target_Translate;


    /**
     * Left images by position. At positions 14, 16, 18, 20 and 22 the left image is hidden, so the
     * btnfcnext entries there are set but never seen.
     */
    public int[] lst_imagesL = {
            R.drawable.dorl1,
            R.drawable.dorl2,
            R.drawable.dorl3,
            R.drawable.dorl4,
            R.drawable.dorl5,
            R.drawable.dorl6,
            R.drawable.dorl7,
            R.drawable.dorl8,
            R.drawable.dorl9,
            R.drawable.dorl10,
            R.drawable.dorl11,
            R.drawable.dorl12,
            R.drawable.dorl13,
            R.drawable.dorl14,
            R.drawable.btnfcnext,
            R.drawable.dorl16,
            R.drawable.btnfcnext,
            R.drawable.dorl24,
            R.drawable.btnfcnext,
            R.drawable.dorl18,
            R.drawable.btnfcnext,
            R.drawable.dorl20,
            R.drawable.btnfcnext,
            R.drawable.dorl22


    };

    /**
     * Centre images. Position p shows entry p, and the order after index 15 is not sequential:
     * position 16 shows dor23 and position 18 shows dor17.
     */
    public int[] lst_imagesC = {
            R.drawable.dor1,
            R.drawable.dor2,
            R.drawable.dor3,
            R.drawable.dor4,
            R.drawable.dor5,
            R.drawable.dor6,
            R.drawable.dor7,
            R.drawable.dor8,
            R.drawable.dor9,
            R.drawable.dor10,
            R.drawable.dor11,
            R.drawable.dor12,
            R.drawable.dor13,
            R.drawable.dor14,
            R.drawable.dor15,
            R.drawable.dor16,
            R.drawable.dor23,
            R.drawable.dor24,
            R.drawable.dor17,
            R.drawable.dor18,
            R.drawable.dor19,
            R.drawable.dor20,
            R.drawable.dor21,
            R.drawable.dor22

    };

    /**
     * Right images, following the same layout as lst_imagesL, with btnfcnext at the positions
     * where the right image is hidden.
     */
    public int[] lst_imagesR = {
            R.drawable.dorr1,
            R.drawable.dorr2,
            R.drawable.dorr3,
            R.drawable.dorr4,
            R.drawable.dorr5,
            R.drawable.dorr6,
            R.drawable.dorr7,
            R.drawable.dorr8,
            R.drawable.dorr9,
            R.drawable.dorr10,
            R.drawable.dorr11,
            R.drawable.dorr12,
            R.drawable.dorr13,
            R.drawable.dorr14,
            R.drawable.btnfcnext,
            R.drawable.dorr16,
            R.drawable.btnfcnext,
            R.drawable.dorr24,
            R.drawable.btnfcnext,
            R.drawable.dorr18,
            R.drawable.btnfcnext,
            R.drawable.dorr20,
            R.drawable.btnfcnext,
            R.drawable.dorr22

    };

    /**
     * Left-button clips by position. At hidden positions the entry repeats a neighbour: for
     * example, index 14 is ssdorl14, the same as index 13. Those entries are never played because
     * the left button is hidden there.
     */
    public int[] soundL = {
            R.raw.ssdorl1,
            R.raw.ssdorl2,
            R.raw.ssdorl3,
            R.raw.ssdorl4,
            R.raw.ssdorl5,
            R.raw.ssdorl6,
            R.raw.ssdorl7,
            R.raw.ssdorl8,
            R.raw.ssdorl9,
            R.raw.ssdorl10,
            R.raw.ssdorl11,
            R.raw.ssdorl12,
            R.raw.ssdorl13,
            R.raw.ssdorl14,
            R.raw.ssdorl14,
            R.raw.ssdorl16,
            R.raw.ssdorl16,
            R.raw.ssdorl18,
            R.raw.ssdorl18,
            R.raw.ssdorl20,
            R.raw.ssdorl20,
            R.raw.ssdorl22,
            R.raw.ssdorl22,
            R.raw.ssdorl24


    };

    /**
     * Centre-button clips, one per position. This is the only sound list that is reachable on
     * every page, because the centre button is never hidden.
     */
    public int[] soundC = {
            R.raw.ssd1,
            R.raw.ssd2,
            R.raw.ssd3,
            R.raw.ssd4,
            R.raw.ssd5,
            R.raw.ssd6,
            R.raw.ssd7,
            R.raw.ssd8,
            R.raw.ssd9,
            R.raw.ssd10,
            R.raw.ssd11,
            R.raw.ssd12,
            R.raw.ssd13,
            R.raw.ssd14,
            R.raw.ssd15,
            R.raw.ssd16,
            R.raw.ssd17,
            R.raw.ssd18,
            R.raw.ssd19,
            R.raw.ssd20,
            R.raw.ssd21,
            R.raw.ssd22,
            R.raw.ssd23,
            R.raw.ssd24


    };

    /**
     * Right-button clips. They repeat at the hidden positions in the same way as soundL.
     */
    public int[] soundR = {
            R.raw.ssdorr1,
            R.raw.ssdorr2,
            R.raw.ssdorr3,
            R.raw.ssdorr4,
            R.raw.ssdorr5,
            R.raw.ssdorr6,
            R.raw.ssdorr7,
            R.raw.ssdorr8,
            R.raw.ssdorr9,
            R.raw.ssdorr10,
            R.raw.ssdorr11,
            R.raw.ssdorr12,
            R.raw.ssdorr13,
            R.raw.ssdorr14,
            R.raw.ssdorr14,
            R.raw.ssdorr16,
            R.raw.ssdorr16,
            R.raw.ssdorr18,
            R.raw.ssdorr18,
            R.raw.ssdorr20,
            R.raw.ssdorr20,
            R.raw.ssdorr22,
            R.raw.ssdorr22,
            R.raw.ssdorr24


    };

    /**
     * Used to get the inflater, load animations, create players and start the Writing activity.
     */
    Context context;

    LayoutInflater inflater;

    /**
     * The clip now playing, or null after stopplaying. It is shared by all pages, so a click on
     * any page ends a clip that another page started.
     */
    MediaPlayer mp;


    public SlideTuasakodDor(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return lst_imagesC.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root view as the page key, so a view belongs to a
        // page only when it is that same object. The cast expects the root of slide_tuasakod to be
        // a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    /**
     * Builds the page for one position. It inflates the layout, sets the three images, hides the
     * side slots on the special positions and wires four click handlers that capture the final
     * position.
     */
    @Override
    public Object instantiateItem(final ViewGroup parent, final  int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with attachToRoot false so that it can be added once, at the end of
        // this method, and then returned as the key.
        final View itemview = inflater.inflate(R.layout.slide_tuasakod, parent, false);


        final ImageView imgslidel = itemview.findViewById(R.id.slideimgl);
        final ImageView imgslidec = itemview.findViewById(R.id.slideimgc);
        final ImageView imgslider = itemview.findViewById(R.id.slideimgr);
        TextView imgwriting = itemview.findViewById(R.id.txtWriting);
        Button btnl = itemview.findViewById(R.id.btnimgleft);
        Button btnc = itemview.findViewById(R.id.btnimgcenter);
        Button btnr = itemview.findViewById(R.id.btnimgright);


        // Both animations are loaded once per page and reused by every click on that page.
        final Animation animScale = AnimationUtils.loadAnimation(context,R.anim.anim_scale);
        final Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);

        imgwriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text view shows the scale animation and opens the Writing activity from the
                // stored context.
                target_op = Target_Scale;
                v.startAnimation(animScale);
                Intent wpage = new Intent(context, Writing.class);
                context.startActivity(wpage);
            }
        });

        // On these five positions only the centre image and button stay, so the page shows a
        // single picture and its sound.
        if (position == 14 || position == 16 || position == 18 || position == 20 || position == 22 ){

            imgslidec.setVisibility(View.VISIBLE);
            imgslidel.setVisibility(View.GONE);
            btnl.setVisibility(View.GONE);
            imgslider.setVisibility(View.GONE);
            btnr.setVisibility(View.GONE);
            // The hidden side views still receive their resources, the btnfcnext placeholders.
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

                // The old player is released before mp is overwritten. If it were not, the
                // previous clip would keep playing with no reference left to stop it.
                stopplaying();
                // The clip is chosen by the captured position. For example, a left click on
                // position 3 plays soundL[3], which is ssdorl4.
                mp = MediaPlayer.create(context, soundL[position]);

                // The image shakes while the clip starts, which ties the sound to the picture it
                // belongs to.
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
                // The centre click follows the same stop, create and start order, using soundC.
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
                // The right click does the same with soundR and the right image.
                mp = MediaPlayer.create(context, soundR[position]);

                imgslider.startAnimation(shake);
                mp.start();
            }
        });

        // The page is attached to the pager container before being returned, as PagerAdapter
        // expects of instantiateItem.
        parent.addView(itemview);
        return itemview;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same root view that instantiateItem added.
        container.removeView((RelativeLayout) object);
    }


    /**
     * Stops and frees the current player and clears the field. It does nothing when no clip
     * exists, so the first click on any button passes through without effect.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
}
