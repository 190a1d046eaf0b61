/*
 * Stand-in for the full-screen ad of Google's mobile ads library, which no registry here serves.
 * A load call makes one ad ready at once; show() logs it and uses it up, so it shows once a load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i(TAG, "shown");
        }
    }
}
