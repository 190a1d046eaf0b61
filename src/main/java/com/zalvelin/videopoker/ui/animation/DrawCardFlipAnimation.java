/*
 * Flips one card of the dealt hand from its back face to its value face, the same way as
 * DoubleUpCardFlipAnimation but with the normal-speed animator resources. The layer type of both
 * faces is chosen from DataHolder's hardware flag during construction. One AnimatorSet is built
 * there and reused by every animateToValue call. The set's start and end reach the Callback;
 * cancel and repeat are not passed on.
 */
package com.zalvelin.videopoker.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.util.DataHolder;

public class DrawCardFlipAnimation implements Animator.AnimatorListener {

    private Context mContext;
    private View   mBack;
    private View   mCardValue;
    private Callback mCallback;

    private AnimatorSet backToFront;

    public DrawCardFlipAnimation(Context context, Callback callback, View cardValue, View back) {
        mBack = back;
        mCardValue = cardValue;
        mContext = context;
        mCallback = callback;

        // The hardware flag is read only here, so a later change of the setting leaves this
        // instance's layers as they are.
        if(DataHolder.getInstance().isHardware()) {
            mBack.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            mCardValue.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mBack.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mCardValue.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Built only after mContext is assigned above, since inflating the animators needs it.
        backToFront = createNormalSet(mCardValue, mBack);
    }

    public void animateToValue() {
        backToFront.start();
    }

    private AnimatorSet createNormalSet(View cardValue, View back) {
        Animator toMiddle = AnimatorInflater.loadAnimator(mContext, R.animator.to_middle_normal);
        Animator fromMiddle = AnimatorInflater.loadAnimator(mContext, R.animator.from_middle_normal);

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
