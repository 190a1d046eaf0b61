/*
 * Reads the win amount and hand name from the starting intent, shows them with the balance, and
 * passes high and low guesses to DoubleUpFragment, which answers through onCardGuessed. currentWin
 * is the amount still at risk: a right guess doubles it, a wrong one sets it to zero and closes
 * the screen after a delay. HALF moves half of it to the balance, and COLLECT moves the rest and
 * closes. The balance grows only through HALF and COLLECT, so a loss or leaving the screen banks
 * nothing that is still pending.
 */
package com.zalvelin.videopoker.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.ui.fragments.DoubleUpFragment;
import com.zalvelin.videopoker.util.IntentUtil;
import com.zalvelin.videopoker.util.SoundUtil;
import com.zalvelin.videopoker.util.TextAnimationUtils;
import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

/**
 * Gambles a win on high or low: a right guess doubles it, a wrong one loses it. HALF banks half
 * of it, COLLECT banks all of it and returns to the game.
 */
public class DoubleUpActivity extends BaseActivity implements DoubleUpFragment.DoubleUpFragmentCallback {

    /**
     * How long a losing card stays on screen before the game returns.
     */
    private static final int LOST_CARD_DELAY = 1000;

    @BindView(R.id.currentWinText)
    TextView mCurrentWinText;
    @BindView(R.id.lowButton)
    Button mLowButton;
    @BindView(R.id.collectButton)
    Button mCollectButton;
    @BindView(R.id.highButton)
    Button mHighButton;
    @BindView(R.id.winName)
    TextView mWinName;
    @BindView(R.id.halfButton)
    Button mHalfButton;
    @BindView(R.id.coinsText)
    TextView coinsText;

    /**
     * Created with the activity on the main thread, so the posted next card and the delayed finish
     * run on that thread.
     */
    private Handler handler = new Handler();
    private DoubleUpFragment doubleUpFragment;
    private long currentWin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_up);
        ButterKnife.bind(this);
        doubleUpFragment = (DoubleUpFragment) getFragmentManager().findFragmentById(R.id.doubleUpFragment);
        // Becomes 0 when the intent has no win amount.
        currentWin = getIntent().getLongExtra(IntentUtil.WIN_AMOUNT, 0);
        mWinName.setText(getIntent().getStringExtra(IntentUtil.WIN_NAME));
        showAmounts();
    }

    @OnClick(R.id.highButton)
    public void onHighClicked() {
        doubleUpFragment.doubleUp(true);
    }

    @OnClick(R.id.lowButton)
    public void onLowClicked() {
        doubleUpFragment.doubleUp(false);
    }

    @OnClick(R.id.halfButton)
    public void onHalfClicked() {
        // Integer division rounds the banked half down, so an odd coin stays at risk: 401 banks
        // 200 and keeps 201.
        long half = currentWin / 2;
        PreferenceUtil.get().increaseBalance(half);
        currentWin -= half;
        showAmounts();
    }

    @OnClick(R.id.collectButton)
    public void onCollectClicked() {
        PreferenceUtil.get().increaseBalance(currentWin);
        // Runs after increaseBalance so the collected win counts toward the highest balance.
        setMaxChips();
        finish();
    }

    @Override
    public void onCardGuessed(boolean isCorrect) {
        if (isCorrect) {
            // For example, three right guesses in a row turn 100 into 200, then 400, then 800.
            currentWin *= 2;
            SoundUtil.getInstance().playSound(R.raw.double_up);
            showAmounts();
            TextAnimationUtils.animateDoubleUp(mCurrentWinText);
            // The fragment lets a card be added only once this callback has returned.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    doubleUpFragment.addCard(true);
                }
            });
        } else {
            currentWin = 0;
            showAmounts();
            // The zero shows at once, but finishing waits for LOST_CARD_DELAY.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, LOST_CARD_DELAY);
        }
    }

    private void showAmounts() {
        // Called after every change to the pending win or the balance, so both texts stay current.
        mCurrentWinText.setText("" + currentWin);
        coinsText.setText(getString(R.string.coins, "" + PreferenceUtil.get().getBalance()));
    }
}
