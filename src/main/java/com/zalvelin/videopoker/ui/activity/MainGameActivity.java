/*
 * Runs the main video-poker screen. The deal button steps through a three-value GameState kept in
 * the shared DataHolder: it asks DrawCardsFragment to deal or redraw, and it charges the bet
 * through PreferenceUtil on each new hand. The fragment reports back through Callback with state
 * changes, whether dealing is allowed, and the evaluated hand. A winning hand turns the deal
 * button into COLLECT and fades in the gamble button. Collecting credits the win. Gambling opens
 * the double-up screen, and any returning activity result clears the pending win. Banner and
 * interstitial ads, analytics events and a rate prompt are also handled here.
 */
package com.zalvelin.videopoker.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.advertisment.AdsManager;
import com.zalvelin.videopoker.app.App;
import com.zalvelin.videopoker.ui.fragments.DrawCardsFragment;
import com.zalvelin.videopoker.util.DataHolder;
import com.zalvelin.videopoker.util.IntentUtil;
import com.zalvelin.videopoker.util.NotificationUtil;
import com.zalvelin.videopoker.util.SoundUtil;
import com.zalvelin.videopoker.util.TextAnimationUtils;
import com.zalvelin.videopoker.util.WinningValues;
import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

public class MainGameActivity extends BaseActivity implements DrawCardsFragment.Callback {

    @BindView(R.id.parent1)
    FrameLayout mParent1;
    @BindView(R.id.parent2)
    FrameLayout mParent2;
    @BindView(R.id.parent3)
    FrameLayout mParent3;
    @BindView(R.id.parent4)
    FrameLayout mParent4;
    @BindView(R.id.parent5)
    FrameLayout mParent5;
    @BindView(R.id.dealButton)
    Button mDealButton;
    @BindView(R.id.currentBet)
    TextView mCurrentBet;
    @BindView(R.id.currentCoins)
    TextView mCurrentCoins;
    @BindView(R.id.gambleButton)
    Button mGambleButton;
    @BindView(R.id.betButton)
    Button mBetButton;
    @BindView(R.id.settingsButton)
    Button mSettingsButton;
    /**
     * Bound to the looper of the thread that constructs the activity. It is used only to delay the
     * fragment's first deal in drawFirstWithPrepare.
     */
    private Handler handler = new Handler();
    /**
     * Shared singleton holding the GameState, so the state is read from and written to one place
     * that outlives this instance. onDestroy resets it to DEFAULT.
     */
    private DataHolder dataHolder = DataHolder.getInstance();
    /**
     * While false the deal button does nothing. It is set false by drawFirstWithPrepare and
     * otherwise changes only through the fragment's canDraw callback.
     */
    private boolean canDraw = true;
    private AdView mMainScreenAd;
    private DrawCardsFragment drawCardsFragment;
    private AdRequest adRequest;
    /**
     * True from a winning evaluateHand until collect or onActivityResult. While it is true, the
     * deal button collects instead of dealing.
     */
    private boolean canCollect;
    private AdsManager mAdsManager = AdsManager.getInstance();
    /**
     * Result of the last evaluated hand. LOSE means no win is pending, and this field decides
     * whether the bet and gamble buttons respond.
     */
    private WinningValues winningValues = WinningValues.LOSE;

    @OnClick(R.id.betButton)
    public void showBetDialog() {
        // Bet changes are refused while a win is pending, so the bet that onGambleButtonClicked
        // multiplies cannot change before the win is used.
        if (winningValues != null && winningValues != WinningValues.LOSE) {
            return;
        }
        startActivity(new Intent(this, BetActivity.class));
    }

    @OnClick(R.id.settingsButton)
    public void onSettingButtonClicked() {
        startActivity(new Intent(this, SettingsActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @OnClick(R.id.gambleButton)
    public void onGambleButtonClicked() {
        if (winningValues == null || winningValues == WinningValues.LOSE) {
            return;
        }
        // The win is factor times bet. For example, a factor of 5 at bet 10 gives 50 coins, which
        // are passed to the double-up screen with the hand's name.
        long totalWin = winningValues.getFactor() * PreferenceUtil.get().getBet();
        IntentUtil.startDoubleUpActivity(this, totalWin, getString(winningValues.getNameResId()));
    }

    @OnClick(R.id.dealButton)
    public void onDrawButtonClicked() {
        // Taps are ignored while canDraw is false, which covers the time from drawFirstWithPrepare
        // until the fragment re-enables dealing.
        if (!canDraw) {
            return;
        }
        doAction();
    }

    /**
     * First deal from DEFAULT: charges the bet, then asks the fragment to deal. Unlike
     * drawFirstWithPrepare, it leaves GameState unchanged.
     */
    private void drawFirst() {
        handleDrawWithBet();
        drawCardsFragment.drawFirst();
    }


    /**
     * Second draw of the hand. No coins are charged here.
     */
    private void drawSecond() {
        drawCardsFragment.drawSecond();
    }

    /**
     * New hand started from DRAW2. It charges the bet, lets the fragment prepare, blocks the deal
     * button and sets DRAW1 at once. The actual deal is posted to run later.
     */
    private void drawFirstWithPrepare() {
        handleDrawWithBet();
        drawCardsFragment.prepareForFirst();
        // Stays blocked until the fragment calls canDraw(true). Without that callback the deal
        // button does nothing.
        canDraw = false;
        dataHolder.setGameState(GameState.DRAW1);
        // The fragment's drawFirst runs 150 ms later on the handler, after this method has
        // returned.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                drawCardsFragment.drawFirst();
            }
        }, 150);
    }

    private void doAction() {
        // A pending win takes priority over any game state and must be collected before the next
        // hand can start.
        if (canCollect) {
            collect();
            return;
        }
        // DEFAULT deals and locks the bet button. DRAW1 redraws and unlocks it. DRAW2 starts a new
        // hand through drawFirstWithPrepare and locks it again.
        if (dataHolder.getGameState() == GameState.DEFAULT) {
            drawFirst();
            mBetButton.setEnabled(false);
        } else if (dataHolder.getGameState() == GameState.DRAW1) {
            drawSecond();
            mBetButton.setEnabled(true);
        } else if (dataHolder.getGameState() == GameState.DRAW2) {
            drawFirstWithPrepare();
            mBetButton.setEnabled(false);
        }
    }

    @Override
    public void onStateChanged(GameState state) {
        // The fragment moves the game state through here, and doAction reads it back from
        // DataHolder.
        dataHolder.setGameState(state);
    }

    @Override
    public void canDraw(boolean can) {
        canDraw = can;
    }

    @Override
    public void onSignInSucceeded() {

    }

    @Override
    public void onSignInFailed() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void evaluateHand(WinningValues winningValue) {
        // Called by the fragment with the hand's result. It is counted in preferences and tracked
        // as an analytics event whether or not it wins.
        winningValues = winningValue;
        PreferenceUtil.get().incrementNumberOfWinningValue(winningValues);

        App.tracker.send(new HitBuilders.EventBuilder()
                .setAction("Player won")
                .setCategory("Main screen")
                .setLabel(winningValues.toString())
                .build());
        // Relies on enum order: every constant declared after LOSE counts as a win and leads to
        // the collect setup.
        if (winningValues.ordinal() > WinningValues.LOSE.ordinal()) {
            playWinSound(winningValues);
            setDealButtonText(false);
            showGambleButton(true);
            canCollect = true;
            NotificationUtil.showToast(winningValues.getNameResId());
            return;
        }
        // Reached only on a loss. The labels are reread from PreferenceUtil after
        // checkZeroBalance, so any balance change it makes is shown.
        PreferenceUtil.get().checkZeroBalance();
        mCurrentCoins.setText(getString(R.string.coins, "" + PreferenceUtil.get().getBalance()));
        mCurrentBet.setText(getString(R.string.bet, "" + PreferenceUtil.get().getBet()));
    }


    private void setDealButtonText(boolean isProgress) {
        // true restores DEAL and false shows COLLECT for a pending win. Both are literal strings,
        // not string resources.
        String text = isProgress ? "DEAL" : "COLLECT";
        mDealButton.setText(text);
    }

    private void showGambleButton(boolean show) {
        if (show) {
            mGambleButton.setVisibility(View.VISIBLE);
            // Fade in sets the button visible before animating alpha from 0 to 1 over 100 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mGambleButton, View.ALPHA, 0, 1);
            animator.setDuration(100);
            animator.start();
        } else {
            // Fade out hides the button only when the 100 ms animation ends. Until then it can
            // still be tapped, and onGambleButtonClicked's own LOSE check decides what a tap does.
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mGambleButton, View.ALPHA, 1, 0);
            fadeOut.setDuration(100);
            fadeOut.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    mGambleButton.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            fadeOut.start();
        }
    }

    private void handleDrawWithBet() {
        // decreaseCoins returns the new balance, which is shown straight away.
        long balance = PreferenceUtil.get().decreaseCoins();
        mCurrentCoins.setText(getString(R.string.coins, "" + balance));
    }

    private void collect() {
        // An interstitial is shown on collect when AdsManager allows, and then the next one is
        // requested.
        if (mAdsManager.shouldShowAd()) {
            mAdsManager.showAd();
            mAdsManager.loadAd();
        }
        showGambleButton(false);
        setDealButtonText(true);
        canCollect = false;
        // This must run before winningValues is reset to LOSE at the end, because the credit is
        // computed from it.
        long currentBalance = PreferenceUtil.get().increaseCoins(winningValues);
        setMaxChips();
        mCurrentCoins.setText(getString(R.string.coins, "" + currentBalance));
        TextAnimationUtils.animateDoubleUp(mCurrentCoins);
        winningValues = WinningValues.LOSE;
    }

    private void playWinSound(WinningValues winningValue) {
        // By enum order, wins ranked below FULL_HOUSE get the small-win sound, and FULL_HOUSE and
        // above get the big-win sound.
        if (winningValue.ordinal() < WinningValues.FULL_HOUSE.ordinal()) {
            SoundUtil.getInstance().playSound(R.raw.small_win);
        } else {
            SoundUtil.getInstance().playSound(R.raw.big_win);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_game);
        // Binding must follow setContentView so the layout's views exist. All @BindView fields are
        // null until this call.
        ButterKnife.bind(this);
        // The fragment comes from the layout, so drawCardsFragment is set before any click can
        // reach doAction.
        drawCardsFragment = (DrawCardsFragment) getFragmentManager().findFragmentById(R.id.drawFragment);
        mCurrentCoins.setText(getString(R.string.coins, "" + PreferenceUtil.get().getBalance()));
        mMainScreenAd = findViewById(R.id.mainScreenAd);
        // The request loads the banner below. Separately, AdsManager preloads the ad that collect
        // and onActivityResult may show.
        adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addKeyword("game")
                .setGender(AdRequest.GENDER_MALE)
                .tagForChildDirectedTreatment(false)
                .build();
        mMainScreenAd.loadAd(adRequest);
        mAdsManager.loadAd();
        // The rate prompt is offered only when a connection is active, because its rate action
        // opens the store.
        if (isNetworkAvailable()) {
            displayRateDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balance and bet are reread on every resume, so changes made on other screens such as
        // BetActivity appear here.
        mCurrentCoins.setText(getString(R.string.coins, "" + PreferenceUtil.get().getBalance()));
        mCurrentBet.setText(getString(R.string.bet, "" + PreferenceUtil.get().getBet()));
        if (mMainScreenAd != null)
            mMainScreenAd.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMainScreenAd != null)
            mMainScreenAd.pause();
    }

    @Override
    protected void onDestroy() {
        // Resets the shared state so the next instance starts from DEFAULT rather than mid-hand.
        DataHolder.getInstance().setGameState(GameState.DEFAULT);
        super.onDestroy();
        if (mMainScreenAd != null)
            mMainScreenAd.destroy();
    }

    private void displayRateDialog() {
        int gameCount = PreferenceUtil.get().getGameCounter();
        // Shown from the fourth counted game until the user rates. Choosing "later" leaves isRated
        // false, so the prompt comes back on a later onCreate.
        if (gameCount >= 4 && !PreferenceUtil.get().isRated()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.rate_video_poker)
                    .setMessage(R.string.rate_long)
                    .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            final String appPackageName = getPackageName();
                            // Tries the store app's URI first. If no activity handles it, the web
                            // store page is opened instead.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                            // Reached only after one of the two store intents has started. From
                            // then on the prompt is no longer shown.
                            PreferenceUtil.get().setIsRated(true);
                            App.tracker.send(new HitBuilders.EventBuilder()
                                    .setAction("Rate")
                                    .setLabel("Rated")
                                    .setCategory("Rate").build());
                        }
                    }).setNeutralButton(R.string.rate_later, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) { //later
                    App.tracker.send(new HitBuilders.EventBuilder().setAction("Rate")
                            .setLabel("Later")
                            .setCategory("Rate")
                            .build());
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /*
    *  returns availability of internet connection
    */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Null when no network is active. isConnected also rejects a network that is not yet
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning result clears the pending win and restores DEAL without crediting coins
        // here. Only request code 4321 can lead to an interstitial.
        super.onActivityResult(requestCode, resultCode, data);
        showGambleButton(false);
        winningValues = WinningValues.LOSE;
        canCollect = false;
        setDealButtonText(true);
        if (requestCode == 4321 && mAdsManager.shouldShowAd()) {
            mAdsManager.showAd();
            mAdsManager.loadAd();
        }
    }

    /**
     * DEFAULT and DRAW2 both make doAction start a new hand, while DRAW1 makes it redraw.
     */
    public enum GameState {DEFAULT, DRAW1, DRAW2}
}
