/*
 * Holds the 19 drawable ids for the drawing pictures in display order and returns one by index for
 * DrawingNumber.
 */
package com.dorvodor.aealaos.eclassroom;

public class DrawingNumberImageAdapter {
    private int[] getNumberImageDrawing = new int[]{
            R.drawable.drsoon, R.drawable.drnueng,R.drawable.lexlao1,R.drawable.drsong,R.drawable.lexlao2,R.drawable.drsam,
            R.drawable.lexlao3, R.drawable.drsee,R.drawable.lexlao4,R.drawable.drhar, R.drawable.lexlao5, R.drawable.drhok,
            R.drawable.lexlao6,R.drawable.drjed,R.drawable.lexlao7,R.drawable.drpead,R.drawable.lexlao8, R.drawable.drkao,R.drawable.lexlao9
    };

    /**
     * There is no range check, so a position outside 0 to 18 throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getImagedrawing(int position) {
        return getNumberImageDrawing[position];

    }

}
