/*
 * Checks the picture pagers and sound boards under Robolectric. page() turns a ViewPager to a
 * position and finds that page's view. assertPicture and assertTapPlays then check which drawable
 * resource the page's image was made from and which clip its button starts. Most expected values
 * are read by reflection from the adapter's own public int arrays, so the tests check that each
 * page is wired to its own entry. A few checks use fixed resources, and others cover hidden views,
 * the two-clip delay of double consonants and the release of the previous player.
 */
package com.dorvodor.aealaos.eclassroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The picture pagers and sound boards: each page shows its picture and its buttons play its clips. */
@RunWith(RobolectricTestRunner.class)
public class PagersTest {

    @Before
    public void sound() {
        Sounds.enable();
    }

    /** Opens the screen, turns its pager to the page, and returns that page's view. */
    private static View page(Activity screen, int pagerId, int position) {
        ViewPager pager = screen.findViewById(pagerId);
        // Passing false jumps to the page without smooth scrolling, and idling the looper lets the
        // pager lay out the page before its children are read.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The page at the current position is the child whose left edge sits at the pager's
            // scroll offset. isViewFromObject(child, child) holds when the adapter uses the page
            // view itself as its key.
            if (pager.getAdapter().isViewFromObject(child, child) && child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        throw new AssertionError("page " + position + " is not shown");
    }

    private static void assertPicture(View page, int imageId, int drawable) {
        ImageView image = page.findViewById(imageId);
        assertEquals(View.VISIBLE, image.getVisibility());
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the exact
        // picture is compared, not just any image.
        assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private static void assertTapPlays(View page, int buttonId, int clip) {
        page.findViewById(buttonId).performClick();
        Sounds.assertPlaying(clip);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void consonantsShowEachLetterWithItsSoundAndOpenWriting() {
        ConsonantsFC screen = open(ConsonantsFC.class);
        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertEquals(27, pager.getAdapter().getCount());
        // Position 26 is the last of the 27 pages.
        View page = page(screen, R.id.viewpager, 26);
        assertPicture(page, R.id.slideimg, R.drawable.drhorr);
        assertTapPlays(page, R.id.btnimg, R.raw.schorr);
        page.findViewById(R.id.txtWriting).performClick();
        assertEquals(Writing.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.onBackPressed();
        assertEquals(MainFc1.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doubleConsonantPlaysItsTwoClipsOneSecondApart() {
        View page = page(open(DubleConsonantsFC.class), R.id.viewpagerDuble, 5);
        assertPicture(page, R.id.slideimg, R.drawable.hrvr);
        assertTapPlays(page, R.id.btnimg, R.raw.spvor);
        android.media.MediaPlayer first = Sounds.last();
        // The second clip starts only once the clock has run a full second, and by then the first
        // player has been released, leaving it in state END.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Sounds.assertPlaying(R.raw.spvee);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    /** Entry position of the named array of the adapter on the screen's pager. */
    private static int entry(Activity screen, int pagerId, String array, int position) throws Exception {
        Object adapter = ((ViewPager) screen.findViewById(pagerId)).getAdapter();
        // getField finds only public fields, so the adapter's arrays must be public for these
        // lookups; the position indexes that array directly.
        return ((int[]) adapter.getClass().getField(array).get(adapter))[position];
    }

    /** Checks the page's picture and its button's clip against the adapter's arrays. */
    private static void assertPage(Activity screen, int pagerId, int position, int imageId, String images,
                                   int buttonId, String sounds) throws Exception {
        View page = page(screen, pagerId, position);
        assertPicture(page, imageId, entry(screen, pagerId, images, position));
        assertTapPlays(page, buttonId, entry(screen, pagerId, sounds, position));
    }

    @Test
    public void vowelToneMarkAndClusterPagesPlayTheirClips() throws Exception {
        // Each screen uses its own pager id, image and button ids, and array names; the strings
        // must match the adapter's field names exactly.
        assertPage(open(WVFc.class), R.id.viewpager, 27, R.id.slideimgr, "lst_imagesR", R.id.btnimgright, "soundR");
        assertPage(open(Vunnayout.class), R.id.viewpagerVunnayout, 2, R.id.slideimg, "lst_images", R.id.btnimg, "soundd");
        assertPage(open(khuab.class), R.id.viewpagerkhuab, 11, R.id.slideimgl, "lst_imagesL", R.id.btnimgleft, "soundL");
        // Position 8 of the cluster pager is checked against fixed resources for its right-hand
        // picture and button.
        View page = page(open(khuab.class), R.id.viewpagerkhuab, 8);
        assertPicture(page, R.id.slideimgr, R.drawable.khr9);
        assertTapPlays(page, R.id.btnimgright, R.raw.khr9);
    }

    @Test
    public void finalConsonantPagesShowThreePicturesOrTheCentreAlone() throws Exception {
        String[] kor = {"tuasakodkor", "tuasakoddor", "tuasakodbor", "tuasakodngor", "tuasakodyor",
                "tuasakodnor", "tuasakodmor", "tuasakodvor"};
        // For each kor value, this is the position of a page where only the centre picture shows;
        // page 1 shows all three.
        int[] centreAlone = {18, 14, 10, 10, 5, 10, 9, 3};
        for (int i = 0; i < kor.length; i++) {
            Intent intent = new Intent().putExtra("kor", kor[i]);
            Activity screen = Robolectric.buildActivity(TuasakodFc.class, intent).setup().get();
            assertPage(screen, R.id.viewpager, 1, R.id.slideimgl, "lst_imagesL", R.id.btnimgleft, "soundL");
            assertPage(screen, R.id.viewpager, 1, R.id.slideimgc, "lst_imagesC", R.id.btnimgcenter, "soundC");
            assertPage(screen, R.id.viewpager, 1, R.id.slideimgr, "lst_imagesR", R.id.btnimgright, "soundR");
            // On those pages the centre entry must still match, while the left image and the right
            // button are gone from the layout.
            assertPage(screen, R.id.viewpager, centreAlone[i], R.id.slideimgc, "lst_imagesC", R.id.btnimgcenter, "soundC");
            View page = page(screen, R.id.viewpager, centreAlone[i]);
            assertEquals(kor[i], View.GONE, page.findViewById(R.id.slideimgl).getVisibility());
            assertEquals(kor[i], View.GONE, page.findViewById(R.id.btnimgright).getVisibility());
        }
    }

    @Test
    public void numberAnimalAndFruitPagesPlayTheirClips() throws Exception {
        Activity numbers = open(NumberCount.class);
        assertEquals(29, ((ViewPager) numbers.findViewById(R.id.viewpagerNumber)).getAdapter().getCount());
        // Position 28 is the last of the 29 number pages.
        assertPage(numbers, R.id.viewpagerNumber, 28, R.id.slideimg, "lst_imagesNumber", R.id.btnimg, "sounddNumber");
        Activity times = open(Soudkhoun.class);
        assertPage(times, R.id.viewpagerNumber, 9, R.id.slideimg, "lst_imagesNumber", R.id.btnimgcenter, "sounddNumber");
        // The times-table page at position 10 hides its centre button, while position 9 shows it
        // and plays its clip.
        assertEquals(View.GONE, page(times, R.id.viewpagerNumber, 10).findViewById(R.id.btnimgcenter).getVisibility());
        assertPage(open(AnimalImage.class), R.id.viewpagerAnimal, 36, R.id.slideimg, "lst_images", R.id.btnimg, "soundd");
        assertPage(open(AllFruits.class), R.id.viewpagerFruit, 22, R.id.slideimg, "lst_images", R.id.btnimg, "Fruitsoundd");
    }

    @Test
    public void daysMonthsAndColoursPlayTheirOwnClipAndReleaseTheOneBefore() {
        // Each row holds a first button and its clip, then a second button and its clip.
        int[][] boards = {
                {R.id.imageday1, R.raw.sda, R.id.imageday7, R.raw.sdg},
                {R.id.image1, R.raw.sma, R.id.image12, R.raw.smk},
                {R.id.btblack, R.raw.colorblack, R.id.btGold, R.raw.clgold}};
        Class<?>[] screens = {LearnDays.class, LearnDeuan.class, ColorSeclect.class};
        for (int i = 0; i < boards.length; i++) {
            Activity board = Robolectric.buildActivity((Class<? extends Activity>) screens[i]).setup().get();
            board.findViewById(boards[i][0]).performClick();
            Sounds.assertPlaying(boards[i][1]);
            android.media.MediaPlayer first = Sounds.last();
            board.findViewById(boards[i][2]).performClick();
            Sounds.assertPlaying(boards[i][3]);
            // Pressing the second button must end the first player, so the earlier clip does not
            // keep its player.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        }
    }
}
