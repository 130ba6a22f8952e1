package com.valdabex.zmkm.api;

import com.valdabex.zmkm.api.bean.ApiResult;

/**
 * Login answer: the envelope carries the staff, their chat account and the Hawk credentials.
 */
public class LoginData extends ApiResult<StaffInfo> {
}
