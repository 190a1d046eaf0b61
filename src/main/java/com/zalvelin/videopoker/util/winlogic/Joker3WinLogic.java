/*
 * Ranks a hand left with two cards after three jokers were removed, given sorted ranks and suits.
 * A pair yields five of a kind, and otherwise POKER is the floor. isRoyalFlush sets the static
 * isStraightFlush flag that rankHand reads next, so that call must come first.
 */
package com.zalvelin.videopoker.util.winlogic;

import com.zalvelin.videopoker.util.WinningValues;

public class Joker3WinLogic {
    private static boolean isStraightFlush = false;

    static WinningValues rankHand(int[] numbers, int[] colors) {
        isStraightFlush = false;
        if (isFiveOfAKind(numbers))
            return WinningValues.FIVE_OF_A_KIND;
        else if (isRoyalFlush(numbers, colors))
            return WinningValues.ROYAL_FLUSH;
        else if (isStraightFlush)
            return WinningValues.STRAIGHT_FLUSH;
        else
            return WinningValues.POKER;
    }

    private static boolean isRoyalFlush(int[] numbers, int[] colors) {
        boolean isStraight = isStraight(numbers);
        boolean isFlush = colors[0] == colors[1];
        if (isStraight && isFlush) {
            isStraightFlush = true;
            if (numbers[0] == 1) {
                return numbers[1] >= 10;
            } else
                return numbers[0] >= 10;
        } else
            return false;
    }

    /**
     * With two distinct sorted ranks, a gap of up to four lets the three jokers fill a straight,
     * e.g. 4 and 8; an ace with ten or higher makes an ace-high one.
     */
    private static boolean isStraight(int[] numbers) {
        if (numbers[0] == numbers[1])
            return false;
        if (numbers[0] == 1 && numbers[1] >= 10)// ace together with ten or higher
            return true;
        if (numbers[1] - numbers[0] <= 4)// cards fit into five consecutive ranks
            return true;
        else
            return false;
    }

    private static boolean isFiveOfAKind(int[] numbers) {
        if (numbers[0] == numbers[1])
            return true;
        else
            return false;
    }
}
