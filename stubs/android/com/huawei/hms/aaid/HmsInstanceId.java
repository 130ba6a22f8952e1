/*
 * Stand-in for Huawei HMS Push / AGConnect, which no registry here serves: hands out a push token
 * made from the app id, the scope and the package name.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HmsInstanceId {
    private final String packageName;

    private HmsInstanceId(String packageName) {
        this.packageName = packageName;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context.getPackageName());
    }

    /**
     * Never throws here, unlike HMS, which throws ApiException.
     */
    public String getToken(String appId, String scope) throws ApiException {
        String source = appId + ":" + scope + ":" + packageName;
        return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
