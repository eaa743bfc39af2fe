/*
 * Checks under Robolectric where each menu button leads and where back goes. Every check builds a
 * fresh screen, presses one button or back, and compares the class of the next started intent.
 * Back from a menu must start the named parent and finish. The final-consonant screen and the book
 * reader follow their own rules, and the book screen's app link depends on what the package
 * manager reports.
 */
package com.dorvodor.aealaos.eclassroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The menus, the about and book screens, and where back goes from each of them. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Returns the intent the click started, or null when the click started nothing.
     */
    private static Intent start(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds a new activity on each call, so one press never depends on an earlier one.
     */
    private static void assertOpens(Class<? extends Activity> screen, int id, Class<?> target) {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and clickable.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(target.getName(), start(activity, id).getComponent().getClassName());
    }

    private static void assertBackOpens(Class<? extends Activity> screen, Class<?> target) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.onBackPressed();
        // The screen's simple name is the failure message, naming which screen went wrong.
        assertEquals(screen.getSimpleName(), target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menusOpenTheirScreens() {
        // Each row is one menu, one button id and the screen that button must start.
        assertOpens(MainFc1.class, R.id.btLtsingle, ConsonantsFC.class);
        assertOpens(MainFc1.class, R.id.btLtduble, DubleConsonantsFC.class);
        assertOpens(MainFc1.class, R.id.btvv, WVFc.class);
        assertOpens(MainFc1.class, R.id.btvunayut, Vunnayout.class);
        assertOpens(MainFc1.class, R.id.bttuasakod, MainTuasakod.class);
        assertOpens(MainFc1.class, R.id.btnkh, khuab.class);
        assertOpens(MainFCLekk.class, R.id.btFCNublek, NumberCount.class);
        assertOpens(MainFCLekk.class, R.id.btFClekbuakk, MainFCLekBuak.class);
        assertOpens(MainFCLekk.class, R.id.btFCleklopp, MainFCLekLop.class);
        assertOpens(MainFCLekk.class, R.id.btFClekkhoonn, MainFCLekkhoon.class);
        assertOpens(MainFCLekk.class, R.id.btFClekharnn, FClekHarn.class);
        assertOpens(MainFCLekBuak.class, R.id.btFCpushStep1, CaculPushFriststep.class);
        assertOpens(MainFCLekBuak.class, R.id.btFCpushStep2, CaculPushStep2.class);
        assertOpens(MainFCLekBuak.class, R.id.btFCpushStep3, CaculPushStep3.class);
        assertOpens(MainFCLekLop.class, R.id.btFCLopStep1, CaculMinustep1.class);
        assertOpens(MainFCLekLop.class, R.id.btFCLopStep2, CaculMinustep2.class);
        assertOpens(MainFCLekkhoon.class, R.id.btsoudkhoun, Soudkhoun.class);
        assertOpens(MainFCLekkhoon.class, R.id.btFCkhonnStep1, CaculMultistep1.class);
        assertOpens(MainFCLekkhoon.class, R.id.btFCkhoonStep2, CaculMultistep2.class);
        assertOpens(FClekHarn.class, R.id.btFCharn1, CaculDivisstep1.class);
        assertOpens(FClekHarn.class, R.id.btFCHarn2, CaculDivisstep2.class);
        assertOpens(DrawingMainFC.class, R.id.btgoToAlphabetDrawing, DrawingActivity.class);
        assertOpens(DrawingMainFC.class, R.id.btgotoNumberDrawing, DrawingNumber.class);
        assertOpens(DrawingMainFC.class, R.id.btwrite, Writing.class);
        assertOpens(MainFCLGeneral.class, R.id.btFCDay, LearnDays.class);
        assertOpens(MainFCLGeneral.class, R.id.btFCDeuan, LearnDeuan.class);
        assertOpens(MainFCLGeneral.class, R.id.btFCcolor, ColorSeclect.class);
        assertOpens(MainFCLGeneral.class, R.id.btFCAnimalIm, AnimalImage.class);
        assertOpens(MainFCLGeneral.class, R.id.btFCAllfruit, AllFruits.class);
        assertOpens(MainFCGames.class, R.id.btgoToGuessAnimalimage, GameImageGuess.class);
        assertOpens(MainFCGames.class, R.id.btgotoFruitImage, GameFruitImageGuess.class);
        assertOpens(MainFCGames.class, R.id.btgotoInputNumber, GameInputNumber.class);
        assertOpens(MainFCGames.class, R.id.btgotoFindNumber, GameFindNumber.class);
    }

    @Test
    public void tuasakodButtonsOpenTheirFinalConsonantAndBackReturns() {
        int[] buttons = {R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4, R.id.bt5, R.id.bt6, R.id.bt7, R.id.bt8};
        // kor[i] is the extra that buttons[i] must carry, so the order of the two arrays must
        // match.
        String[] kor = {"tuasakodkor", "tuasakoddor", "tuasakodbor", "tuasakodngor", "tuasakodyor",
                "tuasakodnor", "tuasakodmor", "tuasakodvor"};
        for (int i = 0; i < buttons.length; i++) {
            Activity menu = Robolectric.buildActivity(MainTuasakod.class).setup().get();
            Intent intent = start(menu, buttons[i]);
            assertEquals(TuasakodFc.class.getName(), intent.getComponent().getClassName());
            assertEquals(kor[i], intent.getStringExtra("kor"));
            // Building the screen from the very intent the button started gives it the same kor
            // extra.
            TuasakodFc screen = Robolectric.buildActivity(TuasakodFc.class, intent).setup().get();
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            // Back finishes this screen without starting anything, unlike the menus, which start
            // their parent.
            assertEquals(null, shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void backGoesWhereEachScreenSays() {
        assertBackOpens(MainFc1.class, Main.class);
        assertBackOpens(MainTuasakod.class, MainFc1.class);
        assertBackOpens(MainFCLekk.class, Main.class);
        // The four arithmetic menus go back to MainFCLekk, one level up, rather than to Main.
        assertBackOpens(MainFCLekBuak.class, MainFCLekk.class);
        assertBackOpens(MainFCLekLop.class, MainFCLekk.class);
        assertBackOpens(MainFCLekkhoon.class, MainFCLekk.class);
        assertBackOpens(FClekHarn.class, MainFCLekk.class);
        assertBackOpens(DrawingMainFC.class, Main.class);
        assertBackOpens(MainFCLGeneral.class, Main.class);
        assertBackOpens(MainFCGames.class, Main.class);
        assertBackOpens(AboutApp.class, Main.class);
        assertBackOpens(MainPDF.class, Main.class);
        // The exit text on the about screen leads to Main, just as back does.
        assertOpens(AboutApp.class, R.id.txtExit, Main.class);
    }

    @Test
    public void bookScreenLinksToTheStoreAndTheEBooksApp() {
        MainPDF pdf = Robolectric.buildActivity(MainPDF.class).setup().get();
        Intent store = start(pdf, R.id.tvlink);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer"));

        // With no such app installed, the image starts nothing and shows a toast instead.
        assertEquals(null, start(pdf, R.id.imclick));
        assertEquals("ກະລຸນາດາວໂຫຼດແອັບ AE E-Books ກ່ອນ", ShadowToast.getTextOfLatestToast());

        // Once the package manager knows a launcher activity for this component, the same press
        // must start exactly that component.
        ComponentName ebooks = new ComponentName("com.example.ebooks", "com.example.ebooks.Main");
        shadowOf(pdf.getPackageManager()).addActivityIfNotPresent(ebooks);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN action and LAUNCHER category make this component the app's launch entry.
        shadowOf(pdf.getPackageManager()).addIntentFilterForActivity(ebooks, launcher);
        assertEquals(ebooks, start(pdf, R.id.imclick).getComponent());
    }

    @Test
    public void readerAsksBeforeLeaving() {
        PDFReaderFiles reader = Robolectric.buildActivity(PDFReaderFiles.class).setup().get();
        reader.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("ຕ້ອງການອອກຈາກໜ້າອ່ານແທ້ບໍ !!", shadowOf(ask).getMessage());
        // The negative button keeps the reader open; the looper is idled so the dismissal work has
        // run before the check.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reader.isFinishing());

        reader.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainPDF.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reader.isFinishing());
    }
}
