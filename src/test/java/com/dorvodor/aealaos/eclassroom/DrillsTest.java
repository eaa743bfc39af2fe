/*
 * Runs each arithmetic drill screen under Robolectric through one shared check, assertDrill. It
 * reads the two numbers shown and works out the answer with the operation the test passes in. It
 * then plays 200 questions: every wrong pick is tried, the right pick is taken on even questions
 * and odd questions are skipped. Each drill is given its own view ids and the menu its back button
 * must open. The subtraction test also samples how often the answer is 1.
 */
package com.dorvodor.aealaos.eclassroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.function.IntBinaryOperator;

/** The nine arithmetic drills: one right answer a question, taken once, and a new question on next. */
@RunWith(RobolectricTestRunner.class)
public class DrillsTest {

    /**
     * The four answer buttons shared by the addition, subtraction, multiplication and first
     * division drills; the second division screen uses its own ids below.
     */
    private static final int[] ANSWERS = {R.id.buttonAn1, R.id.buttonAn2, R.id.buttonAn3, R.id.buttonAn4};
    private static final int[] DIVISION2_ANSWERS = {R.id.buttonAn12, R.id.buttonAn22, R.id.buttonAn32, R.id.buttonAn42};

    @Before
    public void sound() {
        Sounds.enable();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Answers many questions of the drill, leaving every other one unanswered: the wrong picks are
     * refused, the right one is taken once, and next builds a new question; then writing and back.
     */
    private static void assertDrill(Class<? extends Activity> drill, int first, int second, int result, int[] answers,
                                    int next, IntBinaryOperator operation, Class<?> menu) {
        Activity screen = Robolectric.buildActivity(drill).setup().get();
        for (int q = 0; q < 200; q++) {
            // Every question, including one that follows a skipped question, must start with its
            // result showing "?".
            assertEquals("?", text(screen, result));
            // For example, numbers 7 and 5 under subtraction give right = "2"; division uses Java
            // integer division, so 7 and 2 would give "3".
            String right = String.valueOf(operation.applyAsInt(
                    Integer.parseInt(text(screen, first)), Integer.parseInt(text(screen, second))));
            View rightButton = null;
            Set<String> shown = new HashSet<>();
            for (int id : answers) {
                assertTrue(screen.findViewById(id).isEnabled());
                shown.add(text(screen, id));
                // If two buttons showed the right text the later one would win here, but the
                // set-size check below rules that out.
                if (text(screen, id).equals(right)) rightButton = screen.findViewById(id);
            }
            assertEquals(drill.getSimpleName() + " shows four different answers", 4, shown.size());
            assertNotNull(drill.getSimpleName() + " offers " + right, rightButton);

            for (int id : answers) {
                // Every button but the right one is pressed in turn, and each must be refused
                // without filling in the result.
                if (screen.findViewById(id) != rightButton) {
                    screen.findViewById(id).performClick();
                    assertEquals("ຜິດ", ShadowToast.getTextOfLatestToast());
                    Sounds.assertPlaying(R.raw.swrong);
                    assertEquals("?", text(screen, result));
                }
            }
            if (q % 2 == 1) {
                // a question left unanswered: next must not leave its answer behind
                screen.findViewById(next).performClick();
                continue;
            }

            rightButton.performClick();
            assertEquals("ຖືກຕ້ອງ", ShadowToast.getTextOfLatestToast());
            Sounds.assertPlaying(R.raw.stopmue);
            assertEquals(right, text(screen, result));
            assertFalse(rightButton.isEnabled());
            // The toast before this was the right-answer one, so seeing the wrong-answer text
            // again shows that a second press of the taken answer counts as wrong.
            rightButton.performClick();
            assertEquals("ຜິດ", ShadowToast.getTextOfLatestToast());

            // The next question is then checked from the top of the loop, starting with the result
            // back at "?".
            screen.findViewById(next).performClick();
        }
        // After the questions, the same screen must still open Writing and send back to its menu
        // while finishing itself.
        screen.findViewById(R.id.txtWriting).performClick();
        assertEquals(Writing.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.onBackPressed();
        assertEquals(menu.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void additionDrills() {
        // The three addition steps share every view id and the same menu, so one loop covers them.
        for (Class<? extends Activity> drill : java.util.Arrays.asList(CaculPushFriststep.class, CaculPushStep2.class, CaculPushStep3.class)) {
            assertDrill(drill, R.id.num1, R.id.num2, R.id.txtResult, ANSWERS, R.id.btbNextccp, (a, b) -> a + b, MainFCLekBuak.class);
        }
    }

    @Test
    public void subtractionDrills() {
        assertDrill(CaculMinustep1.class, R.id.num1, R.id.num2, R.id.txtResult, ANSWERS, R.id.btbNextccp, (a, b) -> a - b, MainFCLekLop.class);
        assertDrill(CaculMinustep2.class, R.id.num1, R.id.num2, R.id.txtResult, ANSWERS, R.id.btbNextccp, (a, b) -> a - b, MainFCLekLop.class);
        // a smaller first number is swapped with the second, so about 2 in 100 answers are 1, not half
        Activity minus = Robolectric.buildActivity(CaculMinustep2.class).setup().get();
        int ones = 0;
        // The loop's update presses next after each reading, so 100 questions are sampled, the
        // first one included.
        for (int q = 0; q < 100; q++, minus.findViewById(R.id.btbNextccp).performClick()) {
            if (Integer.parseInt(text(minus, R.id.num1)) - Integer.parseInt(text(minus, R.id.num2)) == 1) ones++;
        }
        // 25 is a loose ceiling: the check fails only if a quarter or more of the sampled answers
        // are 1.
        assertTrue(ones + " of 100 answers are 1", ones < 25);
    }

    @Test
    public void multiplicationDrills() {
        assertDrill(CaculMultistep1.class, R.id.num1, R.id.num2, R.id.txtResult, ANSWERS, R.id.btbNextccp, (a, b) -> a * b, MainFCLekkhoon.class);
        assertDrill(CaculMultistep2.class, R.id.num1, R.id.num2, R.id.txtResult, ANSWERS, R.id.btbNextccp, (a, b) -> a * b, MainFCLekkhoon.class);
    }

    @Test
    public void divisionDrills() {
        assertDrill(CaculDivisstep1.class, R.id.num1, R.id.txtnumber2, R.id.txtAnswerResulDivis1, ANSWERS, R.id.btbNextDivis, (a, b) -> a / b, FClekHarn.class);
        // The second division screen has its own ids for the numbers, the result, the answers and
        // the next button.
        assertDrill(CaculDivisstep2.class, R.id.num12, R.id.txtnumber22, R.id.txtAnswerResulDivis2, DIVISION2_ANSWERS, R.id.btbNextDivis2, (a, b) -> a / b, FClekHarn.class);
    }
}
