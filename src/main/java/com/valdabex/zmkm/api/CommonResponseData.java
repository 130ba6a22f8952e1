package com.valdabex.zmkm.api;

import com.valdabex.zmkm.api.bean.ApiResult;

/**
 * Answer with no payload of interest, only its outcome.
 */
public class CommonResponseData extends ApiResult<Object> {
}
