/*
 * Feeds a PagerAdapter with twelve pages, and all of them are built from one layout. Each page has
 * left, center and right images, a button under each image and a writing link. The page position
 * indexes six parallel arrays, three of drawable ids and three of raw sound ids. Page n shows
 * lst_imagesL[n], lst_imagesC[n] and lst_imagesR[n], and its buttons play soundL[n], soundC[n] and
 * soundR[n]. One MediaPlayer field is shared by every page of the adapter, and each button stops
 * and releases it before creating the next player, so at most one of this adapter's clips plays at
 * a time.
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

public class SlideKhuab extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Holds the clip now playing, or null after stopplaying. It is shared by the buttons of every
     * page this adapter has built.
     */
    MediaPlayer mp;

    //Target Animation
    String target_op = Target_Translate;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";

    /**
     * Each of the six arrays needs at least getCount() entries, because position indexes them
     * directly. Here each one has twelve. Entries may repeat across arrays: index 4 of lst_imagesR
     * reuses khl5.
     */
    public int[] lst_imagesL = {R.drawable.khl1,R.drawable.khl2,R.drawable.khl3,R.drawable.khl4,
            R.drawable.khl5,R.drawable.khl6,R.drawable.khl7,R.drawable.khl8,R.drawable.khl9,
            R.drawable.khl10,R.drawable.khl11,R.drawable.khl12};

    public int[] lst_imagesC = {R.drawable.kh1,R.drawable.kh2,R.drawable.kh3,R.drawable.kh4,
            R.drawable.kh5,R.drawable.kh6,R.drawable.kh7,R.drawable.kh8,R.drawable.kh9,
            R.drawable.kh10,R.drawable.kh11,R.drawable.kh12};

    public int[] lst_imagesR = {R.drawable.khr1,R.drawable.khr2,R.drawable.khr3,R.drawable.khr4,
            R.drawable.khl5,R.drawable.khr6,R.drawable.khr7,R.drawable.khl8,R.drawable.khr9,
            R.drawable.khr10,R.drawable.khl11,R.drawable.khr12};

    public int[] soundL = {R.raw.khl1,R.raw.khl2,R.raw.khl3,R.raw.khl4,
            R.raw.khl5,R.raw.khl6,R.raw.khl7,R.raw.khl8,R.raw.khl9,
            R.raw.khl10,R.raw.khl11,R.raw.khl12
    };

    public int[] soundC = {R.raw.kh1,R.raw.kh2,R.raw.kh3,R.raw.kh4,R.raw.kh5,R.raw.kh6,
            R.raw.kh7,R.raw.kh8,R.raw.kh9,R.raw.kh10,R.raw.kh11,R.raw.kh12
    };

    public int[] soundR = {R.raw.khr1,R.raw.khr2,R.raw.khr3,R.raw.khr4,R.raw.khl5,R.raw.khr6,
            R.raw.khr7,R.raw.khl8,R.raw.khr9,R.raw.khr10,R.raw.khl11,R.raw.khr12
    };

    public SlideKhuab(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from the center array alone, so a new page needs a new entry at the same
        // index in all six arrays.
        return lst_imagesC.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's key object is its inflated view, so an identity check is enough. The cast
        // requires the layout's root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false, the view gets the container's layout params but is not attached
        // here. It is added explicitly just before returning.
        final View itemView = inflater.inflate(R.layout.slide_tuasakod, container, false);

        TextView writing = itemView.findViewById(R.id.txtWriting);
        final ImageView imageViewl = itemView.findViewById(R.id.slideimgl);
        final ImageView imageViewc = itemView.findViewById(R.id.slideimgc);
        final ImageView imageViewr = itemView.findViewById(R.id.slideimgr);
        final Button buttonl = itemView.findViewById(R.id.btnimgleft);
        Button buttonc = itemView.findViewById(R.id.btnimgcenter);
        Button buttonr = itemView.findViewById(R.id.btnimgright);
        final Animation animShake = AnimationUtils.loadAnimation(context,R.anim.shake);
        final Animation animScale = AnimationUtils.loadAnimation(context,R.anim.anim_scale);
        writing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent in = new Intent(context,Writing.class);
                context.startActivity(in);
            }
        });
        imageViewl.setImageResource(lst_imagesL[position]);
        imageViewc.setImageResource(lst_imagesC[position]);
        imageViewr.setImageResource(lst_imagesR[position]);

        // Each listener captures the final position of its own page, so a click on page 3 always
        // plays soundL[3].
        buttonl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                // This has to run before create. Otherwise the field would be overwritten while
                // the earlier player still plays, and that player would never be released.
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
        // The returned view is the key that isViewFromObject and destroyItem receive later.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This only detaches the view. A sound started from this page keeps playing until some
        // button calls stopplaying.
        container.removeView((RelativeLayout) object);
    }
    void stopplaying()
    {
        // The field is nulled after release, so a second call does nothing and a released player
        // is never stopped again.
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
}
