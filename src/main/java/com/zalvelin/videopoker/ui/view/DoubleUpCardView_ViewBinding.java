/*
 * Fills a DoubleUpCardView's face and back image fields by looking up their ids under a source
 * view and casting each to ImageView; unbind nulls the fields again, and a second unbind throws.
 */
package com.zalvelin.videopoker.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvelin.videopoker.R;

public class DoubleUpCardView_ViewBinding implements Unbinder {
  private DoubleUpCardView target;

  /**
   * Uses the card view itself as the search root, which suits a view that inflates its own layout
   * into itself.
   */
  @UiThread
  public DoubleUpCardView_ViewBinding(DoubleUpCardView target) {
    this(target, target);
  }

  @UiThread
  public DoubleUpCardView_ViewBinding(DoubleUpCardView target, View source) {
    this.target = target;

    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'mCardImage'", ImageView.class);
    target.mCardBack = Utils.findRequiredViewAsType(source, R.id.cardBack, "field 'mCardBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleUpCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardImage = null;
    target.mCardBack = null;
  }
}
