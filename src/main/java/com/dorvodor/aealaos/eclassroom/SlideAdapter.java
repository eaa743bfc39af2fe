package com.dorvodor.aealaos.eclassroom;

import android.content.Context;

/**
 * Pager over the 27 single consonants, built on the pages of SlideAdapterVunnayout: slide i shows
 * lst_images[i], its button plays soundd[i] and txtWriting opens Writing. getCount follows
 * lst_title, so the three arrays keep the same length.
 */
public class SlideAdapter extends SlideAdapterVunnayout {

    public SlideAdapter(Context context) {
        super(context);
        lst_images = new int[]{
                R.drawable.drkor, R.drawable.drkhor, R.drawable.drkhorr, R.drawable.drngor, R.drawable.drjor,
                R.drawable.drsor, R.drawable.drsorr, R.drawable.dryor, R.drawable.drdor, R.drawable.drtor,
                R.drawable.drthorr, R.drawable.drthor, R.drawable.drnor, R.drawable.drbor, R.drawable.drpor,
                R.drawable.drpherng, R.drawable.drfon, R.drawable.drphou, R.drawable.drphai, R.drawable.drmor,
                R.drawable.dryorr, R.drawable.drlorr, R.drawable.drlor, R.drawable.drvor, R.drawable.drhor,
                R.drawable.dror, R.drawable.drhorr
        };
        lst_title = new String[]{
                "ກ", "ຂ", "ຄ", "ງ", "ຈ", "ສ", "ຊ", "ຍ", "ດ", "ຕ", "ຖ", "ທ", "ນ", "ບ",
                "ປ", "ຜ", "ຝ", "ພ", "ຟ", "ມ", "ຢ", "ຣ", "ລ", "ວ", "ຫ", "ອ", "ຮ"
        };
        soundd = new int[]{
                R.raw.sckor, R.raw.sckhor, R.raw.sckhorr, R.raw.scngor, R.raw.scjor,
                R.raw.scsor, R.raw.scsorr, R.raw.scyor, R.raw.scdor, R.raw.sctor,
                R.raw.scthorr, R.raw.scthor, R.raw.scnor, R.raw.scbor, R.raw.scpor,
                R.raw.scpherng, R.raw.scfon, R.raw.scphou, R.raw.scphai, R.raw.scmor,
                R.raw.scyorr, R.raw.sclorr, R.raw.sclor, R.raw.scvor, R.raw.schor,
                R.raw.scor, R.raw.schorr
        };
    }
}
