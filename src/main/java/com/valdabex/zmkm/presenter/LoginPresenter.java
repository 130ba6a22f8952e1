/*
 * Sends login, verification-code and cloud-chat account requests to the NetEngine singleton. The
 * results are delivered to the callbacks supplied.
 */
package com.valdabex.zmkm.presenter;

import android.util.Log;

import com.valdabex.zmkm.api.NetEngine;
import com.valdabex.zmkm.inter.CloudChatAccountInterface;
import com.valdabex.zmkm.view.LoginOutView;
import com.valdabex.zmkm.view.LoginView;

public class LoginPresenter {

    private final String TAG = LoginPresenter.class.getSimpleName();

    LoginView mLoginView;


    public LoginPresenter(LoginView mLoginView){
        this.mLoginView = mLoginView;
    }

    public LoginPresenter(){

    }


    public void login(String userName, String password){
        // A presenter made with the no-argument constructor has no view, so the request is skipped
        // and only logged.
        if(mLoginView == null){
            Log.e(TAG, "LoginView is null");
            return;
        }
        NetEngine.getInstance().login(userName, password, mLoginView);
    }

    public void loginWechat(){

    }

    public void getSmsCode(String phone){
        if(mLoginView == null){
            Log.e(TAG, "LoginView is null");
            return;
        }
        NetEngine.getInstance().getVerifyCode(phone, mLoginView);
    }

    public void loginOut(String username, LoginOutView mLoginOutView) {


    }

    /**
     * There is no view check here. Results go to the interface passed in, so this works with
     * either constructor.
     */
    public void getCloudChatAccount(String phone,CloudChatAccountInterface ccai){
        NetEngine.getInstance().getCloudChatAccount(phone,ccai);
    }
}
