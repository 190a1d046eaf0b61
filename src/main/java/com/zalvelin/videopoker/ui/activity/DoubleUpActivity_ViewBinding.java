/*
 * Connects a DoubleUpActivity to its layout. The constructor looks up each required view under the
 * source view and stores it in the activity's fields. It also routes the low, collect, high and
 * half buttons to the activity's matching click methods through debouncing listeners. The four
 * button views are also kept here, so that unbind can later detach their listeners. unbind nulls
 * every activity field it set, and it may succeed only once per binding object.
 */
package com.zalvelin.videopoker.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelin.videopoker.R;

public class DoubleUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DoubleUpActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it. The same holds for the
   * other three button views.
   */
  private View lowButtonView;

  private View collectButtonView;

  private View highButtonView;

  private View halfButtonView;

  @UiThread
  public DoubleUpActivity_ViewBinding(DoubleUpActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleUpActivity_ViewBinding(final DoubleUpActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup. A missing view stops binding with an exception whose message uses the
    // quoted description.
    target.mCurrentWinText = Utils.findRequiredViewAsType(source, R.id.currentWinText, "field 'mCurrentWinText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lowButton, "field 'mLowButton' and method 'onLowClicked'");
    target.mLowButton = Utils.castView(view, R.id.lowButton, "field 'mLowButton'", Button.class);
    lowButtonView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap calls onLowClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.collectButton, "field 'mCollectButton' and method 'onCollectClicked'");
    target.mCollectButton = Utils.castView(view, R.id.collectButton, "field 'mCollectButton'", Button.class);
    collectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.highButton, "field 'mHighButton' and method 'onHighClicked'");
    target.mHighButton = Utils.castView(view, R.id.highButton, "field 'mHighButton'", Button.class);
    highButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHighClicked();
      }
    });
    target.mWinName = Utils.findRequiredViewAsType(source, R.id.winName, "field 'mWinName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.halfButton, "field 'mHalfButton' and method 'onHalfClicked'");
    target.mHalfButton = Utils.castView(view, R.id.halfButton, "field 'mHalfButton'", Button.class);
    halfButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHalfClicked();
      }
    });
    target.coinsText = Utils.findRequiredViewAsType(source, R.id.coinsText, "field 'coinsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleUpActivity target = this.target;
    // A second call throws instead of clearing again, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentWinText = null;
    target.mLowButton = null;
    target.mCollectButton = null;
    target.mHighButton = null;
    target.mWinName = null;
    target.mHalfButton = null;
    target.coinsText = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    lowButtonView.setOnClickListener(null);
    lowButtonView = null;
    collectButtonView.setOnClickListener(null);
    collectButtonView = null;
    highButtonView.setOnClickListener(null);
    highButtonView = null;
    halfButtonView.setOnClickListener(null);
    halfButtonView = null;
  }
}
