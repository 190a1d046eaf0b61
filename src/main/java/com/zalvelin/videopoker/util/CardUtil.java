/*
 * Builds ordered, unshuffled card lists: ranks 1 to 13 in the outer loop, suits 0 to 3 inside it,
 * and one joker appended at the end.
 */
package com.zalvelin.videopoker.util;

import com.zalvelin.videopoker.domain.CardModel;

import java.util.ArrayList;
import java.util.List;

public class CardUtil {
    /**
     * Thirteen ranks times four suits give 52 cards, and the joker makes 53.
     */
    public static List<CardModel> generateDeck() {
        List<CardModel> deck = new ArrayList<>();
        for (int rank = 1; rank < 14; rank++) {
            for (int suit = 0; suit < 4; suit++) {
                deck.add(new CardModel(suit, rank));
            }
        }
        deck.add(CardModel.generateJoker());
        return deck;
    }

    /**
     * Skipping rank 7 leaves 12 ranks, which gives 48 cards plus the joker, 49 in all.
     */
    public static List<CardModel> generateDoubleUpDeck() {
        List<CardModel> deck = new ArrayList<>();
        for (int rank = 1; rank < 14; rank++) {
            if (rank != 7) {
                for (int suit = 0; suit < 4; suit++) {
                    deck.add(new CardModel(suit, rank));
                }
            }
        }
        deck.add(CardModel.generateJoker());
        return deck;
    }

}
