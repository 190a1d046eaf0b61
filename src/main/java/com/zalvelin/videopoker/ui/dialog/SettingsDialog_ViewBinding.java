/*
 * ButterKnife binding for SettingsDialog. The constructor looks up the two toggle views and the
 * close button in the inflated layout, stores them in the dialog's fields and routes close clicks
 * to onCloseDialog. unbind clears those fields and the click listener.
 */
package com.zalvelin.videopoker.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelin.videopoker.R;

public class SettingsDialog_ViewBinding implements Unbinder {
  private SettingsDialog target;

  private View closeDialogView;

  @UiThread
  public SettingsDialog_ViewBinding(final SettingsDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing or has another
    // type.
    target.mHardwareAcceleration = Utils.findRequiredViewAsType(source, R.id.hardwareAcceleration, "field 'mHardwareAcceleration'", TextView.class);
    target.mSound = Utils.findRequiredViewAsType(source, R.id.sound, "field 'mSound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeDialog, "method 'onCloseDialog'");
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsDialog target = this.target;
    // A second unbind call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHardwareAcceleration = null;
    target.mSound = null;

    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
