/*
 * Single callback that reports a logout outcome as a code, login data and a message.
 */
package com.valdabex.zmkm.view;

import com.valdabex.zmkm.api.LoginData;

public interface LoginOutView {

    void onLogoutResult( int code , LoginData loginData,String msg );
}
