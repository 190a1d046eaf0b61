/*
 * Plays an 800 ms emphasis on a view: the view starts enlarged at 1.4, settles to normal size, and
 * shakes with shrinking offsets that end at 0.
 */
package com.zalvelin.videopoker.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class TextAnimationUtils {
    public static void animateDoubleUp(View text) {
        // Each unit is one percent of the view's size: a width of 200 gives 2 px, so the first
        // horizontal swing is 6 px. A view that is not yet laid out has size 0 and only scales.
        final float x_dev = (float) (text.getWidth() / 100.0);
        final float y_dev = (float) (text.getHeight() / 100.0);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(800);

        set.playTogether(ObjectAnimator.ofFloat(text, "scaleX", 1.4f, 1.4f, 1.3f, 1f),
                ObjectAnimator.ofFloat(text, "scaleY", 1.4f, 1.4f, 1.3f, 1f),
                ObjectAnimator.ofFloat(text, "translationX", 0 * x_dev, 3 * x_dev, -2.5f * x_dev, 1.7f * x_dev, -1.25f * x_dev, 1.1f * x_dev, 0 * x_dev, 0),
                ObjectAnimator.ofFloat(text, "translationY", 0 * y_dev, -5f * y_dev, 5 * y_dev, -3 * y_dev, 3 * y_dev, 1.4f * y_dev, 0 * y_dev, 0));
        set.start();

    }
}
