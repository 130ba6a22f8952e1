/*
 * Receives callbacks from the vivo push SDK. A notification click is only logged, while a newly
 * assigned registration id is saved through SPUtils.
 */
package com.valdabex.zmkm.vivo;

import android.content.Context;
import android.util.Log;

import com.valdabex.zmkm.util.SPUtils;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    /**
     * 通知点击回调。
     *
     * @param upsNotificationMessage 为通知的内容
     **/
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        // A click only produces a debug log; no screen is opened here.
        Log.d(TAG,
                "onNotificationMessageClicked() called with: " + "context = [" + context + "], upsNotificationMessage = ["
                        + upsNotificationMessage + "]");
    }


    /**
     * 收到 vivo push 分配的 regId，保存到本地并记录推送类型。
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.e(TAG, "onReceiveRegId() called with: context = [" + context + "], s = [" + regId + "]");
        // Writes a flag, the source tag "vivo" and the id itself under three separate keys, so the
        // id's origin is stored alongside it.
        SPUtils.put("HAVE_PUSH_TOKEN", true);
        SPUtils.put("PUSH_TOKEN_TYPE", "vivo");
        SPUtils.put("VIVO_PUSH_TOKEN", regId);
    }
}
