package com.valdabex.zmkm.api;

import com.valdabex.zmkm.api.bean.ApiResult;

/**
 * Answer carrying the intercom account of a mobile number.
 */
public class CloudChatAccountInfo extends ApiResult<CloudChatAccount> {
}
