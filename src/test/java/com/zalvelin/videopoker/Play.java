package com.zalvelin.videopoker;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.view.View;

import com.zalvelin.videopoker.util.SoundUtil;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests do and read as a player: tap, let time pass, hear, and read the log.
 */
final class Play {

    private Play() {
    }

    /**
     * Taps the view and runs what the tap posts, which also re-enables ButterKnife's debounced
     * clicks.
     */
    static void tap(View view) {
        view.performClick();
        idle(0);
    }

    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static boolean heard(int rawId) throws ReflectiveOperationException {
        Field pool = SoundUtil.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(SoundUtil.getInstance())).wasResourcePlayed(rawId);
    }

    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
