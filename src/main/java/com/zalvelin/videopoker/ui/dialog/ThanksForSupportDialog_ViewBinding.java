/*
 * ButterKnife binding for ThanksForSupportDialog. It finds the close button, stores it in the
 * dialog's field and routes its clicks to onClose; unbind clears the field and the listener.
 */
package com.zalvelin.videopoker.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelin.videopoker.R;

public class ThanksForSupportDialog_ViewBinding implements Unbinder {
  private ThanksForSupportDialog target;

  private View closeButtonView;

  @UiThread
  public ThanksForSupportDialog_ViewBinding(final ThanksForSupportDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closeButton, "field 'mCloseButton' and method 'onClose'");
    target.mCloseButton = Utils.castView(view, R.id.closeButton, "field 'mCloseButton'", Button.class);
    closeButtonView = view;
    // The debouncing listener ignores repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThanksForSupportDialog target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseButton = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
