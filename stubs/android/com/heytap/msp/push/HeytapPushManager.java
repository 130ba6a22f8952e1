/*
 * Stand-in for OPPO HeyTap push (com.heytap.msp.push), which no registry here serves: register hands out a
 * register id made from the app key, secret and package name and reports it to the callback
 * with response code 0.
 */
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HeytapPushManager {
    private static String registerID;

    public static void init(Context context, boolean debug) {
    }

    /**
     * Always true here; HeyTap checks the device's push support.
     */
    public static boolean isSupportPush() {
        return true;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        String source = appKey + ":" + appSecret + ":" + context.getPackageName();
        registerID = UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        callback.onRegister(0, registerID);
    }

    public static String getRegisterID() {
        return registerID;
    }
}
