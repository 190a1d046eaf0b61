package com.zalvelin.videopoker.advertisment;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The interstitial ad that the game shows after a collect and after a double-up. init must run
 * before getInstance.
 */
public class AdsManager {
    private static AdsManager instance;

    private final InterstitialAd interstitialAd;

    private AdsManager(Context context) {
        interstitialAd = new InterstitialAd(context);
    }

    public static void init(Context context) {
        instance = new AdsManager(context.getApplicationContext());
    }

    public static AdsManager getInstance() {
        return instance;
    }

    public void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean shouldShowAd() {
        return interstitialAd.isLoaded();
    }

    public void showAd() {
        interstitialAd.show();
    }
}
