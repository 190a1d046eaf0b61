/*
 * On a fresh start, checks that the package's launch intent opens a screen showing 100 coins and a
 * bet of 5. The activity class is taken from the intent, not named in the test.
 */
package com.zalvelin.videopoker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does: the manifest's launcher activity, in the manifest's
 * application. The README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheGameScreenWithStartingCoinsAndBet() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalvelin.videopoker");
        // The class name comes from the manifest, so the test follows whichever activity is
        // declared as the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so the texts are filled in
        // before they are read.
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        String coins = ((TextView) screen.findViewById(R.id.currentCoins)).getText().toString();
        String bet = ((TextView) screen.findViewById(R.id.currentBet)).getText().toString();
        System.out.println("Started " + screen.getClass().getSimpleName() + ": " + coins + ", " + bet);
        // These are the values shown with fresh preferences; a different starting balance or bet
        // fails both checks.
        assertEquals("COINS: 100", coins);
        assertEquals("BET: 5", bet);
    }
}
