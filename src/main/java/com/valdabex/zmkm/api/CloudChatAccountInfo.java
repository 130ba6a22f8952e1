package com.valdabex.zmkm.api;

import com.valdabex.zmkm.api.bean.ApiResult;

/**
 * Answer carrying the intercom account of a mobile number and the intercom server it logs in to.
 */
public class CloudChatAccountInfo extends ApiResult<CloudChatAccount> {
    private String CloudChatAddress;
    private int CloudChatPort;

    /**
     * No setters: these values come only from the parsed answer.
     */
    public String getCloudChatAddress() {
        return CloudChatAddress;
    }

    public int getCloudChatPort() {
        return CloudChatPort;
    }
}
