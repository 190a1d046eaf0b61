/*
 * Binds PayScaleActivity's list view field and routes taps on the back button to onBack through a
 * debouncing listener. The back button is stored only here and not in the activity. unbind clears
 * the list field and detaches the listener, and it throws if it is called a second time.
 */
package com.zalvelin.videopoker.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelin.videopoker.R;

public class PayScaleActivity_ViewBinding implements Unbinder {
  private PayScaleActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View backButtonView;

  @UiThread
  public PayScaleActivity_ViewBinding(PayScaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayScaleActivity_ViewBinding(final PayScaleActivity target, View source) {
    this.target = target;

    View view;
    target.mQuotaList = Utils.findRequiredViewAsType(source, R.id.quotaList, "field 'mQuotaList'", ListView.class);
    // Required lookup bound to a method only. A missing back button stops binding with an
    // exception.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayScaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target afterwards makes any later unbind throw.
    this.target = null;

    target.mQuotaList = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
