/*
 * Checks the rules under the deal and the double-up without starting any screen. Each ranking case
 * goes through assertRank, which turns a flat list of number and color values into CardModel
 * objects, with number 0 becoming the joker, and compares RankHandUtil.rankHand's answer with the
 * expected WinningValues. The deck case counts the faces and jokers that CardUtil.generateDeck
 * returns, then checks the size, the lack of sevens and the last card of generateDoubleUpDeck.
 */
package com.zalvelin.videopoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalvelin.videopoker.domain.CardModel;
import com.zalvelin.videopoker.util.CardUtil;
import com.zalvelin.videopoker.util.WinningValues;
import com.zalvelin.videopoker.util.winlogic.RankHandUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The rules that the deal and the double-up rest on: how hands rank, with and without the joker,
 * and what the two decks hold.
 */
public class RankAndDeckTest {
    /**
     * Number value that assertRank turns into CardModel.generateJoker(); the color paired with it
     * is never read, so the joker cases pass -1.
     */
    private static final int JOKER = 0;

    @Test
    public void handsRankFromHighPairToNaturalRoyalFlush() {
        // Pairs read number, then color: two eights with a 9, 2 and 3 give LOSE, while the pair of
        // number 1 on the next line gives HIGH_PAIR.
        assertRank(WinningValues.LOSE, 8, 0, 8, 1, 9, 2, 2, 3, 3, 0);
        assertRank(WinningValues.HIGH_PAIR, 1, 0, 1, 1, 9, 2, 5, 3, 3, 0);
        assertRank(WinningValues.TWO_PAIR, 4, 0, 4, 1, 9, 2, 9, 3, 3, 0);
        assertRank(WinningValues.THREE_OF_A_KIND, 4, 0, 4, 1, 4, 2, 9, 3, 3, 0);
        // Numbers 1, 13, 12, 11, 10 in mixed colors rank as a straight, so number 1 also counts
        // above 13.
        assertRank(WinningValues.STRAIGHT, 1, 0, 13, 1, 12, 2, 11, 3, 10, 0);
        assertRank(WinningValues.FLUSH, 2, 1, 5, 1, 9, 1, 11, 1, 13, 1);
        assertRank(WinningValues.FULL_HOUSE, 6, 0, 6, 1, 6, 2, 13, 3, 13, 0);
        assertRank(WinningValues.POKER, 6, 0, 6, 1, 6, 2, 6, 3, 13, 0);
        assertRank(WinningValues.STRAIGHT_FLUSH, 5, 2, 6, 2, 7, 2, 8, 2, 9, 2);
        // The same five numbers as the straight, all in color 3, give NATURAL_ROYAL_FLUSH when no
        // joker is involved.
        assertRank(WinningValues.NATURAL_ROYAL_FLUSH, 10, 3, 11, 3, 12, 3, 13, 3, 1, 3);
    }

    @Test
    public void theJokerStandsForTheCardThatRanksHighest() {
        assertRank(WinningValues.HIGH_PAIR, JOKER, -1, 11, 0, 2, 1, 5, 2, 8, 3);
        // A joker with a 10 and no pair gives LOSE, while with an 11 it gives HIGH_PAIR.
        assertRank(WinningValues.LOSE, JOKER, -1, 10, 0, 2, 1, 5, 2, 8, 3);
        assertRank(WinningValues.THREE_OF_A_KIND, JOKER, -1, 4, 0, 4, 1, 9, 2, 2, 3);
        // The joker fills the missing 6 between 5 and 7.
        assertRank(WinningValues.STRAIGHT, JOKER, -1, 4, 0, 5, 1, 7, 2, 8, 3);
        // Two pairs plus the joker rank as a full house.
        assertRank(WinningValues.FULL_HOUSE, JOKER, -1, 4, 0, 4, 1, 9, 2, 9, 3);
        assertRank(WinningValues.POKER, JOKER, -1, 4, 0, 4, 1, 4, 2, 9, 3);
        assertRank(WinningValues.ROYAL_FLUSH, JOKER, -1, 1, 2, 10, 2, 12, 2, 13, 2);
        // The joker with four eights gives FIVE_OF_A_KIND.
        assertRank(WinningValues.FIVE_OF_A_KIND, JOKER, -1, 8, 0, 8, 1, 8, 2, 8, 3);
    }

    @Test
    public void eachDealCardShowsItsOwnFaceAndTheDoubleUpDeckHasNoSevens() {
        List<CardModel> deck = CardUtil.generateDeck();
        Set<Integer> faces = new HashSet<>();
        int jokers = 0;
        for (CardModel card : deck) {
            faces.add(card.getDrawableResId());
            jokers += card.isJoker() ? 1 : 0;
        }
        // 53 distinct drawable ids, with exactly one joker among the cards.
        assertEquals(53, faces.size());
        assertEquals(1, jokers);

        List<CardModel> doubleUpDeck = CardUtil.generateDoubleUpDeck();
        // 49 is 52 cards less the four sevens, plus one card at index 48.
        assertEquals(49, doubleUpDeck.size());
        for (CardModel card : doubleUpDeck) {
            assertFalse(card.getNumberValue() == 7);
        }
        // The last double-up card carries number value 69.
        assertEquals(69, doubleUpDeck.get(48).getNumberValue());
    }

    /**
     * Cards as number, color pairs; number 0 is the joker.
     */
    private static void assertRank(WinningValues expected, int... cards) {
        List<CardModel> hand = new ArrayList<>();
        // Steps two values at a time; an odd-length list throws at cards[i + 1] unless its last
        // number is the joker.
        for (int i = 0; i < cards.length; i += 2) {
            // The CardModel constructor takes the color first and the number second, the reverse
            // of the helper's argument order.
            hand.add(cards[i] == JOKER ? CardModel.generateJoker() : new CardModel(cards[i + 1], cards[i]));
        }
        assertEquals(expected, RankHandUtil.rankHand(hand));
    }
}
