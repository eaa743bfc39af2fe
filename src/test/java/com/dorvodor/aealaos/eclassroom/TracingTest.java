/*
 * Drives the letter, number and free-writing screens under Robolectric with simulated touches.
 * stroke reads the first stroke of a raw gesture library, and draw replays it on a board and then
 * advances the main looper by 800 ms. assertFeedback then checks the clip, the dialog, the toast
 * and the dialog's timed close. Sounds.enable runs before each test, so assertPlaying sees only
 * the players made in that test. The writing test dispatches multi-pointer events and reads
 * rendered pixels back, which needs native graphics.
 */
package com.dorvodor.aealaos.eclassroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Tracing letters and numbers against their gesture files, and the writing board. */
@RunWith(RobolectricTestRunner.class)
public class TracingTest {

    @Before
    public void sound() {
        // This must run before the activity is built, or the players the activity creates on setup
        // would not be recorded.
        Sounds.enable();
    }

    /** The stroke stored in a gesture file, as x, y pairs. */
    private static float[] stroke(int gestureFile) {
        GestureLibrary lib = GestureLibraries.fromRawResource(RuntimeEnvironment.getApplication(), gestureFile);
        // load returns false when the file cannot be read as a gesture library, so a bad file
        // fails here rather than as an empty entry set.
        assertTrue(lib.load());
        String name = lib.getGestureEntries().iterator().next();
        // The points array is flat (x0, y0, x1, y1, ...), which is why draw and toPoints step by
        // two.
        return lib.getGestures(name).get(0).getStrokes().get(0).points;
    }

    /** A finger drawing through the points, wobbling a little as a hand does. */
    private static void draw(View view, float[] points) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i += 2) {
            // The first pair gets DOWN, the last pair gets UP and every pair between them gets
            // MOVE. An array with a single pair gets only DOWN, because i == 0 is tested first.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The offset stays within ±3 px. For example, at i = 2 it is 3·sin(2) ≈ 2.73, so x
            // moves by +2.73 and y by −2.73.
            float wobble = (float) (3 * Math.sin(i));
            MotionEvent event = MotionEvent.obtain(down, down + 10L * i, action, points[i] + wobble, points[i + 1] - wobble, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the main-looper work that falls due within 800 ms, so feedback the screen posts
        // after the stroke has happened before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    private static void assertFeedback(int clip, String toast) {
        Sounds.assertPlaying(clip);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows right after the stroke, and it must still be showing before the extra
        // 2000 ms below is run.
        assertTrue(dialog.isShowing());
        ImageView picture = dialog.findViewById(R.id.custom_loading_imageView_happy);
        assertTrue("Glide loads the dialog's picture", picture.getTag() instanceof com.bumptech.glide.request.Request);
        // A null expectation means no toast has been shown yet in this test, because the latest
        // toast stays recorded across draws.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The dialog must close within the next 2000 ms of looper time.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tracingALetterLikeItsGesturePassesAndAnotherStrokeFails() {
        DrawingActivity screen = Robolectric.buildActivity(DrawingActivity.class).setup().get();
        View board = screen.findViewById(R.id.gestureBG);
        draw(board, stroke(R.raw.gestureskor));
        assertFeedback(R.raw.stopmue, null);

        // The second file's stroke does not match the first picture, so it must give the
        // wrong-answer clip and the retry toast.
        draw(board, stroke(R.raw.gestureskhorkhai));
        assertFeedback(R.raw.swrong, "ລອງໃໝ່ອີກຄັ້ງ");

        // On the next picture, the stroke that just failed is the expected one and passes.
        screen.findViewById(R.id.btNextBystep).performClick();
        draw(board, stroke(R.raw.gestureskhorkhai));
        Sounds.assertPlaying(R.raw.stopmue);
    }

    @Test
    public void letterNextAndBackStepThroughThePictures() {
        DrawingActivity screen = Robolectric.buildActivity(DrawingActivity.class).setup().get();
        ImageView picture = screen.findViewById(R.id.imageDr);
        Button next = screen.findViewById(R.id.btNextBystep);
        Button back = screen.findViewById(R.id.btbackBystep);
        DrawingImageAdapter letters = new DrawingImageAdapter();
        assertEquals("ກັບຄືນ", back.getText());
        assertEquals(letters.getImagedrawing(0), shadowOf(picture.getDrawable()).getCreatedFromResId());
        // Pictures run from index 0 to 26, and each next click is checked against the adapter's
        // resource id.
        for (int i = 1; i < 27; i++) {
            next.performClick();
            assertEquals(letters.getImagedrawing(i), shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
        assertEquals("ກ່ອນໜ້າ", back.getText());
        // One more click past index 26 hides the next button.
        next.performClick();
        assertEquals(View.INVISIBLE, next.getVisibility());

        back.performClick();
        assertEquals(View.VISIBLE, next.getVisibility());
        // After the extra next click, a single back click returns to index 25, not 26.
        assertEquals(letters.getImagedrawing(25), shadowOf(picture.getDrawable()).getCreatedFromResId());
        draw(screen.findViewById(R.id.gestureBG), stroke(R.raw.gesturesoroh));
        Sounds.assertPlaying(R.raw.stopmue);
        for (int i = 24; i >= 0; i--) {
            back.performClick();
            assertEquals(letters.getImagedrawing(i), shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
        assertEquals("ກັບຄືນ", back.getText());
        assertFalse(screen.isFinishing());
        // A back click on the first picture leaves the screen, starting Main and finishing this
        // activity.
        back.performClick();
        assertEquals(Main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Number picture index is on screen, its gesture file passes, and step images 1 to steps show. */
    private static void assertNumber(DrawingNumber screen, int index, int gestureFile, int steps) {
        ImageView picture = screen.findViewById(R.id.imageDrNumber);
        assertEquals(new DrawingNumberImageAdapter().getImagedrawing(index), shadowOf(picture.getDrawable()).getCreatedFromResId());
        int[] stepImages = {R.id.im1, R.id.im2, R.id.im3, R.id.im4, R.id.im5, R.id.im6, R.id.im7, R.id.im8, R.id.im9};
        // For example, steps = 2 expects im1 and im2 visible and im3 to im9 invisible.
        for (int i = 0; i < 9; i++) {
            assertEquals("step image " + (i + 1), i < steps ? View.VISIBLE : View.INVISIBLE, screen.findViewById(stepImages[i]).getVisibility());
        }
        draw(screen.findViewById(R.id.gestureBGNumber), stroke(gestureFile));
        // Only the clip is checked here. A caller checks the dialog and toast afterwards with
        // assertFeedback.
        Sounds.assertPlaying(R.raw.stopmue);
    }

    @Test
    public void tracingANumberChecksItsGestureAndShowsItsSteps() {
        DrawingNumber screen = Robolectric.buildActivity(DrawingNumber.class).setup().get();
        View board = screen.findViewById(R.id.gestureBGNumber);
        Button next = screen.findViewById(R.id.btNextBystep);
        Button back = screen.findViewById(R.id.btbackBystep);
        draw(board, stroke(R.raw.gestures0));
        assertFeedback(R.raw.stopmue, null);
        // Back on the first number keeps index 0, with no step images shown.
        back.performClick();
        assertNumber(screen, 0, R.raw.gestures0, 0);

        next.performClick();
        next.performClick();
        // Two next clicks reach index 2, whose gesture file is gestureslao1 and which shows one
        // step image.
        assertNumber(screen, 2, R.raw.gestureslao1, 1);
        // Checks the dialog, toast and close timing of the draw made inside assertNumber.
        assertFeedback(R.raw.stopmue, null);
        draw(board, stroke(R.raw.gestures1));
        // The gestures1 stroke is rejected on index 2.
        assertFeedback(R.raw.swrong, "ລອງໃໝ່ອີກຄັ້ງ");

        next.performClick();
        assertNumber(screen, 3, R.raw.gestures2, 2);
        // Back and then next move between index 2 and index 3, restoring each one's picture, step
        // images and gesture.
        back.performClick();
        assertNumber(screen, 2, R.raw.gestureslao1, 1);
        next.performClick();
        assertNumber(screen, 3, R.raw.gestures2, 2);
    }

    @Test
    public void everyGestureFileHoldsOneGestureThatOnlyItsOwnStrokeMatches() throws Exception {
        // Reflection over the static fields of R.raw lists every raw resource id, and getInt(null)
        // reads each one.
        for (Field own : R.raw.class.getFields()) {
            if (!own.getName().startsWith("gestures")) continue;
            GestureLibrary lib = GestureLibraries.fromRawResource(RuntimeEnvironment.getApplication(), own.getInt(null));
            assertTrue(own.getName(), lib.load());
            // Exactly one entry per file, which is what stroke relies on when it takes the first
            // name.
            assertEquals(1, lib.getGestureEntries().size());
            for (Field other : R.raw.class.getFields()) {
                if (other.getName().startsWith("gestures") && !other.getName().equals(own.getName())) {
                    android.gesture.Gesture stroke = new android.gesture.Gesture();
                    stroke.addStroke(new android.gesture.GestureStroke(toPoints(stroke(other.getInt(null)))));
                    // recognize lists predictions with the best score first, so a score under 2.0
                    // for get(0) means even the closest match to another file's stroke stays weak.
                    assertTrue(own.getName() + " ~ " + other.getName(), lib.recognize(stroke).get(0).score < 2.0);
                }
            }
        }
    }

    /** Fingers down at the given x, all moving from y 100 to y 300, then lifted. */
    private static void drawWithFingers(View board, float... xs) {
        int n = xs.length;
        // Pointer ids are 0 to n−1. The arrays hold all n pointers, but each down or up event
        // passes a count i, so only the first i are read.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        long t = SystemClock.uptimeMillis();
        for (int i = 1; i <= n; i++) {
            // For example, with n = 2 the board gets DOWN with one pointer, then POINTER_DOWN with
            // index 1 shifted into the action and two pointers.
            int action = i == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN | ((i - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, action, i, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        for (int step = 1; step <= 10; step++) {
            // Every finger moves together in 20 px steps, from y 120 to y 300, and each MOVE
            // carries all n pointers.
            for (MotionEvent.PointerCoords c : coords) c.y = 100 + 20 * step;
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + step, MotionEvent.ACTION_MOVE, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        for (int i = n; i >= 1; i--) {
            // Fingers lift in reverse: POINTER_UP for the highest index first, with a plain UP for
            // the last remaining pointer.
            int action = i == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP | ((i - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, action, i, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    private static int pixel(View board, int x, int y) {
        // Each call renders the whole board into a new bitmap. An untouched pixel reads as 0,
        // which is transparent.
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void writingBoardKeepsEachFingersLineInThePenColourUntilCleared() {
        Writing screen = Robolectric.buildActivity(Writing.class).setup().get();
        View board = screen.findViewById(R.id.multitouch);
        screen.findViewById(R.id.ivred).performClick();
        drawWithFingers(board, 40, 160);
        screen.findViewById(R.id.ivwite).performClick();
        drawWithFingers(board, 280);
        // Both red fingers' lines pass through y 200, between the start at 100 and the end at 300.
        // Picking white afterwards does not recolour them.
        assertEquals(Color.RED, pixel(board, 40, 200));
        assertEquals(Color.RED, pixel(board, 160, 200));
        assertEquals(Color.WHITE, pixel(board, 280, 200));
        // width 30 for red and 40 for white: 17 px off the line is outside one and inside the other
        assertEquals(0, pixel(board, 40 + 17, 200));
        assertEquals(Color.WHITE, pixel(board, 280 + 17, 200));

        screen.findViewById(R.id.ivorange).performClick();
        drawWithFingers(board, 100);
        // The orange pen paints as rgb(255, 153, 0).
        assertEquals(Color.rgb(255, 153, 0), pixel(board, 100, 200));

        screen.findViewById(R.id.btnclear).performClick();
        // Clear removes every line, so pixels that held red or white read as transparent again.
        assertEquals(0, pixel(board, 40, 200));
        assertEquals(0, pixel(board, 280, 200));

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Back finishes the writing screen without starting another activity.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    private static java.util.ArrayList<android.gesture.GesturePoint> toPoints(float[] xy) {
        java.util.ArrayList<android.gesture.GesturePoint> points = new java.util.ArrayList<>();
        for (int i = 0; i < xy.length; i += 2) {
            // The array index serves as each point's timestamp (0, 2, 4, ...), which keeps the
            // points in order.
            points.add(new android.gesture.GesturePoint(xy[i], xy[i + 1], i));
        }
        return points;
    }
}
