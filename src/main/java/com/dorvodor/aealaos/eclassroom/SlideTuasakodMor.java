/*
 * Supplies a ViewPager with 23 pages, each inflated from slide_tuasakod with a left, centre and
 * right image and a button under each that shakes its image and plays a clip. The page position
 * indexes all six parallel arrays, and getCount takes the page count from lst_imagesC. A single
 * MediaPlayer field is shared by every page: each button click first calls stopplaying, so only
 * one clip plays at a time, even across pages. Pages 9, 13, 15, 17, 19 and 21 hide the side images
 * and buttons. Tapping the text view on any page starts the Writing activity.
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

public class SlideTuasakodMor extends PagerAdapter {
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;

   /**
    * Left image for each page, read as lst_imagesL[position]; it needs at least getCount() entries
    * or instantiateItem throws ArrayIndexOutOfBoundsException. The btnfcnext entries sit at the
    * centre-only positions, where the left view is still given this image but stays hidden.
    */
   public int[] lst_imagesL = {
           R.drawable.morl2,
           R.drawable.morl3,
           R.drawable.morl4,
           R.drawable.morl5,
           R.drawable.morl6,
           R.drawable.morl7,
           R.drawable.morl8,
           R.drawable.morl9,
           R.drawable.morl10,
           R.drawable.btnfcnext,
           R.drawable.morl12,
           R.drawable.morl13,
           R.drawable.morl14,
           R.drawable.btnfcnext,
           R.drawable.morl16,
           R.drawable.btnfcnext,
           R.drawable.morl24,
           R.drawable.btnfcnext,
           R.drawable.morl18,
           R.drawable.btnfcnext,
           R.drawable.morl20,
           R.drawable.btnfcnext,
           R.drawable.morl22,
        };

   /**
    * Its length sets the page count (23), and every other array is read at the same position, so
    * adding a page means adding an entry at the same index in all six arrays.
    */
   public int[] lst_imagesC = {
           R.drawable.mor2,
           R.drawable.mor3,
           R.drawable.mor4,
           R.drawable.mor5,
           R.drawable.mor6,
           R.drawable.mor7,
           R.drawable.mor8,
           R.drawable.mor9,
           R.drawable.mor10,
           R.drawable.mor11,
           R.drawable.mor12,
           R.drawable.mor13,
           R.drawable.mor14,
           R.drawable.mor15,
           R.drawable.mor16,
           R.drawable.mor23,
           R.drawable.mor24,
           R.drawable.mor17,
           R.drawable.mor18,
           R.drawable.mor19,
           R.drawable.mor20,
           R.drawable.mor21,
           R.drawable.mor22,
   };

   /**
    * Right image per page, laid out like lst_imagesL, with btnfcnext at the same centre-only
    * positions 9, 13, 15, 17, 19 and 21.
    */
   public int[] lst_imagesR = {
           R.drawable.morr2,
           R.drawable.morr3,
           R.drawable.morr4,
           R.drawable.morr5,
            R.drawable.morr6,
            R.drawable.morr7,
            R.drawable.morr8,
            R.drawable.morr9,
            R.drawable.morl10,
            R.drawable.btnfcnext,
            R.drawable.morr12,
            R.drawable.morr13,
            R.drawable.morr14,
            R.drawable.btnfcnext,
            R.drawable.morr16,
            R.drawable.btnfcnext,
           R.drawable.morr24,
           R.drawable.btnfcnext,
            R.drawable.morr18,
            R.drawable.btnfcnext,
            R.drawable.morr20,
            R.drawable.btnfcnext,
            R.drawable.morr22,
    };

   /**
    * Clip for the left button of each page; the entries at centre-only positions (ssmorl2 at 9,
    * 13, 15, 17, 19 and 21) cannot be played because the left button is GONE on those pages.
    */
   public int[] soundL = {
           R.raw.ssmorl2,
            R.raw.ssmorl3,
            R.raw.ssmorl4,
            R.raw.ssmorl5,
            R.raw.ssmorl6,
            R.raw.ssmorl7,
            R.raw.ssmorl8,
            R.raw.ssmorl9,
            R.raw.ssmorl10,
           R.raw.ssmorl2,
            R.raw.ssmorl12,
            R.raw.ssmorl13,
            R.raw.ssmorl14,
           R.raw.ssmorl2,
            R.raw.ssmorl16,
           R.raw.ssmorl2,
            R.raw.ssmorl18,
           R.raw.ssmorl2,
            R.raw.ssmorl20,
           R.raw.ssmorl2,
            R.raw.ssmorl22,
           R.raw.ssmorl2,
            R.raw.ssmorl24,
    };

   /**
    * Clip for the centre button, which stays visible on every page, so each of the 23 entries can
    * be played.
    */
   public int[] soundC = {
            R.raw.ssm2,
            R.raw.ssm3,
            R.raw.ssm4,
           R.raw.ssm5,
           R.raw.ssm6,
           R.raw.ssm7,
           R.raw.ssm8,
           R.raw.ssm9,
           R.raw.ssm10,
           R.raw.ssm11,
           R.raw.ssm12,
           R.raw.ssm13,
           R.raw.ssm14,
           R.raw.ssm15,
           R.raw.ssm16,
           R.raw.ssm17,
           R.raw.ssm18,
           R.raw.ssm19,
           R.raw.ssm20,
           R.raw.ssm21,
           R.raw.ssm22,
           R.raw.ssm23,
           R.raw.ssm24,
    };

   /**
    * Clip for the right button, paired index for index with lst_imagesR; like soundL, its entries
    * at centre-only positions are unreachable.
    */
   public int[] soundR = {
            R.raw.ssmorr2,
            R.raw.ssmorr3,
            R.raw.ssmorr4,
            R.raw.ssmorr5,
            R.raw.ssmorr6,
            R.raw.ssmorr7,
            R.raw.ssmorr8,
            R.raw.ssmorr9,
            R.raw.ssmorl10,
            R.raw.ssmorr2,
            R.raw.ssmorr12,
            R.raw.ssmorr13,
            R.raw.ssmorr14,
           R.raw.ssmorr2,
            R.raw.ssmorr16,
           R.raw.ssmorr2,
            R.raw.ssmorr18,
           R.raw.ssmorr2,
            R.raw.ssmorr20,
           R.raw.ssmorr2,
            R.raw.ssmorr22,
           R.raw.ssmorr2,
            R.raw.ssmorr24,
    };

    Context context;
    LayoutInflater inflater;
    /**
     * Player shared by all pages this adapter builds; it is null before the first click and after
     * stopplaying.
     */
    MediaPlayer mp;

    /**
     * Only stores the context, which is later used for the inflater, the animations,
     * MediaPlayer.create and starting Writing.
     */
    public SlideTuasakodMor (Context context){
        this.context = context;
    }



    @Override
    public int getCount() {
        // The pager asks for positions 0 through length minus one, here 0 to 22.
        return lst_imagesC.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the inflated root itself as the page key;
        // the cast assumes the root of slide_tuasakod is a RelativeLayout.
        return view == ((RelativeLayout)object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container,final int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the view takes the container's layout params without being
        // added; the explicit addView below attaches it, and destroyItem removes it.
        View itemView = inflater.inflate(R.layout.slide_tuasakod, container,false);
        final ImageView imgslidel = itemView.findViewById(R.id.slideimgl);
        final ImageView imgslidec = itemView.findViewById(R.id.slideimgc);
        final ImageView imgslider = itemView.findViewById(R.id.slideimgr);
        TextView txtWriting = itemView.findViewById(R.id.txtWriting);

        final Button buttonLeft =itemView.findViewById(R.id.btnimgleft);
        final Button buttonCenter =itemView.findViewById(R.id.btnimgcenter);
        final Button buttonRight =itemView.findViewById(R.id.btnimgright);

        // Both animations are loaded again for each page, so a page's listeners share only their
        // own two instances.
        final Animation animScale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
        final Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        txtWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                Intent intent = new Intent(context,Writing.class);
                context.startActivity(intent);
            }
        });
        // These pages show only the centre image
        if(position ==9  || position ==13 || position ==15 || position ==17|| position==19 || position ==21){
            // For example, position 13 keeps only the centre image and button; the side images are
            // still set below but stay GONE. Visibility is changed only in this branch, which is
            // enough because every page is a freshly inflated view.
            imgslidec.setVisibility(View.VISIBLE);
            imgslidel.setVisibility(View.GONE);
            buttonLeft.setVisibility(View.GONE);

            imgslider.setVisibility(View.GONE);
            buttonRight.setVisibility(View.GONE);

            imgslidel.setImageResource(lst_imagesL[position]);
            imgslidec.setImageResource(lst_imagesC[position]);
            imgslider.setImageResource(lst_imagesR[position]);
        }else {
            imgslidel.setImageResource(lst_imagesL[position]);
            imgslidec.setImageResource(lst_imagesC[position]);
            imgslider.setImageResource(lst_imagesR[position]);
        }

        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                // Stops and releases the previous clip, possibly one started on another page,
                // before mp is overwritten; without this the old player would keep playing
                // unreleased.
                stopplaying();
                // position is captured from instantiateItem, so each button always plays the clip
                // of the page it was built for.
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
                // Same order as the left button: release the old player, create one for
                // soundC[position], shake the centre image, then start playback.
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
                // Same sequence as the other buttons, using soundR and the right image.
                stopplaying();
                mp = MediaPlayer.create(context, soundR[position]);
                imgslider.startAnimation(shake);
                mp.start();
            }
        });

        // The pager expects instantiateItem to add the page to the container itself and return its
        // key.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned as the key; the shared player is not
        // touched here, so a clip keeps playing after its page is destroyed.
        container.removeView((RelativeLayout) object);

    }
    /**
     * Stops and releases the current player and clears the field, so a second call, or a call
     * before any click, does nothing.
     */
    void stopplaying(){
        if (mp != null){
            mp.stop();
            mp.release();
            mp = null;
        }
    }

}
