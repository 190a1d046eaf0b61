/*
 * Ranks a hand left with three cards after two jokers were removed, given ranks and suits each
 * sorted ascending. rankHand clears the two static flags, isRoyalFlush fills them in, and the
 * later branches of rankHand read them, so that call order is required. A pair makes isRoyalFlush
 * return before setting the flags, which sends paired hands to POKER, and three of a kind is the
 * floor.
 */
package com.zalvelin.videopoker.util.winlogic;

import com.zalvelin.videopoker.util.WinningValues;

public class Joker2WinLogic {
    private static boolean isStraight = false;
    private static boolean isFlush = false;

    public static boolean isFlush(int[] colors) {
        if (colors[0] == colors[1] && colors[1] == colors[2])
            return true;
        else
            return false;
    }

    /**
     * Assumes sorted ranks without a pair; 3, 5, 7 passes since 7 - 3 = 4, while 3, 5, 8 fails.
     */
    public static boolean isStraight(int[] numbers) {
        if (numbers[0] == 1 && numbers[1] >= 10)// ace together with ten or higher
            return true;
        else if (numbers[2] - numbers[0] <= 4)// cards fit into five consecutive ranks
            return true;
        else
            return false;
    }

    public static boolean isRoyalFlush(int[] numbers, int[] colors) {
        if (numbers[0] == numbers[1] || numbers[1] == numbers[2])
            return false;

        isStraight = isStraight(numbers);
        isFlush = isFlush(colors);
        if (isStraight && isFlush) {
            // Ace, 2, 5 passes the straight test, but its second rank is below ten, so it is not
            // royal.
            if (numbers[0] == 1) {
                return numbers[1] >= 10;
            } else
                return numbers[0] >= 10;
        } else
            return false;
    }

    public static boolean isPoker(int[] numbers) {
        if (numbers[0] == numbers[1] || numbers[1] == numbers[2])
            return true;
        else
            return false;
    }

    public static WinningValues rankHand(int[] numbers, int[] colors) {
        isStraight = false;
        isFlush = false;
        if (numbers[0] == numbers[1] && numbers[1] == numbers[2])
            return WinningValues.FIVE_OF_A_KIND;
        else if (isRoyalFlush(numbers, colors))
            return WinningValues.ROYAL_FLUSH;
        else if (isStraight && isFlush)
            return WinningValues.STRAIGHT_FLUSH;
        else if (isPoker(numbers))
            return WinningValues.POKER;
        else if (isFlush)
            return WinningValues.FLUSH;
        else if (isStraight)
            return WinningValues.STRAIGHT;
        else
            return WinningValues.THREE_OF_A_KIND;
    }

}
