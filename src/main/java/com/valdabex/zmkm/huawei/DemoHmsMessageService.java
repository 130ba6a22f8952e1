package com.valdabex.zmkm.huawei;

import android.util.Log;

import com.valdabex.zmkm.util.SPUtils;
import com.huawei.hms.push.HmsMessageService;

/**
 * Receives push tokens from the HMS push service.
 */
public class DemoHmsMessageService extends HmsMessageService {
    private static final String TAG = "DemoHmsMessageService";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.e(TAG, "onNewToken");
        SPUtils.put("HAVE_PUSH_TOKEN",true);
        SPUtils.put("PUSH_TOKEN_TYPE","huawei");
        SPUtils.put("HUAWEI_PUSH_TOKEN",s);
    }

    @Override
    public void onMessageDelivered(String s, Exception e) {
        super.onMessageDelivered(s, e);
    }
}
