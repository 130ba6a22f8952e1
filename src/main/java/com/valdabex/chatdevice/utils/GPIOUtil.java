package com.valdabex.chatdevice.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * The call button of the door panel, read from its sysfs GPIO; "1" means pressed.
 */
public class GPIOUtil {
    private static final String TAG = "GPIOUtil";
    public static String BTN_VALUE_PATH = "/sys/class/gpio/gpio33/value";

    public static boolean GetBtnResult() {
        try (BufferedReader reader = new BufferedReader(new FileReader(BTN_VALUE_PATH))) {
            // Only the first line counts. A missing file or a read error gives false, the same as
            // not pressed.
            return "1".equals(reader.readLine());
        } catch (Exception e) {
            Log.e(TAG, "GetBtnResult: " + e);
            return false;
        }
    }
}
