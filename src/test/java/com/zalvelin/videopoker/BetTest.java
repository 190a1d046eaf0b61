/*
 * Goes from the game screen to the bet screen and back: the bet button starts BetActivity, the bar
 * sets the bet, and after the game resumes it shows and charges that bet. A second test checks the
 * bar's limits for a given balance and the bet that gets stored.
 */
package com.zalvelin.videopoker;

import static com.zalvelin.videopoker.Play.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalvelin.videopoker.ui.activity.BetActivity;
import com.zalvelin.videopoker.ui.activity.MainGameActivity;
import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BetTest {

    @Test
    public void theChosenBetIsWhatTheNextDealTakes() {
        ActivityController<MainGameActivity> game = Robolectric.buildActivity(MainGameActivity.class).setup();
        tap(game.get().findViewById(R.id.betButton));
        // The started activity is only recorded, so BetActivity is built here from that intent.
        Intent started = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(BetActivity.class.getName(), started.getComponent().getClassName());

        BetActivity bet = Robolectric.buildActivity(BetActivity.class, started).setup().get();
        assertEquals("COINS: 100", text(bet, R.id.balanceText));
        assertEquals("BET: 5", text(bet, R.id.betText));
        // Bar position 19 is a bet of 20.
        this.<SeekBar>view(bet, R.id.betSeekBar).setProgress(19);
        assertEquals("BET: 20", text(bet, R.id.betText));
        tap(bet.findViewById(R.id.setBetButton));
        assertTrue(bet.isFinishing());

        // The game is expected to show the new bet once it has paused and resumed, as it does when
        // the bet screen closes.
        game.pause().resume();
        assertEquals("BET: 20", text(game.get(), R.id.currentBet));
        tap(game.get().findViewById(R.id.dealButton));
        // The deal takes the bet from the balance: 100 - 20 = 80.
        assertEquals("COINS: 80", text(game.get(), R.id.currentCoins));
    }

    @Test
    public void aBetCanBeNeitherBelowOneNorAboveTheBalance() {
        // Set before the screen is built, because BetActivity reads the balance only in onCreate.
        PreferenceUtil.get().setBalance(40);
        BetActivity bet = Robolectric.buildActivity(BetActivity.class).setup().get();
        SeekBar bar = view(bet, R.id.betSeekBar);
        // SeekBar clamps out-of-range positions: -3 becomes 0, a bet of 1, and 500 becomes the max
        // of 39, a bet of 40.
        bar.setProgress(-3);
        assertEquals("BET: 1", text(bet, R.id.betText));
        bar.setProgress(500);
        assertEquals("BET: 40", text(bet, R.id.betText));
        tap(bet.findViewById(R.id.setBetButton));
        assertEquals(40, PreferenceUtil.get().getBet());
    }

    /**
     * Unchecked cast: the type the caller expects decides the view class.
     */
    private <T> T view(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    private String text(Activity activity, int id) {
        return this.<TextView>view(activity, id).getText().toString();
    }
}
