/*
 * Before each test, plays a four-aces hand, taps gamble, and opens DoubleUpActivity from the
 * recorded intent while the game sits paused behind it. The first test follows three right
 * guesses, a HALF and a COLLECT through to the balance, the highest balance and a single shown ad.
 * The second follows a wrong guess to the delayed close and checks that none of the win reaches
 * the balance.
 */
package com.zalvelin.videopoker;

import static com.zalvelin.videopoker.Play.FOUR_ACES;
import static com.zalvelin.videopoker.Play.heard;
import static com.zalvelin.videopoker.Play.idle;
import static com.zalvelin.videopoker.Play.logged;
import static com.zalvelin.videopoker.Play.playHand;
import static com.zalvelin.videopoker.Play.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvelin.videopoker.domain.CardModel;
import com.zalvelin.videopoker.ui.activity.DoubleUpActivity;
import com.zalvelin.videopoker.ui.activity.MainGameActivity;
import com.zalvelin.videopoker.ui.view.DoubleUpCardView;
import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * Gambles the 100 coins that four aces pay at a bet of 5; the deal left a balance of 95.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubleUpTest {
    private ActivityController<MainGameActivity> game;
    private Intent gamble;
    private DoubleUpActivity doubleUp;

    @Before
    public void gambleAWin() {
        game = Robolectric.buildActivity(MainGameActivity.class).setup();
        playHand(game.get(), FOUR_ACES);
        tap(game.get().findViewById(R.id.gambleButton));
        gamble = shadowOf(game.get()).getNextStartedActivity();
        // Pausing the game matches what happens when the double-up screen covers it.
        game.pause();
        doubleUp = Robolectric.buildActivity(DoubleUpActivity.class, gamble).setup().get();
    }

    @Test
    public void rightGuessesDoubleHalfIsBankedAndCollectReturnsToTheGame() throws Exception {
        assertEquals("Four of a Kind", text(R.id.winName));
        assertEquals("100", text(R.id.currentWinText));
        assertEquals("COINS: 95", text(R.id.coinsText));

        // Each guess in this test is expected to be right, doubling 100 to 200, then 400, then
        // 800.
        guess(R.id.lowButton, new CardModel(1, 3));
        assertEquals("200", text(R.id.currentWinText));
        assertTrue(heard(R.raw.double_up));
        assertEquals("the next card slid in", 2, cards().getChildCount());
        guess(R.id.highButton, new CardModel(2, 8));
        // The joker is expected to count as a right guess for low.
        guess(R.id.lowButton, CardModel.generateJoker());
        assertEquals("800", text(R.id.currentWinText));

        // HALF banks 800 / 2 = 400, so the balance goes from 95 to 495 and 400 stays at risk.
        tap(doubleUp.findViewById(R.id.halfButton));
        assertEquals("400", text(R.id.currentWinText));
        assertEquals("COINS: 495", text(R.id.coinsText));
        tap(doubleUp.findViewById(R.id.collectButton));
        assertTrue(doubleUp.isFinishing());
        // COLLECT adds the remaining 400: 495 + 400 = 895, which is also the new highest balance.
        assertEquals(895, PreferenceUtil.get().getBalance());
        assertEquals(895, PreferenceUtil.get().getMaxChips());

        backToTheGame();
        assertEquals("COINS: 895", ((TextView) game.get().findViewById(R.id.currentCoins)).getText().toString());
        assertEquals("DEAL", ((TextView) game.get().findViewById(R.id.dealButton)).getText().toString());
        // The ad is expected to have been shown exactly once by the time the game is back.
        assertEquals(Collections.singletonList("shown"), logged("InterstitialAd"));
    }

    @Test
    public void aWrongGuessLosesTheWinOnceTheCardIsSeen() {
        // A high guess on this card is expected to be wrong, so the win drops to 0 at once.
        guess(R.id.highButton, new CardModel(0, 6));
        assertEquals("0", text(R.id.currentWinText));
        assertFalse(doubleUp.isFinishing());
        // The screen closes only after the 1000 ms losing-card delay.
        idle(1000);
        assertTrue(doubleUp.isFinishing());

        backToTheGame();
        // The balance is still the 95 left after the deal, because the lost 100 was never banked.
        assertEquals(95, PreferenceUtil.get().getBalance());
        tap(game.get().findViewById(R.id.dealButton));
        // The next deal charges the bet of 5: 95 - 5 = 90.
        assertEquals("the win is no longer pending", 90, PreferenceUtil.get().getBalance());
    }

    /**
     * Puts the given card face down on top, then guesses and lets the flip play.
     */
    private void guess(int button, CardModel card) {
        ((DoubleUpCardView) cards().getChildAt(cards().getChildCount() - 1)).setCardModel(card);
        tap(doubleUp.findViewById(button));
        // The wait covers the flip and the posted addition of the next card, which the card count
        // checks above rely on.
        idle(300);
    }

    private void backToTheGame() {
        // Gives the game the canceled result it receives when DoubleUpActivity finishes without
        // setting a result.
        shadowOf(game.get()).receiveResult(gamble, Activity.RESULT_CANCELED, null);
        game.resume();
        idle(200);
    }

    private ViewGroup cards() {
        return doubleUp.findViewById(R.id.cardsParent);
    }

    private String text(int id) {
        return ((TextView) doubleUp.findViewById(id)).getText().toString();
    }
}
