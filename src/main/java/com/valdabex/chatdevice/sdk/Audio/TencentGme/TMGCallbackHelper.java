/*
 * Reads the result code and error text of a GME event Intent; the code is -1 when the "result"
 * extra is absent.
 */
package com.valdabex.chatdevice.sdk.Audio.TencentGme;

import android.content.Intent;

public class TMGCallbackHelper {

    public static ParamsResult ParseIntentParams2(Intent intent) {
        ParamsResult result = new ParamsResult();
        result.nErrCode = intent.getIntExtra("result", -1);
        result.strErrMsg = intent.getStringExtra("error_info");
        return result;
    }

    public static class ParamsResult {
        public int nErrCode;
        public String strErrMsg;
    }
}
