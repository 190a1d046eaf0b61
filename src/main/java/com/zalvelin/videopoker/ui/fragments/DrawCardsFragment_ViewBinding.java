/*
 * Connects a DrawCardsFragment to its five DrawCardView children. The constructor finds each card
 * view by id under the source view and stores it in the fragment's matching field, and unbind
 * clears those fields again. A missing id, or a view of another type, makes the lookup fail with
 * an exception that names the field.
 */
package com.zalvelin.videopoker.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.ui.view.DrawCardView;

public class DrawCardsFragment_ViewBinding implements Unbinder {
  private DrawCardsFragment target;

  @UiThread
  public DrawCardsFragment_ViewBinding(DrawCardsFragment target, View source) {
    this.target = target;

    target.mCardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'mCardView1'", DrawCardView.class);
    target.mCardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'mCardView2'", DrawCardView.class);
    target.mCardView3 = Utils.findRequiredViewAsType(source, R.id.cardView3, "field 'mCardView3'", DrawCardView.class);
    target.mCardView4 = Utils.findRequiredViewAsType(source, R.id.cardView4, "field 'mCardView4'", DrawCardView.class);
    target.mCardView5 = Utils.findRequiredViewAsType(source, R.id.cardView5, "field 'mCardView5'", DrawCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawCardsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView1 = null;
    target.mCardView2 = null;
    target.mCardView3 = null;
    target.mCardView4 = null;
    target.mCardView5 = null;
  }
}
