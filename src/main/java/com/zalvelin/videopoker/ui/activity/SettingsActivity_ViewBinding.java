/*
 * Attaches debounced click listeners that call SettingsActivity's two handlers, and unbind removes
 * them. The local view variable is reused for both lookups, so each button is also kept in its own
 * field for unbind.
 */
package com.zalvelin.videopoker.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelin.videopoker.R;

/**
 * Binds the click handlers of the settings screen's two buttons.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View optionsButtonView;

  private View payTableButtonView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if optionsButton is missing from the layout, and the message names the handler
    // method.
    view = Utils.findRequiredView(source, R.id.optionsButton, "method 'onOptionsClicked'");
    optionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payTableButton, "method 'onPayTableClicked'");
    payTableButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayTableClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws IllegalStateException, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the closures that hold target.
    optionsButtonView.setOnClickListener(null);
    optionsButtonView = null;
    payTableButtonView.setOnClickListener(null);
    payTableButtonView = null;
  }
}
