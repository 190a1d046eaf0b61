package com.zalvelin.videopoker.app;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.zalvelin.videopoker.advertisment.AdsManager;
import com.zalvelin.videopoker.util.DataHolder;
import com.zalvelin.videopoker.util.NotificationUtil;
import com.zalvelin.videopoker.util.SoundUtil;
import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

/**
 * Sets up the singletons before any screen reads them, and counts each start as one game.
 */
public class App extends Application {
    /**
     * The analytics property that the hits go to. The stand-in tracker in stubs/ sends none.
     */
    private static final String TRACKING_ID = "UA-00000000-0";

    public static Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtil.init(this);
        DataHolder.init(this);
        // The stored settings take effect from the start, not only once the settings dialog opens.
        DataHolder.getInstance().setPlaySound(PreferenceUtil.get().isSoundOn());
        DataHolder.getInstance().setHardware(PreferenceUtil.get().isHardwareAcc());
        SoundUtil.init(this);
        NotificationUtil.init(this);
        AdsManager.init(this);
        tracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
        PreferenceUtil.get().setGameCounter(PreferenceUtil.get().getGameCounter() + 1);
    }
}
