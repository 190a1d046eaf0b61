/*
 * Points BetActivity's three view fields at views under the given source and sends the set-bet
 * button's clicks to onSetBetClicked; unbind undoes both. findRequiredView throws when an id is
 * not in the layout, so all four ids must be present.
 */
package com.zalvelin.videopoker.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelin.videopoker.R;

/**
 * Binds the bet screen's texts and bar, and the set-bet button's click handler.
 */
public class BetActivity_ViewBinding implements Unbinder {
  private BetActivity target;

  private View setBetButtonView;

  @UiThread
  public BetActivity_ViewBinding(BetActivity target) {
    // With no source view given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BetActivity_ViewBinding(final BetActivity target, View source) {
    this.target = target;

    View view;
    target.mBalanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'mBalanceText'", TextView.class);
    target.mBetText = Utils.findRequiredViewAsType(source, R.id.betText, "field 'mBetText'", TextView.class);
    target.mBetSeekBar = Utils.findRequiredViewAsType(source, R.id.betSeekBar, "field 'mBetSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.setBetButton, "method 'onSetBetClicked'");
    setBetButtonView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a double tap
    // does not store the bet and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetBetClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BetActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalanceText = null;
    target.mBetText = null;
    target.mBetSeekBar = null;

    // Removing the listener drops the closure that holds the target activity.
    setBetButtonView.setOnClickListener(null);
    setBetButtonView = null;
  }
}
