/*
 * Stand-in for JPush / JCore (cn.jpush.android), which no registry here serves: what the repo's
 * cn/jpush/android/o/e.java calls; logs through android.util.Log.
 */
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
