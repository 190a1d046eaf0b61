/*
 * Stand-in for the analytics tracker of Google's analytics library, which no registry here
 * serves: each hit it is sent is written to the log under the tag "Tracker", and goes no further.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private static final String TAG = "Tracker";

    public void send(Map<String, String> params) {
        Log.i(TAG, params.toString());
    }
}
