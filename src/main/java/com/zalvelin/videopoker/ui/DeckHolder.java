package com.zalvelin.videopoker.ui;

import com.zalvelin.videopoker.domain.CardModel;
import com.zalvelin.videopoker.util.CardUtil;

import java.util.List;

/**
 * Holds the two decks for the whole process: the 53-card deal deck and the 49-card double-up deck.
 * Both lists are mutable, so their users shuffle them in place.
 */
public class DeckHolder {
    private static DeckHolder instance;

    private final List<CardModel> dealCards = CardUtil.generateDeck();
    private final List<CardModel> doubleCards = CardUtil.generateDoubleUpDeck();

    private DeckHolder() {
    }

    public static DeckHolder getInstance() {
        if (instance == null) {
            instance = new DeckHolder();
        }
        return instance;
    }

    public List<CardModel> getDealCards() {
        return dealCards;
    }

    public List<CardModel> getDoubleCards() {
        return doubleCards;
    }
}
