/*
 * Callbacks that report an SMS verification code request, a login and a WeChat login, each with a
 * result code and a message.
 */
package com.valdabex.zmkm.view;

import com.valdabex.zmkm.api.LoginData;
import com.valdabex.zmkm.api.VerifyCode;

public interface LoginView {

    void onSMSCode( int code , VerifyCode verifyCode,String msg );

    void onLogin( int code , LoginData loginData,String msg );

    void onLoginWithWechat( int code,String msg );
}
