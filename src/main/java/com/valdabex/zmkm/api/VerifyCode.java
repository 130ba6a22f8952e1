package com.valdabex.zmkm.api;

import com.valdabex.zmkm.api.bean.ApiResult;

/**
 * Answer to an SMS code request.
 */
public class VerifyCode extends ApiResult<Object> {
}
