/*
 * Ranks a hand by removing its jokers from the given list in place, extracting rank and suit
 * values, sorting each array on its own, and dispatching on how many real cards remain. Five go to
 * WinLogic, four to JokerWinLogic, three to Joker2WinLogic and two to Joker3WinLogic, while one or
 * none count as five of a kind. Because the arrays are sorted separately, positions in colors no
 * longer match positions in numbers.
 */
package com.zalvelin.videopoker.util.winlogic;

import com.zalvelin.videopoker.domain.CardModel;
import com.zalvelin.videopoker.util.WinLogic;
import com.zalvelin.videopoker.util.WinningValues;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class RankHandUtil {
    public static WinningValues rankHand(List<CardModel> cardsInHand) {
        for (Iterator<CardModel> iterator = cardsInHand.iterator(); iterator.hasNext(); ) {
            CardModel card = iterator.next();
            if (card.isJoker())
                iterator.remove();
        }
        int[] numbers = new int[cardsInHand.size()];
        int[] colors = new int[cardsInHand.size()];
        for (int i = 0; i < cardsInHand.size(); i++) {
            CardModel currentCard = cardsInHand.get(i);
            numbers[i] = (currentCard.getNumberValue());
            colors[i] = (currentCard.getColorValue());
        }
        Arrays.sort(numbers);
        Arrays.sort(colors);
        // WinLogic and JokerWinLogic take colors first, while the other two take numbers first.
        if (numbers.length == 5)
            return WinLogic.rankHand(colors, numbers);
        else if (numbers.length == 4)
            return JokerWinLogic.rankHand(colors, numbers);
        else if (numbers.length == 3)
            return Joker2WinLogic.rankHand(numbers, colors);
        else if (numbers.length == 2)
            return Joker3WinLogic.rankHand(numbers, colors);
        else
            return WinningValues.FIVE_OF_A_KIND;
    }
}
