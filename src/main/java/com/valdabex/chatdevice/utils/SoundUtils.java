/*
 * Releases the shared SoundPool and clears it, so later release calls do nothing.
 */
package com.valdabex.chatdevice.utils;

import android.media.SoundPool;

public class SoundUtils {
    private static SoundPool soundPool;

    public static void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
