package com.zalvelin.videopoker.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zalvelin.videopoker.domain.CardModel;

/**
 * A card on screen. Every constructor calls init(), where the subclass inflates and binds its
 * views; the subclass's own field initializers run only after that.
 */
public abstract class BaseCardView extends FrameLayout {

    protected CardModel cardModel;

    public BaseCardView(Context context) {
        super(context);
        init();
    }

    public BaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected abstract void init();

    public void setCardModel(CardModel cardModel) {
        this.cardModel = cardModel;
    }

    public CardModel getCardModel() {
        return cardModel;
    }
}
