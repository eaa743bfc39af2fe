/*
 * Keeps every stroke drawn on the view and redraws them all. A finger coming down starts a Path
 * with a Paint that takes the colour and width set at that moment. Each move extends the path of
 * every finger still tracked, and lifting or cancelling stops tracking that finger. onDraw paints
 * paths in the order they began, so a later stroke covers an earlier one.
 */
package com.dorvodor.aealaos.eclassroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Writing board for Writing: every finger on it draws its own line in the current colour and
 * width, and the lines stay until clear().
 */
public class MultitouchView extends View {

    /**
     * Parallel lists: paints.get(i) draws paths.get(i), so both are added to and cleared together.
     */
    private final ArrayList<Path> paths = new ArrayList<>();
    private final ArrayList<Paint> paints = new ArrayList<>();
    /** The path each finger is drawing, by pointer id. */
    private final SparseArray<Path> fingers = new SparseArray<>();
    private int pathColor = Color.BLACK;
    private int stroke = 30;

    public MultitouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPathColor(int color) {
        pathColor = color;
    }

    public void setStroke(int width) {
        stroke = width;
    }

    public void clear() {
        paths.clear();
        paints.clear();
        // A finger still down after clear() no longer has a path, so its moves draw nothing until
        // it touches down again.
        fingers.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        int id = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                Path path = new Path();
                path.moveTo(event.getX(index), event.getY(index));
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                // Colour and width are copied into this Paint, so later setPathColor or setStroke
                // calls change only strokes begun afterwards.
                paint.setColor(pathColor);
                paint.setStrokeWidth(stroke);
                paths.add(path);
                paints.add(paint);
                fingers.put(id, path);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event carries every pointer at once, so each one is looked up by its own
                // id rather than by the action index.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    Path moved = fingers.get(event.getPointerId(i));
                    if (moved != null) {
                        moved.lineTo(event.getX(i), event.getY(i));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                fingers.remove(id);
                break;
        }
        invalidate();
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }
}
