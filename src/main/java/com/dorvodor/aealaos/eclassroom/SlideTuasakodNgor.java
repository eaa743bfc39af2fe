/*
 * Supplies a ViewPager with 24 pages built like the other slide adapter: each page inflates
 * slide_tuasakod, shows left, centre and right images from parallel arrays indexed by page
 * position, and plays a clip when the button under an image is tapped. Every click handler calls
 * stopplaying before creating a new MediaPlayer in the shared mp field, so at most one clip plays
 * for this adapter. Pages 10, 14, 18, 20 and 22 show only the centre image and button. The text
 * view on each page starts the Writing activity.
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

public class SlideTuasakodNgor extends PagerAdapter {
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;

   /**
    * Left image per page position; it must be at least as long as lst_imagesC, since getCount
    * comes from that array. The btnfcnext entries fall at positions 10, 14, 18, 20 and 22, the
    * centre-only pages, so they are set on a hidden view.
    */
   public int[] lst_imagesL = {
           R.drawable.ngorl1,
           R.drawable.ngorl2,
           R.drawable.ngorl3,
           R.drawable.ngorl4,
           R.drawable.ngorl5,
           R.drawable.ngorl6,
           R.drawable.ngorl7,
           R.drawable.ngorl8,
           R.drawable.ngorl9,
           R.drawable.ngorl10,
           R.drawable.btnfcnext,
           R.drawable.ngorl12,
           R.drawable.ngorl13,
           R.drawable.ngorl14,
           R.drawable.btnfcnext,
           R.drawable.ngorl16,
           R.drawable.ngorl23,
           R.drawable.ngorl24,
           R.drawable.btnfcnext,
           R.drawable.ngorl18,
           R.drawable.btnfcnext,
           R.drawable.ngorl20,
           R.drawable.btnfcnext,
           R.drawable.ngorl22,
        };

   /**
    * Its 24 entries define the page count; an entry added here needs a matching entry at the same
    * index in the other five arrays, or that page throws ArrayIndexOutOfBoundsException.
    */
   public int[] lst_imagesC = {
           R.drawable.ngor1,
           R.drawable.ngor2,
           R.drawable.ngor3,
           R.drawable.ngor4,
           R.drawable.ngor5,
           R.drawable.ngor6,
           R.drawable.ngor7,
           R.drawable.ngor8,
           R.drawable.ngor9,
           R.drawable.ngor10,
           R.drawable.ngor11,
           R.drawable.ngor12,
           R.drawable.ngor13,
           R.drawable.ngor14,
           R.drawable.ngor15,
           R.drawable.ngor16,
           R.drawable.ngor23,
           R.drawable.ngor24,
           R.drawable.ngor17,
           R.drawable.ngor18,
           R.drawable.ngor19,
           R.drawable.ngor20,
           R.drawable.ngor21,
           R.drawable.ngor22,
   };

   /**
    * Right image per page, with btnfcnext at the same five centre-only positions as lst_imagesL.
    */
   public int[] lst_imagesR = {
           R.drawable.ngorr1,
           R.drawable.ngorr2,
           R.drawable.ngorr3,
           R.drawable.ngorr4,
            R.drawable.ngorr5,
            R.drawable.ngorr6,
            R.drawable.ngorr7,
            R.drawable.ngorr8,
            R.drawable.ngorr9,
            R.drawable.ngorr10,
            R.drawable.btnfcnext,
            R.drawable.ngorr12,
            R.drawable.ngorr13,
            R.drawable.ngorr14,
            R.drawable.btnfcnext,
            R.drawable.ngorr16,
            R.drawable.ngorr23,
           R.drawable.ngorr24,
           R.drawable.btnfcnext,
            R.drawable.ngorr18,
            R.drawable.btnfcnext,
            R.drawable.ngorr20,
            R.drawable.btnfcnext,
            R.drawable.ngorr22,
    };

   /**
    * Clip for the left button; the entries at positions 10, 14, 18, 20 and 22 (ssngorl1 or
    * ssngorl2) are never played because the left button is GONE on those pages.
    */
   public int[] soundL = {
           R.raw.ssngorl1,
            R.raw.ssngorl2,
            R.raw.ssngorl3,
            R.raw.ssngorl4,
            R.raw.ssngorl5,
            R.raw.ssngorl6,
            R.raw.ssngorl7,
            R.raw.ssngorl8,
            R.raw.ssngorl9,
            R.raw.ssngorl10,
           R.raw.ssngorl1,
            R.raw.ssngorl12,
            R.raw.ssngorl13,
            R.raw.ssngorl14,
           R.raw.ssngorl1,
           R.raw.ssngorl16,
            R.raw.ssngorl17,
           R.raw.ssngorl18,
           R.raw.ssngorl1,
            R.raw.ssngorl20,
           R.raw.ssngorl2,
            R.raw.ssngorl22,
           R.raw.ssngorl2,
            R.raw.ssngorl24,
    };

   /**
    * Clip for the centre button, the only button shown on every page, so all 24 entries are
    * reachable.
    */
   public int[] soundC = {
            R.raw.ssng1,
            R.raw.ssng2,
            R.raw.ssng3,
            R.raw.ssng4,
           R.raw.ssng5,
           R.raw.ssng6,
            R.raw.ssng7,
            R.raw.ssng8,
           R.raw.ssng9,
           R.raw.ssng10,
           R.raw.ssng11,
           R.raw.ssng12,
           R.raw.ssng13,
           R.raw.ssng14,
           R.raw.ssng15,
           R.raw.ssng16,
           R.raw.ssng17,
           R.raw.ssng18,
           R.raw.ssng19,
           R.raw.ssng20,
           R.raw.ssng21,
           R.raw.ssng22,
           R.raw.ssng23,
           R.raw.ssng24,
    };

   /**
    * Clip for the right button, indexed like lst_imagesR; its entries at the centre-only positions
    * are unreachable, as in soundL.
    */
   public int[] soundR = {
            R.raw.ssngorr1,
            R.raw.ssngorr2,
            R.raw.ssngorr3,
            R.raw.ssngorr4,
            R.raw.ssngorr5,
            R.raw.ssngorr6,
            R.raw.ssngorr7,
            R.raw.ssngorr8,
            R.raw.ssngorr9,
            R.raw.ssngorr10,
           R.raw.ssngorr1,
            R.raw.ssngorr12,
            R.raw.ssngorr13,
            R.raw.ssngorr14,
           R.raw.ssngorr1,
            R.raw.ssngorr16,
            R.raw.ssngorr17,
           R.raw.ssngorr18,
           R.raw.ssngorr1,
            R.raw.ssngorr20,
           R.raw.ssngorr2,
            R.raw.ssngorr22,
           R.raw.ssngorr2,
            R.raw.ssngorr24,
    };

    Context context;
    LayoutInflater inflater;
    /**
     * One player for all pages of this adapter, replaced on each click; null until the first click
     * and after stopplaying.
     */
    MediaPlayer mp;

    /**
     * Keeps the context for inflating pages, loading animations, creating players and starting
     * Writing.
     */
    public SlideTuasakodNgor (Context context){
        this.context = context;
    }



    @Override
    public int getCount() {
        // Positions 0 to 23 are requested by the pager.
        return lst_imagesC.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the root view that instantiateItem returned as the key; the cast requires
        // that root to be a RelativeLayout.
        return view == ((RelativeLayout)object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container,final int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching so the container supplies layout params; addView near the end
        // of this method attaches it.
        View itemView = inflater.inflate(R.layout.slide_tuasakod, container,false);
        final ImageView imgslidel = itemView.findViewById(R.id.slideimgl);
        final ImageView imgslidec = itemView.findViewById(R.id.slideimgc);
        final ImageView imgslider = itemView.findViewById(R.id.slideimgr);
        TextView txtWriting = itemView.findViewById(R.id.txtWriting);

        final Button buttonLeft =itemView.findViewById(R.id.btnimgleft);
        final Button buttonCenter =itemView.findViewById(R.id.btnimgcenter);
        final Button buttonRight =itemView.findViewById(R.id.btnimgright);

        // Loaded again for every page, so each page's listeners share only their own two animation
        // instances.
        final Animation animScale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
        final Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        txtWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                // Opens the Writing screen from any page; nothing about the current position is
                // passed in the intent.
                Intent intent = new Intent(context,Writing.class);
                context.startActivity(intent);
            }
        });
        // These pages show only the centre image
        if(position ==10  || position ==14 || position ==18 || position ==20|| position==22 ){
            // For example, position 18 keeps the centre image and button while the side views are
            // hidden, yet they still receive images below. Only this branch changes visibility,
            // which works because each page starts from a freshly inflated layout.
            imgslidec.setVisibility(View.VISIBLE);
            imgslidel.setVisibility(View.GONE);
            buttonLeft.setVisibility(View.GONE);

            imgslider.setVisibility(View.GONE);
            buttonRight.setVisibility(View.GONE);

            imgslidel.setImageResource(lst_imagesL[position]);
            imgslidec.setImageResource(lst_imagesC[position]);
            imgslider.setImageResource(lst_imagesR[position]);
        }else {
            // All other pages keep the visibility defined in the layout for all three slots.
            imgslidel.setImageResource(lst_imagesL[position]);
            imgslidec.setImageResource(lst_imagesC[position]);
            imgslider.setImageResource(lst_imagesR[position]);
        }

        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                // Releasing the previous player first means a clip from another page is cut off,
                // and the old MediaPlayer is not left unreleased when mp is reassigned.
                stopplaying();
                // The final position captured from instantiateItem ties the button to its own
                // page's clip.
                mp = MediaPlayer.create(context, soundL[position]);
                imgslidel.startAnimation(shake);
                mp.start();
            }
        });
        buttonCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                // Same steps as the left button, for soundC and the centre image.
                stopplaying();
                mp = MediaPlayer.create(context, soundC[position]);
                imgslidec.startAnimation(shake);
                mp.start();
            }
        });

        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                // Same steps again, for soundR and the right image.
                stopplaying();
                mp = MediaPlayer.create(context, soundR[position]);
                imgslider.startAnimation(shake);
                mp.start();
            }
        });

        // The pager relies on instantiateItem adding the page itself; the returned view is then
        // the key passed to isViewFromObject and destroyItem.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the page; mp is left alone, so a clip started on this page can keep playing
        // after it is removed.
        container.removeView((RelativeLayout) object);

    }
    /**
     * Stops and releases the current player and clears the field, so repeated calls, or a call
     * before any click, do nothing.
     */
    void stopplaying(){
        if (mp != null){
            mp.stop();
            mp.release();
            mp = null;
        }
    }

}
