/*
 * Ranks a hand left with four cards after one joker was removed, given ranks and suits each sorted
 * ascending. Each check returns its category or LOSE and treats the joker as whatever card
 * completes the pattern. rankHand tries them from strongest to weakest, so the first match wins.
 * Sorting keeps equal ranks adjacent and puts the ace, ranked 1, first, and every positional test
 * relies on that.
 */
package com.zalvelin.videopoker.util.winlogic;

import com.zalvelin.videopoker.util.Alog;
import com.zalvelin.videopoker.util.WinningValues;

public class JokerWinLogic {
    /**
     * The joker pairs any ace (1) or any card ranked 11 to 13, so one such card is enough; 2, 5,
     * 8, 12 passes on its last card.
     */
    public static WinningValues isHighPair(int[] numbers) {
        if (numbers[0] >= 11 || numbers[0] == 1) {
            return WinningValues.HIGH_PAIR;
        } else if (numbers[1] >= 11 || numbers[1] == 1) {
            return WinningValues.HIGH_PAIR;
        } else if (numbers[2] >= 11 || numbers[2] == 1) {
            return WinningValues.HIGH_PAIR;
        } else if (numbers[3] >= 11 || numbers[3] == 1) {
            return WinningValues.HIGH_PAIR;
        } else
            return WinningValues.LOSE;
    }

    public static WinningValues isThreeOfAKind(int[] numbers) {
        // After sorting, any pair is adjacent and the joker makes it three; the three checks cover
        // every adjacent position, e.g. 4, 7, 9, 9 matches the last one.
        if (numbers[0] == numbers[1]) {
            return WinningValues.THREE_OF_A_KIND;
        } else if (numbers[2] == numbers[1]) {
            return WinningValues.THREE_OF_A_KIND;
        } else if (numbers[2] == numbers[3]) {
            return WinningValues.THREE_OF_A_KIND;
        }
        return WinningValues.LOSE;
    }

    public static WinningValues isStraight(int[] numbers) {
        // The first three branches find a single gap of two at each of the three positions, which
        // the joker fills, e.g. 5, 7, 8, 9; the fourth accepts four consecutive ranks that the
        // joker extends.
        if (numbers[0] == numbers[1] - 2 && numbers[1] == numbers[2] - 1 && numbers[2] == numbers[3] - 1)
            return WinningValues.STRAIGHT;
        else if (numbers[0] == numbers[1] - 1 && numbers[1] == numbers[2] - 2 && numbers[2] == numbers[3] - 1)
            return WinningValues.STRAIGHT;
        else if (numbers[0] == numbers[1] - 1 && numbers[1] == numbers[2] - 1 && numbers[2] == numbers[3] - 2)
            return WinningValues.STRAIGHT;
        else if (numbers[0] == numbers[1] - 1 && numbers[1] == numbers[2] - 1 && numbers[2] == numbers[3] - 1)
            return WinningValues.STRAIGHT;
        else if (numbers[0] == 1) {
            if (numbers[1] == 10 && numbers[2] == 11 && numbers[3] == 12)
                return WinningValues.STRAIGHT;
            else if (numbers[1] == 10 && numbers[2] == 11 && numbers[3] == 13)
                return WinningValues.STRAIGHT;
            else if (numbers[1] == 11 && numbers[2] == 12 && numbers[3] == 13)
                return WinningValues.STRAIGHT;
            else if (numbers[1] == 10 && numbers[2] == 12 && numbers[3] == 13)
                return WinningValues.STRAIGHT;
        }
        return WinningValues.LOSE;
    }

    public static WinningValues isFlush(int[] colors) {
        // Every suit must equal the first one; an empty array would throw on colors[0].
        int color = colors[0];
        for (int currentColor : colors) {
            if (currentColor != color)
                return WinningValues.LOSE;
        }
        return WinningValues.FLUSH;
    }

    public static WinningValues isFullHouse(int[] numbers) {
        // Two sorted pairs plus the joker give a full house, e.g. 3, 3, 9, 9; four equal ranks
        // also match, but rankHand tests those earlier.
        if (numbers[0] == numbers[1] && numbers[2] == numbers[3])
            return WinningValues.FULL_HOUSE;
        else
            return WinningValues.LOSE;
    }

    public static WinningValues isPoker(int[] numbers) {
        // Three equal ranks plus the joker make four of a kind; after sorting, the three sit at
        // indexes 0 to 2 or 1 to 3.
        if (numbers[0] == numbers[1] && numbers[1] == numbers[2])
            return WinningValues.POKER;
        if (numbers[1] == numbers[2] && numbers[1] == numbers[3])
            return WinningValues.POKER;
        else
            return WinningValues.LOSE;
    }

    public static WinningValues isStraightFlush(int[] colors, int[] numbers) {
        boolean isStraight = isStraight(numbers) == WinningValues.STRAIGHT;
        boolean isFlush = isFlush(colors) == WinningValues.FLUSH;
        if (isStraight && isFlush)
            return WinningValues.STRAIGHT_FLUSH;
        else if (isFlush)
            return WinningValues.FLUSH;
        else if (isStraight)
            return WinningValues.STRAIGHT;
        else
            return WinningValues.LOSE;
    }

    public static WinningValues isRoyalFlush(int[] colors, int[] numbers) {
        // Needs a flush, then either 10 to 13 with the joker as the ace, or the ace with three of
        // 10 to 13 and the joker filling the fourth.
        boolean isFlush = isFlush(colors) == WinningValues.FLUSH;
        if (!isFlush)
            return WinningValues.LOSE;
        if (numbers[0] == 10 && numbers[1] == 11 && numbers[2] == 12 && numbers[3] == 13)
            return WinningValues.ROYAL_FLUSH;
        else if (numbers[0] == 1 && numbers[1] == 10 && numbers[2] == 12 && numbers[3] == 13)
            return WinningValues.ROYAL_FLUSH;
        else if (numbers[0] == 1 && numbers[1] == 10 && numbers[2] == 11 && numbers[3] == 12)
            return WinningValues.ROYAL_FLUSH;
        else if (numbers[0] == 1 && numbers[1] == 10 && numbers[2] == 11 && numbers[3] == 13)
            return WinningValues.ROYAL_FLUSH;
        else if (numbers[0] == 1 && numbers[1] == 11 && numbers[2] == 12 && numbers[3] == 13)
            return WinningValues.ROYAL_FLUSH;
        return WinningValues.LOSE;
    }

    public static WinningValues isFiveOfAKind(int[] numbers) {
        if (numbers[0] == numbers[1] && numbers[1] == numbers[2] && numbers[2] == numbers[3])
            return WinningValues.FIVE_OF_A_KIND;
        else
            return WinningValues.LOSE;
    }

    public static WinningValues rankHand(int[] colors, int[] numbers) {
        // Royal flush comes before straight flush because a royal hand also passes that test, and
        // poker comes before full house because four equal ranks also pass isFullHouse.
        Alog.d("KAj joker");
        if (isFiveOfAKind(numbers) == WinningValues.FIVE_OF_A_KIND) {
            return WinningValues.FIVE_OF_A_KIND;
        } else if (isRoyalFlush(colors, numbers) == WinningValues.ROYAL_FLUSH) {
            return WinningValues.ROYAL_FLUSH;
        } else if (isStraightFlush(colors, numbers) == WinningValues.STRAIGHT_FLUSH) {
            return WinningValues.STRAIGHT_FLUSH;
        } else if (isPoker(numbers) == WinningValues.POKER) {
            return WinningValues.POKER;
        } else if (isFullHouse(numbers) == WinningValues.FULL_HOUSE) {
            return WinningValues.FULL_HOUSE;
        } else if (isFlush(colors) == WinningValues.FLUSH) {
            return WinningValues.FLUSH;
        } else if (isStraight(numbers) == WinningValues.STRAIGHT) {
            return WinningValues.STRAIGHT;
        } else if (isThreeOfAKind(numbers) == WinningValues.THREE_OF_A_KIND) {
            return WinningValues.THREE_OF_A_KIND;
        } else if (isHighPair(numbers) == WinningValues.HIGH_PAIR) {
            return WinningValues.HIGH_PAIR;
        } else {
            return WinningValues.LOSE;
        }
    }
}
