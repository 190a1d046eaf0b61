/*
 * Shows one card in the draw phase. A tap toggles the view's selected state and plays a short
 * pulse that fades the selection indicator in or out; taps count only while the DataHolder state
 * is DRAW1, no global animation is flagged, and no flip or selection pulse is running here.
 * animateToValue resets the card to its back and then flips it to the face through
 * DrawCardFlipAnimation. The flip's start and end callbacks update the local flip flag and are
 * forwarded once to the DrawCardViewCallBack.
 */
package com.zalvelin.videopoker.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.domain.CardModel;
import com.zalvelin.videopoker.ui.activity.MainGameActivity;
import com.zalvelin.videopoker.ui.animation.DrawCardFlipAnimation;
import com.zalvelin.videopoker.util.DataHolder;

public class DrawCardView extends BaseCardView implements DrawCardFlipAnimation.Callback, Animator.AnimatorListener {

    /**
     * True between the flip's start and end callbacks, which blocks taps during a flip.
     */
    private boolean isAnimationRunning = false;
    /**
     * Created while the fields initialise and reused inside every selection set, so all taps share
     * one pulse animator.
     */
    private AnimatorSet scaleSet = makeScaleSet();
    /**
     * Cleared after its first end notification, so it must be set again before each flip.
     */
    private DrawCardViewCallBack callBack;
    /**
     * Holds the latest selection set; init also creates one, so deselect can call end on it before
     * any tap.
     */
    private AnimatorSet set;
    private DrawCardFlipAnimation cardFlipAnimation;
    /**
     * False from the start to the end of a selection set, which ignores taps during the 150 ms
     * pulse.
     */
    private boolean isClickable = true;

    @BindView(R.id.selectedIndicator)
    View mSelectedIndicator;
    @BindView(R.id.cardImage)
    ImageView mCardImage;
    @BindView(R.id.cardBack)
    ImageView mCardBack;

    public void setCallBack(DrawCardViewCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DrawCardViewCallBack {
        void onCardAnimationStarted();

        void onCardAnimationEnded();
    }

    public DrawCardView(Context context) {
        super(context);
    }

    public DrawCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_drawing_card, this);
        ButterKnife.bind(this);
        mSelectedIndicator.setAlpha(0);
        set = new AnimatorSet();
        set.addListener(this);
        cardFlipAnimation = new DrawCardFlipAnimation(getContext(), this, mCardImage, mCardBack);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Anim", "Game State = " + DataHolder.getInstance().getGameState());
                if (!isAnimationRunning && isClickable && DataHolder.getInstance().getGameState() == MainGameActivity.GameState.DRAW1 && !DataHolder.getInstance().isAnimationRunning()) {
                    setSelected(!isSelected());
                    animateToSelection(isSelected());
                }
            }
        });

    }

    public void setCardModel(CardModel cardModel) {
        super.setCardModel(cardModel);
        this.mCardImage.setImageResource(cardModel.getDrawableResId());
    }

    public void animateToValue() {
        // The reset runs first so the back is showing, and post defers the flip to a later pass of
        // the UI thread's message queue, after that reset.
        prepareForDraw();
        post(new Runnable() {
            @Override
            public void run() {
                cardFlipAnimation.animateToValue();

            }
        });
    }

    private AnimatorSet makeScaleSet() {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(150);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each axis goes 1, then 1.15, then back to 1 within the 150 ms, so the card briefly grows
        // by 15 percent.
        Animator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1, 1.15f, 1);
        Animator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1, 1.15f, 1);
        set.playTogether(scaleX, scaleY);
        return set;
    }

    public void prepareForDraw() {
        // A zero-duration animator from 0 to 0 snaps the back's Y rotation to 0 at once.
        ObjectAnimator rotateY = ObjectAnimator.ofFloat(mCardBack, "rotationY", 0f, 0f);
        rotateY.setDuration(0);
        rotateY.start();

        mCardImage.setAlpha(0f);
        mCardBack.setAlpha(1f);
    }

    private ObjectAnimator selectionAnimator(boolean selecting) {
        float[] values = selecting ? new float[]{0f, 1f} : new float[]{1f, 0f};
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mSelectedIndicator, "alpha", values);
        // The 75 ms delay plus the 75 ms fade fill the 150 ms pulse, so the indicator changes only
        // during the second half.
        alpha.setStartDelay(75);
        alpha.setDuration(75);
        return alpha;
    }

    private void animateToSelection(boolean selecting) {
        // Each tap gets a fresh set with this view as its listener again, so isClickable tracks
        // the newest selection animation; the outer set keeps each child's own duration.
        set = new AnimatorSet();
        set.addListener(this);
        set.playTogether(scaleSet, selectionAnimator(selecting));
        set.start();
    }

    @Override
    public void onAnimationStarted() {
        isAnimationRunning = true;
        if (callBack != null)
            callBack.onCardAnimationStarted();
    }

    @Override
    public void onAnimationEnded() {
        isAnimationRunning = false;
        if (callBack != null) {
            callBack.onCardAnimationEnded();
            // One-shot: later flips report nothing until setCallBack is called again.
            callBack = null;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        isClickable = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        isClickable = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public void deselect() {
        // Ending the running set first makes it jump to its final values and fire onAnimationEnd,
        // which restores isClickable; the alpha and selected state set after it then override the
        // animator's end value.
        set.end();

        this.mSelectedIndicator.setAlpha(0f);
        this.setSelected(false);
    }
}
