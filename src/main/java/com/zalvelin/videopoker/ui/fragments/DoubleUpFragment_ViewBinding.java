/*
 * ButterKnife binding for DoubleUpFragment. It looks up the FrameLayout that holds the card row
 * and stores it in the fragment; unbind clears it again.
 */
package com.zalvelin.videopoker.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvelin.videopoker.R;

public class DoubleUpFragment_ViewBinding implements Unbinder {
  private DoubleUpFragment target;

  @UiThread
  public DoubleUpFragment_ViewBinding(DoubleUpFragment target, View source) {
    this.target = target;

    target.mCardsParent = Utils.findRequiredViewAsType(source, R.id.cardsParent, "field 'mCardsParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleUpFragment target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardsParent = null;
  }
}
