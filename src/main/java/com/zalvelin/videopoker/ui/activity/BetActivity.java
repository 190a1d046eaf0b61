/*
 * Shows the balance and a seek bar whose position plus one is the bet, and keeps the bet text in
 * step with the bar. Pressing the set-bet button writes that bet to PreferenceUtil and closes the
 * screen; leaving any other way stores nothing.
 */
package com.zalvelin.videopoker.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

/**
 * Chooses the bet, from 1 up to the balance, and stores it for the next deal.
 */
public class BetActivity extends Activity {

    @BindView(R.id.balanceText)
    TextView mBalanceText;
    @BindView(R.id.betText)
    TextView mBetText;
    @BindView(R.id.betSeekBar)
    SeekBar mBetSeekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet);
        ButterKnife.bind(this);
        long balance = PreferenceUtil.get().getBalance();
        mBalanceText.setText(getString(R.string.coins, "" + balance));
        // Bar positions 0 to max stand for the bets 1 to balance.
        mBetSeekBar.setMax((int) balance - 1);
        // The stored bet becomes bar position bet - 1. SeekBar clamps that position to 0 through
        // max, so a stored bet above the balance starts the bar at the balance.
        mBetSeekBar.setProgress(PreferenceUtil.get().getBet() - 1);
        // Called once directly because the listener is attached only after the setProgress above,
        // so that change runs no callback.
        showBet();
        mBetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showBet();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @OnClick(R.id.setBetButton)
    public void onSetBetClicked() {
        // For example, bar position 19 stores a bet of 20.
        PreferenceUtil.get().setBet(chosenBet());
        finish();
    }

    private int chosenBet() {
        return mBetSeekBar.getProgress() + 1;
    }

    private void showBet() {
        mBetText.setText(getString(R.string.bet, "" + chosenBet()));
    }
}
