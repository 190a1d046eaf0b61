/*
 * Drives the rate prompt across simulated process restarts: restart clears the recorded dialogs
 * and calls App.onCreate again, and open builds and sets up a fresh MainGameActivity. The first
 * test shows the prompt staying away for three starts, appearing on the fourth, coming back after
 * a neutral tap that logs "Later" through the Tracker stub, and staying away after a positive tap
 * opens the store link and marks the app rated. The second test sets a game counter of 10 and
 * removes the active network, and expects no prompt.
 */
package com.zalvelin.videopoker;

import static com.zalvelin.videopoker.Play.logged;
import static com.zalvelin.videopoker.Play.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.zalvelin.videopoker.app.App;
import com.zalvelin.videopoker.ui.activity.MainGameActivity;
import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Robolectric starts the app once for each test; each further start is a restart of the process.
 */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    @Test
    public void promptShowsFromTheFourthStartComesBackAfterLaterAndStopsOnceRated() {
        // The first start is the one Robolectric makes for the test, so restart runs only from the
        // second.
        for (int start = 1; start <= 3; start++) {
            if (start > 1) {
                restart();
            }
            open();
            // The message names which start showed a dialog too early.
            assertNull("start " + start, ShadowAlertDialog.getLatestAlertDialog());
        }

        restart();
        open();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Rate Video Poker", shadowOf(prompt).getTitle().toString());
        // tap also idles the main looper, so the button's handler and its Tracker hit run before
        // the log is read.
        tap(prompt.getButton(DialogInterface.BUTTON_NEUTRAL));
        // The test expects the neutral tap's hit to be the first "Tracker" line logged.
        assertTrue(logged("Tracker").get(0).contains("Later"));

        restart();
        MainGameActivity game = open();
        prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button starts a view intent on the store link that carries the app's
        // package name.
        assertEquals("market://details?id=com.zalvelin.videopoker",
                shadowOf(game).getNextStartedActivity().getDataString());
        assertTrue(PreferenceUtil.get().isRated());
        assertTrue(logged("Tracker").get(1).contains("Rated"));

        restart();
        open();
        // Once rated, a further restart brings no prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noPromptWithoutAConnection() {
        PreferenceUtil.get().setGameCounter(10);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the device reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private void restart() {
        // Without this reset, getLatestAlertDialog would still return the previous start's prompt
        // and the null checks would fail.
        ShadowAlertDialog.reset();
        ((App) RuntimeEnvironment.getApplication()).onCreate();
    }

    private MainGameActivity open() {
        return Robolectric.buildActivity(MainGameActivity.class).setup().get();
    }
}
