package com.zalvelin.videopoker.util;

/**
 * Debug logging entry point; logging is disabled, so calls do nothing.
 */
public class Alog {

    /**
     * Does nothing. Callers still build their message arguments.
     */
    public static void d(String message) {
    }
}
