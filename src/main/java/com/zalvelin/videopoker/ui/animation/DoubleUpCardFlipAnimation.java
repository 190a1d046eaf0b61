/*
 * Flips one double-up card from its back face to its value face. The constructor reads the
 * hardware flag from DataHolder and sets hardware or software layers on both faces. It then builds
 * one AnimatorSet, using the fast animator resources, in which the back turns to the middle while
 * the value face turns out from it. Each animateToValue call starts that same set. Its start and
 * end are forwarded to the Callback; cancel and repeat are not forwarded.
 */
package com.zalvelin.videopoker.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.util.DataHolder;

public class DoubleUpCardFlipAnimation implements Animator.AnimatorListener {

    private Context mContext;
    private View   mBack;
    private View   mCardValue;
    private Callback mCallback;

    private AnimatorSet backToFront;

    public DoubleUpCardFlipAnimation(Context context, Callback callback, View cardValue, View back) {
        mBack = back;
        mCardValue = cardValue;
        // The layer type is fixed here, so changing the hardware setting later only affects
        // instances built afterwards.
        if (DataHolder.getInstance().isHardware()) {
            mBack.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            mCardValue.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mBack.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mCardValue.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // mContext must be assigned before createNormalSet runs, because the animators are
        // inflated from it.
        mContext = context;
        mCallback = callback;
        backToFront = createNormalSet(mCardValue, mBack);
    }

    public void animateToValue() {
        backToFront.start();
    }

    private AnimatorSet createNormalSet(View cardValue, View back) {
        Animator toMiddle = AnimatorInflater.loadAnimator(mContext, R.animator.to_middle_fast);
        Animator fromMiddle = AnimatorInflater.loadAnimator(mContext, R.animator.from_middle_fast);

        toMiddle.setTarget(back);
        fromMiddle.setTarget(cardValue);

        AnimatorSet normalSet = new AnimatorSet();
        normalSet.addListener(this);

        normalSet.playTogether(toMiddle, fromMiddle);

        return normalSet;
    }

    @Override
    public void onAnimationStart (Animator animation){
        mCallback.onAnimationStarted();
    }

    @Override
    public void onAnimationEnd (Animator animation){
        mCallback.onAnimationEnded();
    }

    @Override
    public void onAnimationCancel (Animator animation){

    }

    @Override
    public void onAnimationRepeat (Animator animation){

    }

    public interface Callback {

        void onAnimationStarted();

        void onAnimationEnded();
    }
}
