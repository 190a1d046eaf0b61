/*
 * Connects MainGameActivity to its layout. The constructor looks up eleven required views under
 * the source view and stores them in the activity's fields. It sends the settings, deal, gamble
 * and bet buttons to the activity's click methods through debouncing listeners. Those four button
 * views are also kept in this object so unbind can detach their listeners. unbind nulls every
 * field it set, and it can succeed only once.
 */
package com.zalvelin.videopoker.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelin.videopoker.R;

public class MainGameActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind clears it, and a null value marks the binding as already
   * released.
   */
  private MainGameActivity target;

  /**
   * Held only so unbind can remove the listener set on it. The deal, gamble and bet views are kept
   * for the same reason.
   */
  private View settingsButtonView;

  private View dealButtonView;

  private View gambleButtonView;

  private View betButtonView;

  @UiThread
  public MainGameActivity_ViewBinding(MainGameActivity target) {
    // Searches from the window's decor view, so each id must be somewhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainGameActivity_ViewBinding(final MainGameActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing view or a view of the wrong type stops binding with an exception
    // that quotes the description.
    target.mParent1 = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'mParent1'", FrameLayout.class);
    target.mParent2 = Utils.findRequiredViewAsType(source, R.id.parent2, "field 'mParent2'", FrameLayout.class);
    target.mParent3 = Utils.findRequiredViewAsType(source, R.id.parent3, "field 'mParent3'", FrameLayout.class);
    target.mParent4 = Utils.findRequiredViewAsType(source, R.id.parent4, "field 'mParent4'", FrameLayout.class);
    target.mParent5 = Utils.findRequiredViewAsType(source, R.id.parent5, "field 'mParent5'", FrameLayout.class);
    target.mCurrentBet = Utils.findRequiredViewAsType(source, R.id.currentBet, "field 'mCurrentBet'", TextView.class);
    target.mCurrentCoins = Utils.findRequiredViewAsType(source, R.id.currentCoins, "field 'mCurrentCoins'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settingsButton, "field 'mSettingsButton' and method 'onSettingButtonClicked'");
    target.mSettingsButton = Utils.castView(view, R.id.settingsButton, "field 'mSettingsButton'", Button.class);
    settingsButtonView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dealButton, "field 'mDealButton' and method 'onDrawButtonClicked'");
    target.mDealButton = Utils.castView(view, R.id.dealButton, "field 'mDealButton'", Button.class);
    dealButtonView = view;
    // Deal taps pass through this listener's debounce and then through the activity's own canDraw
    // check, so both can suppress a tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.gambleButton, "field 'mGambleButton' and method 'onGambleButtonClicked'");
    target.mGambleButton = Utils.castView(view, R.id.gambleButton, "field 'mGambleButton'", Button.class);
    gambleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGambleButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.betButton, "field 'mBetButton' and method 'showBetDialog'");
    target.mBetButton = Utils.castView(view, R.id.betButton, "field 'mBetButton'", Button.class);
    betButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The bet button opens BetActivity through this method. The method returns early while a
        // win is pending.
        target.showBetDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent1 = null;
    target.mParent2 = null;
    target.mParent3 = null;
    target.mParent4 = null;
    target.mParent5 = null;
    target.mCurrentBet = null;
    target.mCurrentCoins = null;
    target.mSettingsButton = null;
    target.mDealButton = null;
    target.mGambleButton = null;
    target.mBetButton = null;

    // Detaching the listeners drops their references to the activity before the view references
    // themselves are cleared.
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;
    dealButtonView.setOnClickListener(null);
    dealButtonView = null;
    gambleButtonView.setOnClickListener(null);
    gambleButtonView = null;
    betButtonView.setOnClickListener(null);
    betButtonView = null;
  }
}
