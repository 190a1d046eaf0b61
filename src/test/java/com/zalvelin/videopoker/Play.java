package com.zalvelin.videopoker;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.view.View;

import com.zalvelin.videopoker.domain.CardModel;
import com.zalvelin.videopoker.ui.DeckHolder;
import com.zalvelin.videopoker.ui.activity.MainGameActivity;
import com.zalvelin.videopoker.util.SoundUtil;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the tests do and read as a player: tap, let time pass, hear, and read the log.
 */
final class Play {
    /**
     * Hands as {suit, rank} pairs. Four aces and a king pay 20 times the bet.
     */
    static final int[][] FOUR_ACES = {{0, 1}, {1, 1}, {2, 1}, {3, 1}, {0, 13}};
    /**
     * No pair, straight or flush.
     */
    static final int[][] LOSING_HAND = {{0, 2}, {1, 4}, {2, 6}, {3, 8}, {0, 10}};

    private Play() {
    }

    /**
     * Taps the view and runs what the tap posts, which also re-enables ButterKnife's debounced
     * clicks.
     */
    static void tap(View view) {
        view.performClick();
        idle(0);
    }

    /**
     * Deals, then draws five new cards: the given hand.
     */
    static void playHand(MainGameActivity game, int[][] hand) {
        tap(game.findViewById(R.id.dealButton));
        idle(1000);
        stackDeck(hand);
        tap(game.findViewById(R.id.dealButton));
        idle(1000);
    }

    /**
     * Moves the given cards to the places that the draw takes its replacements from.
     */
    static void stackDeck(int[][] cards) {
        List<CardModel> deck = DeckHolder.getInstance().getDealCards();
        for (int k = 0; k < cards.length; k++) {
            for (int j = 0; j < deck.size(); j++) {
                CardModel card = deck.get(j);
                if (card.getColorValue() == cards[k][0] && card.getNumberValue() == cards[k][1]) {
                    Collections.swap(deck, 5 + k, j);
                }
            }
        }
    }

    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static boolean heard(int rawId) throws ReflectiveOperationException {
        Field pool = SoundUtil.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(SoundUtil.getInstance())).wasResourcePlayed(rawId);
    }

    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
