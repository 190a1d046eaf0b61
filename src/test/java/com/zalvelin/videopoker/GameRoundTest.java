/*
 * Plays whole rounds on the main game screen: a deal, holds, the draw, the state after a win, and
 * the state after losses. Expected cards are read from DeckHolder's shared deal list rather than
 * fixed in the test. The first five cards of that list are expected in the hand, and the draw is
 * expected to take the next ones in order.
 */
package com.zalvelin.videopoker;

import static com.zalvelin.videopoker.Play.FOUR_ACES;
import static com.zalvelin.videopoker.Play.LOSING_HAND;
import static com.zalvelin.videopoker.Play.heard;
import static com.zalvelin.videopoker.Play.idle;
import static com.zalvelin.videopoker.Play.logged;
import static com.zalvelin.videopoker.Play.playHand;
import static com.zalvelin.videopoker.Play.stackDeck;
import static com.zalvelin.videopoker.Play.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvelin.videopoker.domain.CardModel;
import com.zalvelin.videopoker.ui.DeckHolder;
import com.zalvelin.videopoker.ui.activity.MainGameActivity;
import com.zalvelin.videopoker.ui.view.DrawCardView;
import com.zalvelin.videopoker.util.WinningValues;
import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameRoundTest {
    private static final int[] CARD_VIEWS = {R.id.cardView1, R.id.cardView2, R.id.cardView3, R.id.cardView4, R.id.cardView5};

    private MainGameActivity game;
    /**
     * This is the same list instance the game deals from, so after a deal its order shows which
     * cards were drawn.
     */
    private List<CardModel> deck = DeckHolder.getInstance().getDealCards();

    @Before
    public void openGame() {
        game = Robolectric.buildActivity(MainGameActivity.class).setup().get();
    }

    @Test
    public void dealFlipsFiveCardsAndTheDrawKeepsTheHeldOnes() throws Exception {
        // performClick runs at once with no idle, so the state during the flip can be checked.
        button(R.id.dealButton).performClick();
        assertEquals("COINS: 95", text(R.id.currentCoins));
        assertFalse(button(R.id.betButton).isEnabled());
        card(0).performClick();
        // Taps on cards are expected to be ignored until the deal's flip finishes.
        assertFalse("no taps count while the deal flips", card(0).isSelected());

        // 1000 ms lets all five flips play out.
        idle(1000);
        assertTrue(heard(R.raw.card_place));
        for (int i = 0; i < 5; i++) {
            assertShowsFace(card(i), deck.get(i));
        }
        tap(card(0));
        tap(card(1));
        tap(card(2));
        idle(200);
        // Released while the indicator is still fully shown, so the fade-out is checked starting
        // from alpha 1.
        card(2).performClick();
        assertEquals("a released hold fades out", 1f, card(2).findViewById(R.id.selectedIndicator).getAlpha(), 0f);
        idle(200);
        assertTrue(card(0).isSelected() && card(1).isSelected() && !card(2).isSelected());
        assertEquals(1f, card(0).findViewById(R.id.selectedIndicator).getAlpha(), 0f);
        assertEquals(0f, card(2).findViewById(R.id.selectedIndicator).getAlpha(), 0f);

        // Taken before the draw: cards 0 and 1 are held, and the three released positions are
        // expected to take deck positions 5 to 7 in order.
        CardModel first = deck.get(0);
        CardModel second = deck.get(1);
        List<CardModel> replacements = deck.subList(5, 8);
        tap(button(R.id.dealButton));
        idle(1000);
        assertShowsFace(card(0), first);
        assertShowsFace(card(1), second);
        for (int i = 2; i < 5; i++) {
            assertShowsFace(card(i), replacements.get(i - 2));
        }
        assertFalse(card(0).isSelected());
        assertEquals(0f, card(0).findViewById(R.id.selectedIndicator).getAlpha(), 0f);
        assertTrue(button(R.id.betButton).isEnabled());
        // The hand is expected to be counted once the draw has finished.
        assertEquals(1, PreferenceUtil.get().getSavedHandsPlayed());
        // The tracker is expected to record a "Player won" event for this hand.
        assertTrue(logged("Tracker").toString().contains("Player won"));
    }

    @Test
    public void aWinningHandIsCollected() throws Exception {
        // After playHand, four aces are expected on screen with their win still waiting to be
        // collected.
        playHand(game, FOUR_ACES);

        assertEquals("COLLECT", button(R.id.dealButton).getText().toString());
        assertEquals(View.VISIBLE, button(R.id.gambleButton).getVisibility());
        assertEquals("Four of a Kind", ShadowToast.getTextOfLatestToast());
        assertTrue(heard(R.raw.big_win));
        assertEquals(1, PreferenceUtil.get().getNumberOfWinningValues(WinningValues.POKER));
        tap(button(R.id.betButton));
        // The bet button is expected to start nothing while a win waits to be collected.
        assertNull("no betting while a win waits", shadowOf(game).getNextStartedActivity());

        tap(button(R.id.dealButton));
        idle(1000);
        // 100 start - 5 bet + 100 win = 195.
        assertEquals("COINS: 195", text(R.id.currentCoins));
        assertEquals(195, PreferenceUtil.get().getMaxChips());
        // The largest win from a single hand is the 100 that four aces pay at a bet of 5.
        assertEquals(100, PreferenceUtil.get().getMaxCoinsFromHand());
        assertEquals(View.INVISIBLE, button(R.id.gambleButton).getVisibility());
        assertEquals("DEAL", button(R.id.dealButton).getText().toString());
        assertEquals(Collections.singletonList("shown"), logged("InterstitialAd"));
    }

    @Test
    public void losingHandsLowerTheBetToTheBalanceThenRestartAt100() {
        // With 8 coins and a bet of 5, one losing hand leaves 3, and the bet drops to 3 to match.
        PreferenceUtil.get().setBalance(8);
        playHand(game, LOSING_HAND);
        assertEquals("COINS: 3", text(R.id.currentCoins));
        assertEquals("BET: 3", text(R.id.currentBet));

        tap(button(R.id.dealButton));
        // Right after the tap, the finished hand's card backs are expected to be fully shown again
        // before the new flip.
        assertEquals("the finished hand turns back", 1f, card(4).findViewById(R.id.cardBack).getAlpha(), 0f);
        idle(1000);
        assertEquals(0f, card(4).findViewById(R.id.cardBack).getAlpha(), 0f);
        // The next deal is also set up as a losing hand, so it costs the last 3 coins.
        stackDeck(LOSING_HAND);
        tap(button(R.id.dealButton));
        idle(1000);
        // Losing the last 3 coins leaves 0, and the game is expected to start again at 100 coins
        // with a bet of 5.
        assertEquals("COINS: 100", text(R.id.currentCoins));
        assertEquals("BET: 5", text(R.id.currentBet));
    }

    private void assertShowsFace(DrawCardView view, CardModel card) {
        assertSame(card, view.getCardModel());
        ImageView face = view.findViewById(R.id.cardImage);
        // Compares the drawable by the resource id it was created from, which ties the view to
        // CardModel.getDrawableResId.
        assertEquals(card.getDrawableResId(), shadowOf(face.getDrawable()).getCreatedFromResId());
        assertEquals(1f, face.getAlpha(), 0f);
        assertEquals(0f, view.findViewById(R.id.cardBack).getAlpha(), 0f);
    }

    private DrawCardView card(int index) {
        return game.findViewById(CARD_VIEWS[index]);
    }

    private TextView button(int id) {
        return game.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }
}
