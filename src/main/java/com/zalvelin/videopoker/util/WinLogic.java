/*
 * Classifies a five-card hand from parallel arrays of suits and ranks. Each check compares only
 * neighbouring positions, so the ranks are expected in ascending order, and each check returns its
 * category or LOSE. rankHand runs the checks from strongest to weakest and returns the first
 * match; the order matters because stronger hands also pass weaker tests.
 */
package com.zalvelin.videopoker.util;

public class WinLogic {
    /**
     * A pair counts when its rank is 11 or above, or is 1. For example, [2,5,12,12,13] matches on
     * positions 2 and 3, while [2,2,5,8,9] has no qualifying pair and gives LOSE.
     */
    public static WinningValues isHighPair(int[] card_values) {
        if ((card_values[0] == card_values[1]) && (card_values[0] >= 11 || card_values[0] == 1)) {
            return WinningValues.HIGH_PAIR;
        } else if ((card_values[1] == card_values[2]) && (card_values[2] >= 11 || card_values[2] == 1)) {
            return WinningValues.HIGH_PAIR;
        } else if ((card_values[2] == card_values[3]) && (card_values[3] >= 11 || card_values[3] == 1)) {
            return WinningValues.HIGH_PAIR;
        } else if ((card_values[3] == card_values[4]) && card_values[4] >= 11 || card_values[4] == 1) {
            return WinningValues.HIGH_PAIR;
        } else
            return WinningValues.LOSE;
    }

    /**
     * Accepts the three sorted layouts with two pairs: positions 0-1 and 2-3, 0-1 and 3-4, or 1-2
     * and 3-4. For example, [3,3,5,9,9] matches on 0-1 and 3-4.
     */
    public static WinningValues isTwoPair(int[] card_values) {

        if (card_values[0] == card_values[1]) {
            if (card_values[2] == card_values[3]) {
                return WinningValues.TWO_PAIR;
            } else if (card_values[3] == card_values[4]) {
                return WinningValues.TWO_PAIR;
            }
        }
        // Control also reaches this test when 0-1 matched but no second pair followed, so the 1-2
        // and 3-4 layout is still tried.
        if ((card_values[1] == card_values[2])
                && (card_values[3] == card_values[4])) {
            return WinningValues.TWO_PAIR;
        } else
            return WinningValues.LOSE;
    }

    /**
     * Matches any three equal neighbours in a row, starting at position 0, 1 or 2.
     */
    public static WinningValues isThreeOfAKind(int[] card_values) {
        if (card_values[0] == card_values[1]
                && (card_values[1] == card_values[2])) {
            return WinningValues.THREE_OF_A_KIND;
        } else if (card_values[1] == card_values[2]
                && (card_values[2] == card_values[3])) {
            return WinningValues.THREE_OF_A_KIND;
        } else if (card_values[2] == card_values[3]
                && (card_values[3] == card_values[4])) {
            return WinningValues.THREE_OF_A_KIND;
        }else
            return WinningValues.LOSE;
    }

    /**
     * Matches five consecutive ranks such as [5,6,7,8,9], or the high run [1,10,11,12,13], in
     * which rank 1 sits above 13.
     */
    public static WinningValues isStraight(int[] card_values) {
        if (card_values[0] == card_values[1] - 1
                && (card_values[1] == card_values[2] - 1)
                && (card_values[2] == card_values[3] - 1)
                && (card_values[3] == card_values[4] - 1)) {
            return WinningValues.STRAIGHT;
        } else if (card_values[0] == 1 && card_values[1] == 10
                && (card_values[2] == 11) && (card_values[3] == 12)
                && (card_values[4] == 13)) {
            return WinningValues.STRAIGHT;
        } else
            return WinningValues.LOSE;
    }
    /**
     * Compares every suit with the first one, so an empty array throws instead of returning a
     * result.
     */
    public static WinningValues isFlush(int[] cards_suits) {
        int firstSuit = cards_suits[0];
        for (int suit : cards_suits) {
            if (suit != firstSuit) {
                return WinningValues.LOSE;
            }
        }
        return WinningValues.FLUSH;
    }
    /**
     * Matches a triple then a pair, such as [4,4,4,9,9], or a pair then a triple, such as
     * [4,4,9,9,9].
     */
    public static WinningValues isFullHouse(int[] card_values) {
        if ((card_values[0] == card_values[1]) && (card_values[1] == card_values[2])
                && card_values[3] == card_values[4]) {
            return WinningValues.FULL_HOUSE;
        } else if ((card_values[2] == card_values[3] && (card_values[3] == card_values[4]))
                && (card_values[0] == card_values[1])) {
            return WinningValues.FULL_HOUSE;
        } else
            return WinningValues.LOSE;
    }
    /**
     * Matches four equal ranks at the low end, such as [7,7,7,7,9], or at the high end, such as
     * [2,7,7,7,7].
     */
    public static WinningValues isPoker(int[] card_values) {
        if ((card_values[0] == card_values[1]) && (card_values[0] == card_values[2])
                && (card_values[0] == card_values[3])) {
            return WinningValues.POKER;
        } else if ((card_values[1] == card_values[2])
                && (card_values[2] == card_values[3])
                && (card_values[3] == card_values[4])) {
            return WinningValues.POKER;
        } else
            return WinningValues.LOSE;
    }
    /**
     * Both checks passing gives STRAIGHT_FLUSH, and one alone gives FLUSH or STRAIGHT; rankHand
     * uses only the STRAIGHT_FLUSH outcome.
     */
    public static WinningValues isStraightFlush(int[] cards_suits, int[] card_values) {
        boolean isStraight = isStraight(card_values) == WinningValues.STRAIGHT;
        boolean isFlush = isFlush(cards_suits) == WinningValues.FLUSH;
        if (isStraight && isFlush) return WinningValues.STRAIGHT_FLUSH;
        else if (isFlush) return WinningValues.FLUSH;
        else if (isStraight) return WinningValues.STRAIGHT;
        return WinningValues.LOSE;
    }

    public static WinningValues isRoyalFlush(int[] cards_suits, int[] card_values) {
        boolean isFlush = isFlush(cards_suits) == WinningValues.FLUSH;
        // Requires exactly [1,10,11,12,13], all in one suit.
        if (card_values[0] == 1 && card_values[1] == 10 && card_values[2] == 11 && card_values[3] == 12 && card_values[4] == 13
                && isFlush) {
            return WinningValues.NATURAL_ROYAL_FLUSH;
        } else return WinningValues.LOSE;
    }

    public static WinningValues rankHand(int[] cardSuits, int[] cardRanks) {
        Alog.d("bez joker");

        // Royal is checked first because the same hand would also pass the straight flush test.
        if (isRoyalFlush(cardSuits, cardRanks) == WinningValues.NATURAL_ROYAL_FLUSH) {
            return WinningValues.NATURAL_ROYAL_FLUSH;
        } else if (isStraightFlush(cardSuits, cardRanks) == WinningValues.STRAIGHT_FLUSH) {
            return WinningValues.STRAIGHT_FLUSH;
        } else if (isPoker(cardRanks) == WinningValues.POKER) {
            return WinningValues.POKER;
        } else if (isFullHouse(cardRanks) == WinningValues.FULL_HOUSE) {
            return WinningValues.FULL_HOUSE;
        } else if (isFlush(cardSuits) == WinningValues.FLUSH) {
            return WinningValues.FLUSH;
        } else if (isStraight(cardRanks) == WinningValues.STRAIGHT) {
            return WinningValues.STRAIGHT;
        } else if (isThreeOfAKind(cardRanks) == WinningValues.THREE_OF_A_KIND) {
            return WinningValues.THREE_OF_A_KIND;
        } else if (isTwoPair(cardRanks) == WinningValues.TWO_PAIR) {
            return WinningValues.TWO_PAIR;
        } else if (isHighPair(cardRanks) == WinningValues.HIGH_PAIR) {
            return WinningValues.HIGH_PAIR;
        }else return WinningValues.LOSE;
    }
}
