/*
 * Opens the double-up screen, passing the win amount as a long and its name as a string under the
 * two keys below, and applies a slide transition.
 */
package com.zalvelin.videopoker.util;

import android.app.Activity;
import android.content.Intent;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.ui.activity.DoubleUpActivity;

public class IntentUtil {
    public static final String WIN_AMOUNT = "win_amount";
    public static final String WIN_NAME = "win_name";

    public static void startDoubleUpActivity(Activity activity, long win, String winName) {
        Intent intent = new Intent(activity, DoubleUpActivity.class);
        intent.putExtra(WIN_AMOUNT, win);
        intent.putExtra(WIN_NAME, winName);
        // The calling activity receives the result in onActivityResult under request code 4321.
        activity.startActivityForResult(intent, 4321);
        activity.overridePendingTransition(R.anim.slide_in_top,R.anim.slide_out_bottom);
    }
}
