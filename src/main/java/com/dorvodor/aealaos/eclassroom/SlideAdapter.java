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

/**
 * Pager over the 27 single consonants. Slide i shows lst_images[i] and its button plays soundd[i];
 * getCount follows lst_title, so the three arrays keep the same length.
 */
public class SlideAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    static String Target_Translate = "Translate";
    static String Target_Scale = "Scale";
    String target_op = Target_Translate;
    TextView tvWriting;

    public int[] lst_images = {
            R.drawable.drkor, R.drawable.drkhor, R.drawable.drkhorr, R.drawable.drngor, R.drawable.drjor,
            R.drawable.drsor, R.drawable.drsorr, R.drawable.dryor, R.drawable.drdor, R.drawable.drtor,
            R.drawable.drthorr, R.drawable.drthor, R.drawable.drnor, R.drawable.drbor, R.drawable.drpor,
            R.drawable.drpherng, R.drawable.drfon, R.drawable.drphou, R.drawable.drphai, R.drawable.drmor,
            R.drawable.dryorr, R.drawable.drlorr, R.drawable.drlor, R.drawable.drvor, R.drawable.drhor,
            R.drawable.dror, R.drawable.drhorr
    };

    public String[] lst_title = {
            "ກ", "ຂ", "ຄ", "ງ", "ຈ", "ສ", "ຊ", "ຍ", "ດ", "ຕ", "ຖ", "ທ", "ນ", "ບ",
            "ປ", "ຜ", "ຝ", "ພ", "ຟ", "ມ", "ຢ", "ຣ", "ລ", "ວ", "ຫ", "ອ", "ຮ"
    };

    public int[] soundd = {
            R.raw.sckor, R.raw.sckhor, R.raw.sckhorr, R.raw.scngor, R.raw.scjor,
            R.raw.scsor, R.raw.scsorr, R.raw.scyor, R.raw.scdor, R.raw.sctor,
            R.raw.scthorr, R.raw.scthor, R.raw.scnor, R.raw.scbor, R.raw.scpor,
            R.raw.scpherng, R.raw.scfon, R.raw.scphou, R.raw.scphai, R.raw.scmor,
            R.raw.scyorr, R.raw.sclorr, R.raw.sclor, R.raw.scvor, R.raw.schor,
            R.raw.scor, R.raw.schorr
    };

    private MediaPlayer mp;

    public SlideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return lst_title.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (RelativeLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.slide, container, false);

        ImageView imgView = (ImageView) view.findViewById(R.id.slideimg);
        Button butoomImgBtn = (Button) view.findViewById(R.id.btnimg);

        final Animation animScale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
        tvWriting = (TextView) view.findViewById(R.id.txtWriting);
        tvWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);

                Intent intent = new Intent(context, Writing.class);
                context.startActivity(intent);
            }
        });

        imgView.setImageResource(lst_images[position]);
        butoomImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target_op = Target_Scale;
                v.startAnimation(animScale);
                stopplaying();
                mp = MediaPlayer.create(context, soundd[position]);
                mp.start();
            }
        });

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    /**
     * Stops and releases the player before dropping the reference; does nothing when mp is null.
     */
    private void stopplaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
}
