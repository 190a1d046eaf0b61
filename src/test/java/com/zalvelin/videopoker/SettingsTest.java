/*
 * Opens the settings screen as a player would before each test: tap the game's settings button,
 * take the intent it started and build SettingsActivity from that intent. The tests cover the
 * options dialog's sound and hardware toggles, how they show and whether they last past an
 * App.onCreate restart, the pay table at a bet of 10, and the thanks dialog's close button.
 * assertSilentGameWithHardwareLayers builds a fresh game, deals, and uses Play.heard, which reads
 * SoundUtil's private SoundPool by reflection, to check that no card sound played.
 */
package com.zalvelin.videopoker;

import static com.zalvelin.videopoker.Play.heard;
import static com.zalvelin.videopoker.Play.idle;
import static com.zalvelin.videopoker.Play.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.zalvelin.videopoker.app.App;
import com.zalvelin.videopoker.ui.activity.MainGameActivity;
import com.zalvelin.videopoker.ui.activity.PayScaleActivity;
import com.zalvelin.videopoker.ui.activity.SettingsActivity;
import com.zalvelin.videopoker.ui.dialog.ThanksForSupportDialog;
import com.zalvelin.videopoker.util.DataHolder;
import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingsActivity settings;

    @Before
    public void openSettingsFromTheGame() {
        MainGameActivity game = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        tap(game.findViewById(R.id.settingsButton));
        // Robolectric records the intent instead of launching it, which is why the next line
        // builds the activity by hand.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
    }

    @Test
    public void soundAndHardwareChoicesShowTakeEffectAndOutlastARestart() throws Exception {
        tap(settings.findViewById(R.id.optionsButton));
        // The options dialog is added under the tag "TAG".
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("TAG");
        assertTrue(dialog.getDialog().isShowing());
        View sound = dialog.getDialog().findViewById(R.id.sound);
        View hardware = dialog.getDialog().findViewById(R.id.hardwareAcceleration);
        // Defaults: sound on, hardware acceleration off.
        assertTrue(sound.isSelected());
        assertFalse(hardware.isSelected());
        // The unselected hardware toggle's color serves as the reference for the off state.
        int offColor = color(hardware);

        tap(sound);
        tap(hardware);
        assertFalse(sound.isSelected());
        assertTrue(hardware.isSelected());
        // After both taps, sound shows the off color and hardware shows a different one.
        assertEquals(offColor, color(sound));
        assertNotEquals(offColor, color(hardware));
        tap(dialog.getDialog().findViewById(R.id.closeDialog));
        // Closing removes the fragment, not just hides its dialog.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("TAG"));

        // Checked once before and once after App.onCreate, so the choices must come back from
        // stored preferences, not only from memory.
        assertSilentGameWithHardwareLayers();
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertSilentGameWithHardwareLayers();
        assertFalse(PreferenceUtil.get().isSoundOn());
    }

    @Test
    public void payTableListsEachWinningHandAtTheCurrentBet() {
        // At a bet of 10, the first and last entries read 10 and 50000, that is 1 and 5000 times
        // the bet.
        PreferenceUtil.get().setBet(10);
        tap(settings.findViewById(R.id.payTableButton));
        Intent started = shadowOf(settings).getNextStartedActivity();
        PayScaleActivity payTable = Robolectric.buildActivity(PayScaleActivity.class, started).setup().get();
        ListView quotas = payTable.findViewById(R.id.quotaList);
        assertEquals(11, quotas.getAdapter().getCount());
        assertEquals("Jacks or Better: 10", quotas.getAdapter().getItem(0));
        assertEquals("Natural Royal Flush: 50000", quotas.getAdapter().getItem(10));

        tap(payTable.findViewById(R.id.backButton));
        // The back button finishes the pay table activity.
        assertTrue(payTable.isFinishing());
    }

    @Test
    public void thankYouDialogClosesOnItsButton() {
        ThanksForSupportDialog.show(settings.getSupportFragmentManager());
        // Lets the pending fragment transaction commit, so the lookup by tag "dialog" finds it.
        idle(0);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog.getDialog().isShowing());
        tap(dialog.getDialog().findViewById(R.id.closeButton));
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    /**
     * A game screen opened now deals in silence, and its cards flip on hardware layers.
     */
    private void assertSilentGameWithHardwareLayers() throws Exception {
        MainGameActivity game = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        // The hardware setting shows as a hardware layer on the card back view.
        assertEquals(View.LAYER_TYPE_HARDWARE, game.findViewById(R.id.cardBack).getLayerType());
        tap(game.findViewById(R.id.dealButton));
        // One second of looper time lets the deal run, including any sound it would play.
        idle(1000);
        assertFalse(heard(R.raw.card_place));
        // The sound choice also reaches DataHolder as a flag.
        assertFalse(DataHolder.getInstance().isPlaySound());
    }

    private int color(View toggle) {
        // getCurrent picks the drawable for the toggle's present state; the cast assumes that
        // state is drawn as a plain color.
        return ((ColorDrawable) toggle.getBackground().getCurrent()).getColor();
    }
}
