/*
 * Holds one card as a fixed color and number pair and turns it into the drawable that shows it.
 * getDrawableResId is where a card becomes an image: it handles the joker first, then indexes the
 * face table by color and number.
 */
package com.zalvelin.videopoker.domain;

import com.zalvelin.videopoker.R;

/**
 * One playing card: a color (suit, 0 to 3) and a number (rank 1 to 13, ace = 1). The joker has
 * number 69.
 */
public class CardModel {
    private static final int JOKER_NUMBER = 69;
    /**
     * The joker's color lies outside 0 to 3. isJoker looks only at the number, so this color is
     * never used to index FACES.
     */
    private static final int JOKER_COLOR = -1;

    /**
     * Face drawables by color, then by number - 1.
     */
    private static final int[][] FACES = {
            {R.drawable.card_0_1, R.drawable.card_0_2, R.drawable.card_0_3, R.drawable.card_0_4, R.drawable.card_0_5,
             R.drawable.card_0_6, R.drawable.card_0_7, R.drawable.card_0_8, R.drawable.card_0_9, R.drawable.card_0_10,
             R.drawable.card_0_11, R.drawable.card_0_12, R.drawable.card_0_13},
            {R.drawable.card_1_1, R.drawable.card_1_2, R.drawable.card_1_3, R.drawable.card_1_4, R.drawable.card_1_5,
             R.drawable.card_1_6, R.drawable.card_1_7, R.drawable.card_1_8, R.drawable.card_1_9, R.drawable.card_1_10,
             R.drawable.card_1_11, R.drawable.card_1_12, R.drawable.card_1_13},
            {R.drawable.card_2_1, R.drawable.card_2_2, R.drawable.card_2_3, R.drawable.card_2_4, R.drawable.card_2_5,
             R.drawable.card_2_6, R.drawable.card_2_7, R.drawable.card_2_8, R.drawable.card_2_9, R.drawable.card_2_10,
             R.drawable.card_2_11, R.drawable.card_2_12, R.drawable.card_2_13},
            {R.drawable.card_3_1, R.drawable.card_3_2, R.drawable.card_3_3, R.drawable.card_3_4, R.drawable.card_3_5,
             R.drawable.card_3_6, R.drawable.card_3_7, R.drawable.card_3_8, R.drawable.card_3_9, R.drawable.card_3_10,
             R.drawable.card_3_11, R.drawable.card_3_12, R.drawable.card_3_13}
    };

    /**
     * Both fields are final, so a card never changes once built. The constructor does not check
     * either range.
     */
    private final int color;
    private final int number;

    public CardModel(int color, int number) {
        this.color = color;
        this.number = number;
    }

    /**
     * Each call makes a new object, and equals is not overridden here, so two jokers are not equal
     * to each other; use isJoker to test for one.
     */
    public static CardModel generateJoker() {
        return new CardModel(JOKER_COLOR, JOKER_NUMBER);
    }

    public boolean isJoker() {
        return number == JOKER_NUMBER;
    }

    public int getNumberValue() {
        return number;
    }

    public int getColorValue() {
        return color;
    }

    /**
     * Rows are colors and columns are number - 1. For example, color 2 and number 13 give
     * FACES[2][12], card_2_13. The joker is tested first because its color and number would fall
     * outside the table. Any other number outside 1 to 13, or color outside 0 to 3, throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getDrawableResId() {
        return isJoker() ? R.drawable.card_joker : FACES[color][number - 1];
    }
}
