/*
 * Huawei push service hook that, on each new token, records in shared preferences that a push
 * token exists, that its type is huawei, and the token itself.
 */
package com.valdabex.zmkm.huawei;

import android.util.Log;

import com.valdabex.zmkm.util.SPUtils;
import com.huawei.hms.push.HmsMessageService;

public class DemoHmsMessageService extends HmsMessageService {
    private static final String TAG = "DemoHmsMessageService";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e(TAG, "onNewToken");
        SPUtils.put("HAVE_PUSH_TOKEN",true);
        SPUtils.put("PUSH_TOKEN_TYPE","huawei");
        SPUtils.put("HUAWEI_PUSH_TOKEN",token);
    }

    @Override
    public void onMessageDelivered(String msgId, Exception e) {
        super.onMessageDelivered(msgId, e);
    }
}
