/*
 * Checks the home screen under Robolectric. Each section button must start its screen and finish
 * Main, and back must open a confirmation dialog. On startup the update check shows either a toast
 * or an update dialog, depending on a system property the test sets.
 */
package com.dorvodor.aealaos.eclassroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen: its sections, leaving the app, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void sectionButtonsOpenTheirScreensAndFinishMain() {
        int[] buttons = {R.id.fcReading, R.id.fcGeneral, R.id.fc1, R.id.fc2, R.id.fc3, R.id.fc4, R.id.txtAbout};
        Class<?>[] screens = {MainPDF.class, MainFCLGeneral.class, MainFc1.class, DrawingMainFC.class,
                MainFCLekk.class, MainFCGames.class, AboutApp.class};
        // A fresh Main is built for each button, since every click finishes the one it was made
        // on.
        for (int i = 0; i < buttons.length; i++) {
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            main.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertTrue(main.isFinishing());
            if (i == 0) {
                // Only the reading button is checked for its ViewType extra; the update dialog
                // below starts the same screen with another value.
                assertEquals("book1", next.getStringExtra("ViewType"));
            }
        }
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // This button starts an ACTION_VIEW intent for a web address rather than a screen of the
        // app.
        main.findViewById(R.id.moes).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://laos.learningpassport.unicef.org/", browser.getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.onBackPressed();
        // The first dialog is cancelled to show that cancelling keeps Main running; the second is
        // confirmed.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        cn.pedant.SweetAlert.SweetAlertDialog dialog = (cn.pedant.SweetAlert.SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("ຕ້ອງການອອກຈາກແອັບແທ້ບໍ ?", dialog.getTitleText());
        assertEquals("ຍົກເລີກ", dialog.getCancelText());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateCheckComparesThePublishedVersion() {
        Robolectric.buildActivity(Main.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("ແອັບຂອງທ່ານເວີຊັນລ້າສຸດແລ້ວ", ShadowToast.getTextOfLatestToast());

        // Setting this system property before setup makes Main show the update dialog. It is
        // cleared in finally so later tests see the default again.
        System.setProperty("remoteconfig.last_app_version", "12");
        try {
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("ການອັບເດດແອັບ", shadowOf(update).getTitle());
            update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs anything the button click posted, before the started
            // activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(MainPDF.class.getName(), next.getComponent().getClassName());
            assertEquals("book2", next.getStringExtra("ViewType"));
            assertTrue(main.isFinishing());
        } finally {
            System.clearProperty("remoteconfig.last_app_version");
        }
    }
}
