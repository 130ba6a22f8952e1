/*
 * Callback that delivers cloud chat account info together with a message string.
 */
package com.valdabex.zmkm.inter;

import com.valdabex.zmkm.api.CloudChatAccountInfo;

public interface CloudChatAccountInterface {
    void onCloudChatAccountResponse(CloudChatAccountInfo accountInfo, String message);
}
