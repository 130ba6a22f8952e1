/*
 * Device identity helpers: the serial from Build.SERIAL, a password derived from it, and uppercase
 * hex encoding.
 */
package com.valdabex.chatdevice.utils;

import android.os.Build;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SnUtil {
    private static final String TAG = "SnUtil";

    public static String getSn() {
        return Build.SERIAL;
    }

    /**
     * The device secret is the MD5 of its serial number, in hex.
     */
    public static String getPassword() {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return hexString(md5.digest(getSn().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            Log.e(TAG, "getPassword: " + e);
            // On any failure the password is an empty string and no exception reaches the caller.
            return "";
        }
    }

    public static String hexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Two uppercase digits per byte; the mask turns negatives positive, so byte -1 gives
            // "FF" and 10 gives "0A".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
