/*
 * Plays each game screen under Robolectric from its first question to its end. It picks right and
 * wrong answers in a fixed pattern and checks the score views that pattern implies. The tests walk
 * the question library classes by index alongside the game, so they hold only while each game asks
 * its questions in that order. assertFeedback checks the clip, the toast and the self-closing
 * dialog for a pick, and runs only for the first pick or two of each game. Every game must then
 * send back to MainFCGames and finish.
 */
package com.dorvodor.aealaos.eclassroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The four games, played from start to end as a child plays them. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Before
    public void sound() {
        Sounds.enable();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The feedback for a pick: its clip, a dialog that closes by itself, and its toast. */
    private static void assertFeedback(boolean right) {
        Sounds.assertPlaying(right ? R.raw.stopmue : R.raw.swrong);
        assertEquals(right ? "ຖືກຕ້ອງ" : "ຜິດ", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Advancing the main looper's clock by two seconds runs any delayed work that closes the
        // dialog; a dialog still open after that fails the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    private static void assertBackOpensGamesMenu(Activity game) {
        game.onBackPressed();
        assertEquals(MainFCGames.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void imageGuessScoresEachPickAndShowsTheTotalsAtTheEnd() {
        GameImageGuess game = Robolectric.buildActivity(GameImageGuess.class).setup().get();
        GameImageQLibary questions = new GameImageQLibary();
        int[] choices = {R.id.btanswer1, R.id.btanswer2, R.id.btanswer3};
        // Every third question, counting from 0, gets a wrong pick: 0, 3, ..., 105 makes 36 wrong
        // picks and leaves 70 right ones, the totals checked below.
        for (int q = 0; q < 106; q++) {
            Button right = null, wrong = null;
            for (int id : choices) {
                Button choice = game.findViewById(id);
                // wrong ends up as the last button whose text is not the answer; any wrong one
                // serves.
                if (choice.getText().toString().equals(questions.getCorrectAnwser(q))) right = choice;
                else wrong = choice;
            }
            assertNotNull("question " + q + " offers its answer", right);
            (q % 3 == 0 ? wrong : right).performClick();
            // Question 0 is a wrong pick and question 1 a right one, so both kinds of feedback are
            // seen.
            if (q < 2) assertFeedback(q != 0);
        }
        assertEquals("70", text(game, R.id.txtScore));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btanswer1).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.txtTotalScoreView).getVisibility());
        assertEquals("70", text(game, R.id.txtTotalScoreView));
        assertEquals("36", text(game, R.id.txtTotalScoreWrongView));
        assertBackOpensGamesMenu(game);
    }

    @Test
    public void fruitGuessSpeaksItsQuestionAndEndsAfterTwentyTwo() {
        GameFruitImageGuess game = Robolectric.buildActivity(GameFruitImageGuess.class).setup().get();
        GameFruitQLibary questions = new GameFruitQLibary();
        int[] pictures = {R.id.imageForshow1, R.id.imageForshow2, R.id.imageForshow3, R.id.imageForshow4};
        game.findViewById(R.id.TextQ1).performClick();
        Sounds.assertPlaying(R.raw.shoupdhhoung);
        for (int q = 0; q < 22; q++) {
            int answer = questions.getCorrectAnwser(q);
            assertEquals(questions.getStrQuestion(q), text(game, R.id.TextQ1));
            // answer is a picture number from 1 to 4, so answer - 1 is its index. answer % 4 is
            // the next index round: 4 gives 0 and 1 gives 1, so it is always a wrong picture. Even
            // questions are answered right and odd ones wrong, 11 of each.
            game.findViewById(pictures[q % 2 == 0 ? answer - 1 : answer % 4]).performClick();
            if (q < 2) assertFeedback(q % 2 == 0);
        }
        assertEquals("11", text(game, R.id.txtScoref));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.imageForshow1).getVisibility());
        assertEquals("11", text(game, R.id.txtTotalScoreViewf));
        assertEquals("11", text(game, R.id.txtTotalScoreWrongViewf));
        assertEquals(View.VISIBLE, game.findViewById(R.id.txtTotalScoreWrongViewf).getVisibility());
        assertBackOpensGamesMenu(game);
    }

    @Test
    public void inputNumberCountsRightPicksAndEndsAQuestionAfterTwoWrongOnes() {
        GameInputNumber game = Robolectric.buildActivity(GameInputNumber.class).setup().get();
        int[] choices = {R.id.buttonAn1, R.id.buttonAn2, R.id.buttonAn3, R.id.buttonAn4};
        // The counter shows the number of the question being asked, starting at 1.
        assertEquals("1", text(game, R.id.txtcountInput));
        for (int q = 0; q < 200; q++) {
            assertEquals("?", text(game, R.id.buttonNumber2));
            // The missing number is the result minus the first number; for example, 9 shown with 4
            // gives 5.
            int missing = Integer.parseInt(text(game, R.id.buttonResult)) - Integer.parseInt(text(game, R.id.buttonNumber1));
            View right = null;
            java.util.Set<String> shown = new java.util.HashSet<>();
            for (int id : choices) {
                shown.add(text(game, id));
                if (text(game, id).equals(String.valueOf(missing))) {
                    // Exactly one button may show the missing number.
                    assertEquals(null, right);
                    right = game.findViewById(id);
                }
            }
            assertNotNull(right);
            assertEquals(4, shown.size());
            if (q % 2 == 0) {
                right.performClick();
                if (q == 0) assertFeedback(true);
            } else {
                for (int id : choices) {
                    if (game.findViewById(id) != right) {
                        game.findViewById(id).performClick();
                        // After the first wrong pick on question 1 the counter still reads 2, so
                        // one wrong pick does not end the question; the second press of the same
                        // button below does.
                        if (q == 1) {
                            assertFeedback(false);
                            assertEquals(String.valueOf(q + 1), text(game, R.id.txtcountInput));
                        }
                        game.findViewById(id).performClick();
                        break;
                    }
                }
            }
        }
        // 200 questions each ended, so the counter reads 201. There were 100 right picks and 100
        // questions ended by two wrong picks, each of those counted as a single wrong.
        assertEquals("201", text(game, R.id.txtcountInput));
        assertEquals("100", text(game, R.id.txtscoreInput));
        assertEquals("100", text(game, R.id.txtscoreWrongInput));
        assertBackOpensGamesMenu(game);
    }

    @Test
    public void findNumberSpeaksTheNumberAskedAndMovesOnOnlyWhenItIsFound() throws Exception {
        GameFindNumber game = Robolectric.buildActivity(GameFindNumber.class).setup().get();
        GameFindNumberLibary questions = new GameFindNumberLibary();
        int[] choices = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
                R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10, R.id.btn11, R.id.btn12};
        for (int q = 0; q < 26; q++) {
            String answer = questions.getCorrectAnwser(q);
            game.findViewById(R.id.btnQuestionSound).performClick();
            // The clip is found by name on R.raw through reflection, so an answer of "5" needs a
            // raw resource field named sjongha5.
            Sounds.assertPlaying(R.raw.class.getField("sjongha" + answer).getInt(null));
            View right = null, wrong = null;
            for (int id : choices) {
                if (text(game, id).equals(answer)) right = game.findViewById(id);
                else wrong = game.findViewById(id);
            }
            // A wrong pick keeps the question: the sound button still plays the same clip, and
            // only the right pick moves on.
            wrong.performClick();
            if (q == 0) assertFeedback(false);
            game.findViewById(R.id.btnQuestionSound).performClick();
            Sounds.assertPlaying(R.raw.class.getField("sjongha" + answer).getInt(null));
            right.performClick();
            if (q == 0) assertFeedback(true);
        }
        game.findViewById(R.id.btnQuestionSound).performClick();
        Sounds.assertPlaying(R.raw.sjongha17);
        assertBackOpensGamesMenu(game);
    }
}
