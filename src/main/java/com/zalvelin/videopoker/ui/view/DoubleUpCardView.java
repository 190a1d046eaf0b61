/*
 * Shows one card in the double-up round: setCardModel loads the card's drawable into the face
 * image, and animateToValue runs a flip that reports its start and end back to this view. The view
 * relays both events to the registered DoubleUpCardViewCallback, passing the model set last when
 * the face is shown. setCardModel and setCallback must both come before animateToValue, because
 * the relay methods call the callback without a null check.
 */
package com.zalvelin.videopoker.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.domain.CardModel;
import com.zalvelin.videopoker.ui.animation.DoubleUpCardFlipAnimation;

public class DoubleUpCardView extends BaseCardView implements DoubleUpCardFlipAnimation.Callback {

    private DoubleUpCardFlipAnimation animation;
    private DoubleUpCardViewCallback callback;

    @BindView(R.id.cardImage)
    ImageView mCardImage;
    @BindView(R.id.cardBack)
    ImageView mCardBack;

    public void setCallback(DoubleUpCardViewCallback callback) {
        this.callback = callback;
    }

    public interface DoubleUpCardViewCallback {
        void onAnimationStarted();

        void onValueDisplayed(CardModel cardModel);
    }

    public DoubleUpCardView(Context context) {
        super(context);
    }

    public void animateToValue() {
        animation.animateToValue();
    }

    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_double_up_card, this);
        ButterKnife.bind(this);
        // The animation is built after binding so that it receives the inflated face and back
        // images rather than null fields.
        animation = new DoubleUpCardFlipAnimation(getContext(), this, mCardImage, mCardBack);
    }

    public void setCardModel(CardModel cardModel) {
        super.setCardModel(cardModel);
        this.mCardImage.setImageResource(cardModel.getDrawableResId());
    }

    @Override
    public void onAnimationStarted() {
        callback.onAnimationStarted();
    }

    @Override
    public void onAnimationEnded() {
        callback.onValueDisplayed(cardModel);
    }
}
