/*
 * Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk), which no registry here serves:
 * registerPush hands out a regId made from the app id, app key and package name.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MiPushClient {
    private static String regId;

    public static void registerPush(Context context, String appId, String appKey) {
        String source = appId + ":" + appKey + ":" + context.getPackageName();
        // Set at once; MiPush assigns it asynchronously.
        regId = UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public static String getRegId(Context context) {
        return regId;
    }
}
