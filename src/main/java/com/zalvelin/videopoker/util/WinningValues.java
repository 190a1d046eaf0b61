/*
 * Lists the hand outcomes with their payout multiplier and display-name string resource;
 * PreferenceUtil multiplies the factor by the bet and keeps a win counter under each constant's
 * name.
 */
package com.zalvelin.videopoker.util;

import com.zalvelin.videopoker.R;

public enum WinningValues {
    /**
     * LOSE must stay first, since getSavedWins counts only the constants ordered after it.
     */
    LOSE(0, R.string.lose),
    HIGH_PAIR(1, R.string.high_pair),
    TWO_PAIR(1, R.string.two_pairs),
    THREE_OF_A_KIND(2, R.string.three_of_a_kind),
    STRAIGHT(4, R.string.straight),
    FLUSH(5, R.string.flush),
    FULL_HOUSE(6, R.string.full_house),
    POKER(20, R.string.poker),
    STRAIGHT_FLUSH(50, R.string.straight_flush),
    ROYAL_FLUSH(100, R.string.royal_flush),
    FIVE_OF_A_KIND(150, R.string.five_of_a_kind),
    NATURAL_ROYAL_FLUSH(5000, R.string.natural_royal_flush);

    private int factor;
    private int nameResId;

    WinningValues(int factor, int nameResId) {
        this.factor = factor;
        this.nameResId = nameResId;
    }

    public int getFactor() {
        return factor;
    }

    public int getNameResId() {
        return nameResId;
    }
}
