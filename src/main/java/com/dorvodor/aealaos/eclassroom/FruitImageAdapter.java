/*
 * Supplies ViewPager pages, each with an image and a button that plays the matching sound. Three
 * parallel arrays are indexed by page position: getCount takes its length from lst_title, while
 * instantiateItem reads lst_images and Fruitsoundd, so all three must stay the same length, which
 * is 23 entries now. One MediaPlayer field is shared by every page, and stopplaying releases it
 * before each new sound.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Context;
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

public class FruitImageAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * The single player for all pages; it is null when nothing has played or after stopplaying.
     */
    MediaPlayer mp;

    //Animation
    static String Target_Translate="Translate";
    static String Target_Scale="Scale";
    String target_op=Target_Translate;
    // images array
    public int[] lst_images = {
            R.drawable.fhoung,
            R.drawable.fkarm,
            R.drawable.fkieng,
            R.drawable.fkorn,
            R.drawable.fkuay,
            R.drawable.fmo,
            R.drawable.fmuang,
            R.drawable.fnut,
            R.drawable.fpern,
            R.drawable.fnow,
            R.drawable.fbery,
            R.drawable.ffao,
            R.drawable.ffueang,
            R.drawable.fjee,
            R.drawable.fkathun,
            R.drawable.fkhieb,
            R.drawable.fkhoud,
            R.drawable.flien,
            R.drawable.fmee,
            R.drawable.fngoc,
            R.drawable.fseeda,
            R.drawable.ftong,
            R.drawable.fyaii,
    };
    /**
     * In the shown code the titles only set the page count; their order must still line up with
     * the other two arrays.
     */
    public String[] lst_title = {
            "ກ", "ຂ", "ຄ", "ງ","ກ","ຂ","ຄ","ງ",
            "ງ", "ກ", "ກ","ກ","ກ","ກ","ກ","ກ",
            "ກ", "ກ","ກ","ກ","ກ","ກ","ກ",

    };

    public int[] Fruitsoundd = {
            R.raw.sfhoung,
            R.raw.sfkham,
            R.raw.sfkieng,
            R.raw.sfkorn,
            R.raw.sfkuay,
            R.raw.sfmo,
            R.raw.sfmuang,
            R.raw.sfnut,
            R.raw.sfpern,
            R.raw.sfnow,
            R.raw.sfberry,
            R.raw.sffao,
            R.raw.sffuang,
            R.raw.sfgee,
            R.raw.sfthun,
            R.raw.sfkhieb,
            R.raw.sfkhoud,
            R.raw.sflien,
            R.raw.sfmee,
            R.raw.sfngoc,
            R.raw.sfseeda,
            R.raw.sftong,
            R.raw.sfyaii,
    };

    // constructor
    public FruitImageAdapter(Context context) {
        // The context is used later to get the inflater, load the animation and create players.
        this.context = context;
    }

    @Override
    public int getCount() {
        // Example: with 23 titles, positions 0 to 22 are valid indexes into lst_images and
        // Fruitsoundd.
        return lst_title.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the inflated root view, compared by identity; the cast requires the root
        // of R.layout.slide to be a RelativeLayout, or it throws ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false, so the addView call below adds the page exactly once.
        View viewLayout = inflater.inflate(R.layout.slide, container,
                false);

        ImageView imgView = viewLayout.findViewById(R.id.slideimg);
        Button btimg = viewLayout.findViewById(R.id.btnimg);

        // Loaded again for every page that is instantiated, and captured by that page's listener.
        final  Animation animScale=AnimationUtils.loadAnimation(context, R.anim.anim_scale);

        imgView.setImageResource(lst_images[position]);
        btimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op=Target_Scale;
                v.startAnimation(animScale);
                // Releasing the shared player first means only one sound plays; pressing page 2
                // and then page 5 stops and frees page 2's player before page 5's is made.
                stopplaying();
                // position is final and captured, so each page plays its own entry; for example,
                // position 1 plays sfkham.
                mp = MediaPlayer.create(context, Fruitsoundd[position]);
                mp.start();
            }
        });

        container.addView(viewLayout);
        // The returned view is the object the pager later passes to isViewFromObject and
        // destroyItem.
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the page's view from the container; the shared player is left playing.
        container.removeView((RelativeLayout) object);

    }

    /**
     * Package-private, so the owning activity can call it to silence the pager as well as the
     * button listener.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
}
