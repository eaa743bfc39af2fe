package com.dorvodor.aealaos.eclassroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void sectionButtonsOpenTheirScreensAndFinishMain() {
        int[] buttons = {R.id.fcReading, R.id.fcGeneral, R.id.fc1, R.id.fc2, R.id.fc3, R.id.fc4};
        Class<?>[] screens = {MainPDF.class, MainFCLGeneral.class, MainFc1.class, DrawingMainFC.class,
                MainFCLekk.class, MainFCGames.class};
        for (int i = 0; i < buttons.length; i++) {
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            main.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertTrue(main.isFinishing());
        }
    }
}
