/*
 * Plays short sound effects through a SoundPool held in one shared instance that init creates. The
 * constructor fixes a single playback volume from the music stream and preloads four effects,
 * mapping each raw resource id to its pool sample id. playSound plays a mapped sample; for an
 * unmapped resource, it loads the resource and plays it once loading completes. Every call is
 * skipped unless DataHolder has sound enabled, so DataHolder.init must run first.
 */
package com.zalvelin.videopoker.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.zalvelin.videopoker.R;

import java.util.HashMap;

public class SoundUtil {
    public static final int SOURCE_QUALITY = 0;
    public static final int MAX_NUMBER_STREAMS = 5;
    private static SoundUtil instance;
    private AudioManager audioManager;
    private Context context;
    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundPoolMap;
    private int soundID;
    private MediaPlayer mediaPlayer;
    private float volume, currentVolume, maxVolume;

    public SoundUtil(Context context) {
        this.context = context.getApplicationContext();

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The ratio is read only once: for example, a current volume of 6 out of a maximum of 15
        // gives 0.4, and later volume changes do not affect it.
        volume = currentVolume / maxVolume;

        // At most five effects can sound at the same time.
        soundPool = new SoundPool(MAX_NUMBER_STREAMS,
                AudioManager.STREAM_MUSIC, SOURCE_QUALITY);
        soundPoolMap = new HashMap<>();

        soundPoolMap.put(R.raw.card_place, soundPool.load(context, R.raw.card_place, 1));
        soundPoolMap.put(R.raw.small_win, soundPool.load(context, R.raw.small_win, 1));
        soundPoolMap.put(R.raw.big_win, soundPool.load(context, R.raw.big_win, 1));
        soundPoolMap.put(R.raw.double_up, soundPool.load(context, R.raw.double_up, 1));
    }

    public static void init(Context context) {
        instance = new SoundUtil(context);
    }

    public static SoundUtil getInstance() {
        return instance;
    }

    public void playSound(int id) {
        if (DataHolder.getInstance().isPlaySound()) {
            // The play arguments are left and right volume, priority 1, no loop and normal rate
            // 1f.
            if (soundPoolMap.containsKey(id))
                soundPool.play(soundPoolMap.get(id), volume, volume, 1, 0, 1f);
            else {
                soundPool.load(context, id, 1);
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        soundPool.play(sampleId, volume, volume, 1, 0, 1f);
                    }
                });
            }
        }
    }

    public void playBackgroundMusic() {
    }

    public void stopBackgroundMusic() {
    }


}
