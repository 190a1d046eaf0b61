/*
 * Fills a DrawCardView's selection indicator, face image and back image fields by id under a
 * source view; unbind sets them back to null, and a second unbind throws because target is already
 * cleared.
 */
package com.zalvelin.videopoker.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvelin.videopoker.R;

public class DrawCardView_ViewBinding implements Unbinder {
  private DrawCardView target;

  @UiThread
  public DrawCardView_ViewBinding(DrawCardView target) {
    this(target, target);
  }

  @UiThread
  public DrawCardView_ViewBinding(DrawCardView target, View source) {
    this.target = target;

    // The indicator stays a plain View, so it is looked up without a type check, while the two
    // images are checked as ImageView.
    target.mSelectedIndicator = Utils.findRequiredView(source, R.id.selectedIndicator, "field 'mSelectedIndicator'");
    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'mCardImage'", ImageView.class);
    target.mCardBack = Utils.findRequiredViewAsType(source, R.id.cardBack, "field 'mCardBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedIndicator = null;
    target.mCardImage = null;
    target.mCardBack = null;
  }
}
