/*
 * Forwards a logout request for a user name to NetEngine, which reports back to the given view.
 */
package com.valdabex.zmkm.presenter;

import android.content.Context;

import com.valdabex.zmkm.api.NetEngine;
import com.valdabex.zmkm.view.LoginOutView;

public class LoginOutPresenter {

	LoginOutView mLoginOutView;

	public LoginOutPresenter() {
		
	}

	public LoginOutPresenter(Context cont, LoginOutView mLoginOutView) {
		this.mLoginOutView=mLoginOutView;
	}

	/**
	 * Uses the view passed to this method, not the stored field.
	 */
	public void logout(String username, LoginOutView mLoginOutView) {

		NetEngine.getInstance().loginOut(username, mLoginOutView);

	}

}
