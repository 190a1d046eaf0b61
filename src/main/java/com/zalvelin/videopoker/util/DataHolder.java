/*
 * Holds process-wide game state in one instance that init creates or replaces; getInstance returns
 * null until init has run. Other classes read it to decide behaviour: DrawCardView takes taps only
 * in DRAW1 while no animation is flagged, and SoundUtil plays only when sound is enabled.
 */
package com.zalvelin.videopoker.util;

import android.content.Context;

import com.zalvelin.videopoker.ui.activity.MainGameActivity;

public class DataHolder {
    /**
     * Each new instance starts in DEFAULT, so calling init again also resets the game state.
     */
    private MainGameActivity.GameState gameState = MainGameActivity.GameState.DEFAULT;
    private boolean animationRunning;
    private boolean isHardware;
    /**
     * Defaults to false, so sounds stay silent until setPlaySound(true) is called.
     */
    private boolean playSound;
    private Context context;

    private DataHolder(Context context) {
        this.context = context;
    }

    private static DataHolder instance;

    public static void init(Context context) {
        instance = new DataHolder(context);
    }

    public static DataHolder getInstance() {
        return instance;
    }

    public MainGameActivity.GameState getGameState() {
        return gameState;
    }

    public void setGameState(MainGameActivity.GameState gameState) {
        this.gameState = gameState;
    }

    public boolean isAnimationRunning() {
        return animationRunning;
    }

    public void setAnimationRunning(boolean animationRunning) {
        this.animationRunning = animationRunning;
    }

    public boolean isHardware() {
        return isHardware;
    }

    public void setHardware(boolean hardware) {
        isHardware = hardware;
    }

    public boolean isPlaySound() {
        return playSound;
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }
}
