/*
 * Maps an index from 0 to 26 to one of 27 drawable letter images, in the same order
 * DrawingActivity uses to pick each gesture library.
 */
package com.dorvodor.aealaos.eclassroom;

public class DrawingImageAdapter {

   /**
    * The order is the contract: position n must be the image whose gestures CheckGesture loads for
    * index n.
    */
   private int[] getImageDrawing = {
           R.drawable.drkor,
            R.drawable.drkhor,
           R.drawable.drkhorr,
            R.drawable.drngor,
            R.drawable.drjor,
            R.drawable.drsor,
            R.drawable.drsorr,
            R.drawable.dryor,
            R.drawable.drdor,
            R.drawable.drtor,
            R.drawable.drthorr,
            R.drawable.drthor,
            R.drawable.drnor,
            R.drawable.drbor,
            R.drawable.drpor,
            R.drawable.drpherng,
            R.drawable.drfon,
            R.drawable.drphou,
            R.drawable.drphai,
            R.drawable.drmor,
            R.drawable.dryorr,
            R.drawable.drlorr,
            R.drawable.drlor,
            R.drawable.drvor,
            R.drawable.drhor,
            R.drawable.dror,
           R.drawable.drhorr
    };
    /**
     * Returns the id at drCount directly. Any index outside 0 to 26 throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getImagedrawing(int drCount){
        return getImageDrawing[drCount];
    }
}
