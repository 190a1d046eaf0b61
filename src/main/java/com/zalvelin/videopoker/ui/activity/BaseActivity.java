package com.zalvelin.videopoker.ui.activity;

import android.support.v4.app.FragmentActivity;

import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

/**
 * Base of the game screens: keeps the highest balance and receives the sign-in callbacks.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * No sign-in service is built in, so none of the sign-in callbacks is ever called.
     */
    public void onSignInSucceeded() {
    }

    public void onSignInFailed() {
    }

    public void onDisconnected() {
    }

    /**
     * Stores the current balance as the highest one when it is a new high.
     */
    protected void setMaxChips() {
        long balance = PreferenceUtil.get().getBalance();
        if (balance > PreferenceUtil.get().getMaxChips()) {
            PreferenceUtil.get().setMaxChips(balance);
        }
    }
}
