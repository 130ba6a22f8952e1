/*
 * Stand-in for vivo push (com.vivo.push), which no registry here serves: turnOnPush hands out a
 * regId made from the package name and reports state 0 to the listener.
 */
package com.vivo.push;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushClient {
    private static PushClient instance;

    private final String packageName;
    private String regId;

    private PushClient(String packageName) {
        this.packageName = packageName;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context.getPackageName());
        }
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        regId = UUID.nameUUIDFromBytes(("vivo:" + packageName).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        listener.onStateChanged(0);
    }

    public String getRegId() {
        return regId;
    }
}
