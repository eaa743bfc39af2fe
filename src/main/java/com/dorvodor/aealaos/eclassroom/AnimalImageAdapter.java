/*
 * Supplies the ViewPager pages of animal images, with a tap on a page playing that page's sound.
 * Page position indexes three parallel arrays. One MediaPlayer field is shared by all pages, so a
 * new tap first stops and releases the previous clip.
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

public class AnimalImageAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    static String Target_Scale = "Scale";
    static String Target_Translate = "Translate";
    String target_op = Target_Translate;
    /**
     * Holds the clip currently playing, or null once stopplaying has released it.
     */
    MediaPlayer mp;

    public AnimalImageAdapter(Context context){
        this.context = context;
    }

    /**
     * lst_images, lst_title and soundd are parallel arrays, each holding 37 entries. Page n uses
     * lst_images[n] and soundd[n], so entries must be added or removed at the same index in all
     * three arrays.
     */
    public int[] lst_images = {
            R.drawable.axarng, R.drawable.angua,
            R.drawable.ameo, R.drawable.amu,
            R.drawable.arma, R.drawable.abae,
            R.drawable.asing, R.drawable.akhuay,
            R.drawable.akae, R.drawable.anok,
            R.drawable.ahan, R.drawable.ajia,
            R.drawable.ajo, R.drawable.aka,
            R.drawable.akai, R.drawable.akaitai,
            R.drawable.akheb, R.drawable.akiem,
            R.drawable.akoung, R.drawable.akupkae,
            R.drawable.aland, R.drawable.aling,
            R.drawable.amar, R.drawable.amee,
            R.drawable.amoum, R.drawable.angao,
            R.drawable.angord, R.drawable.angou,
            R.drawable.anguang, R.drawable.apa,
            R.drawable.aped, R.drawable.apherng,
            R.drawable.apoo, R.drawable.aporm,
            R.drawable.asuea, R.drawable.atao,
            R.drawable.akob
    };

    public String[] lst_title = {
            "ກ", "ຂ", "ຄ", "ງ",
            "ກ", "ຂ", "ຄ", "ງ",
            "ງ", "ງ", "ງ", "ງ", "ງ", "ງ", "ງ",
            "ງ", "ງ", "ງ", "ງ", "ງ", "ງ", "ງ",
            "ງ", "ງ", "ງ", "ງ", "ງ", "ງ", "ງ",
            "ງ", "ງ", "ງ", "ງ", "ງ", "ງ", "ງ",
            "ກ"
    };

    public int[] soundd = {
            R.raw.sasang, R.raw.sangua, R.raw.sameo, R.raw.samou,
            R.raw.samar, R.raw.sabae, R.raw.sasingto, R.raw.sakhuay,
            R.raw.sakhae,R.raw.sanok,R.raw.sahan,R.raw.sajia,   R.raw.sajingjo,R.raw.saka,
            R.raw.sakai,R.raw.sakatai,R.raw.sakheekheb, R.raw.sajikiem,R.raw.sakoung,R.raw.sakupkae,
            R.raw.saland,   R.raw.saling, R.raw.samarr, R.raw.samee, R.raw.samoum,  R.raw.sangao,
            R.raw.sangord,  R.raw.sangou,   R.raw.sakaingua,    R.raw.sapa, R.raw.saped,    R.raw.sapherng,
            R.raw.sakapou,  R.raw.sakapom,  R.raw.sasuea,   R.raw.satao,    R.raw.sakob
    };

    /**
     * The page count comes from lst_title, so the arrays must not be shorter than lst_title, or
     * instantiateItem throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getCount() {
        return lst_title.length;
    }
    /**
     * The cast requires the root of R.layout.slide to be a RelativeLayout, and destroyItem relies
     * on the same thing.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }
    /**
     * Inflates one slide with attachToRoot set to false and adds it to the container by hand. It
     * then returns the slide as the key that isViewFromObject compares against.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.slide, container, false);
        ImageView slideimg = v.findViewById(R.id.slideimg);
        Button btnvimg = v.findViewById(R.id.btnimg);
        final Animation animScale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
        slideimg.setImageResource(lst_images[position]);

        btnvimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                // Stopping first means a second tap on any page never overlaps the clip that is
                // still playing.
                stopplaying();
                mp = MediaPlayer.create(context, soundd[position]);
                mp.start();

            }
        });

        container.addView(v);
        return v;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
    /**
     * Safe to call repeatedly: after release, mp is set to null, so later calls do nothing until a
     * new clip is created.
     */
    void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
}
