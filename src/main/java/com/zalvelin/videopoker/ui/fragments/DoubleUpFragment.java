/*
 * Runs the double-up round. A row of overlapping cards is taken from DeckHolder's double-up list,
 * which is shuffled in place when the view is created, and the player guesses whether the newest
 * card is above or below 7. doubleUp stores the guess and flips the newest card; when that card
 * reports its value, onValueDisplayed decides the result and passes it to the host activity. Two
 * flags gate the round: a starting flip blocks further flips and a slide-in blocks further cards.
 * Both reopen once a value is shown.
 */
package com.zalvelin.videopoker.ui.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.domain.CardModel;
import com.zalvelin.videopoker.ui.DeckHolder;
import com.zalvelin.videopoker.ui.view.DoubleUpCardView;
import com.zalvelin.videopoker.util.MeasureUtil;

import java.util.Collections;
import java.util.List;

public class DoubleUpFragment extends Fragment implements DoubleUpCardView.DoubleUpCardViewCallback {

    @BindView(R.id.cardsParent)
    FrameLayout mCardsParent;

    private DoubleUpCardView lastCardView;
    DoubleUpFragmentCallback callback;

    private boolean canAddCard         = true;
    private boolean canAnimateToValue  = true;
    private boolean isHigh;

    /**
     * addCard takes cards from this list in order, so cardPosition must stay below its size.
     */
    private List<CardModel> cardModels = DeckHolder.getInstance().getDoubleCards();
    private int cardPosition = 0;

    private Unbinder unbinder;
    private int width;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_double_up, null);
        calculateScreenWidth();
        Collections.shuffle(cardModels);
        return view;
    }

    public void doubleUp(boolean isHigh) {
        if(! canAnimateToValue)
            return;
        // The guess is stored before the flip starts so onValueDisplayed can compare against it.
        this.isHigh = isHigh;
        lastCardView.animateToValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The first card is placed without the slide-in, so canAddCard stays true.
        addCard(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void addCard(boolean animate) {
        if(! canAddCard)
            return;
        DoubleUpCardView cardView = new DoubleUpCardView(getActivity());
        cardView.setCardModel(cardModels.get(cardPosition));
        cardView.setCallback(this);

        // Each card is a fifth of the screen width, with height 1.46 times the width. A 1080 px
        // wide screen gives 216 by 315 (216 × 1.46 = 315.36, rounded).
        int cardWidth = MeasureUtil.getScreenSize(getActivity())[0] / 5;
        int cardHeight = Math.round(cardWidth * 1.46f);

        FrameLayout.LayoutParams parameters = new FrameLayout.LayoutParams(cardWidth, cardHeight, Gravity.CENTER_VERTICAL);
        parameters.leftMargin = (int) (cardPosition * getActivity().getResources().getDimension(R.dimen.double_up_cards_margin));
        // Each card is shifted right by its index times the margin dimension and inserted at that
        // index, so newer cards are drawn above older ones.
        mCardsParent.addView(cardView, cardPosition, parameters);
        cardPosition++;
        lastCardView = cardView;

        if(animate) {
            animateCardToPosition(cardView);
        }
    }

    @Override
    public void onValueDisplayed(CardModel cardModel) {
        // A value of exactly 7 loses for both high and low; the joker wins whatever the guess.
        boolean won = (cardModel.getNumberValue() > 7 && isHigh) ||
                (cardModel.getNumberValue() < 7 && ! isHigh) ||
                cardModel.isJoker();
        callback.onCardGuessed(won);
        // Reopening both gates lets the next addCard or doubleUp go ahead.
        canAnimateToValue = true;
        canAddCard = true;
    }

    private void animateCardToPosition(DoubleUpCardView view) {
        canAddCard = false;
        float positionX = view.getX();

        // translationX starts a full screen width to the left, overshoots 50 px to the right, then
        // settles. For example, with getX returning 0 and a 1080 px width the values are -1080, 50
        // and 0, over 150 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", -width + (int)positionX, 50F + positionX , positionX);

        animator.setDuration(150);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart (Animator animation){

            }

            @Override
            public void onAnimationEnd (Animator animation){

            }

            @Override
            public void onAnimationCancel (Animator animation){

            }

            @Override
            public void onAnimationRepeat (Animator animation){

            }
        });
    }

    private void calculateScreenWidth() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Only the width is kept; it sets how far off screen a new card starts.
        this.width = size.x;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement DoubleUpFragmentCallback, or this cast throws
        // ClassCastException.
        callback = (DoubleUpFragmentCallback) activity;
    }

    @Override
    public void onAnimationStarted() {
        canAnimateToValue = false;
    }

    public interface DoubleUpFragmentCallback {
        void onCardGuessed(boolean isCorrect);
    }
}
