/*
 * Stand-in for Huawei HMS Push / AGConnect, which no registry here serves: the push service base
 * class whose token and delivery callbacks the app overrides; it binds to nothing.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageDelivered(String msgId, Exception exception) {
    }
}
