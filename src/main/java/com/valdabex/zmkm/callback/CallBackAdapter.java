/*
 * Callback adapter whose other methods are no-ops for subclasses to override.
 */
package com.valdabex.zmkm.callback;

import android.util.Log;

import com.valdabex.zmkm.base.presenter.BasePresenter;

/**
 * Callback with default handling: results are logged, and when built with a presenter a failed
 * result goes to the view's onFail and an error to its onNetError.
 */
public class CallBackAdapter implements Callback {
    private static final String TAG = "CallBackAdapter";
    /**
     * Stays null with the no-argument constructor, in which case failures and errors are only
     * logged.
     */
    private BasePresenter presenter;

    public CallBackAdapter() {
    }

    public CallBackAdapter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailedLog(String msg, int what) {
        Log.e(TAG, "onFailedLog: " + msg + " code:" + what);
        // The isViewAttach check drops results that arrive after detachView.
        if (presenter != null && presenter.isViewAttach()) {
            // No Throwable exists here, so null is passed, and the int code is turned into a
            // string for onFail.
            presenter.getView().onFail(null, String.valueOf(what), msg);
        }
    }

    @Override
    public void onSuccessLog(String msg, int what) {
        Log.d(TAG, "onSuccessLog: " + msg);
    }

    @Override
    public void onCurrentStripWithTotal(int packIndex, int sumPack, int eachPackSize, String msg) {
    }

    @Override
    public void onExecuteCmd(int what, String cmd) {
    }

    @Override
    public void onError(String msg, int code) {
        Log.e(TAG, "onError: " + msg + " code:" + code);
        if (presenter != null && presenter.isViewAttach()) {
            presenter.getView().onNetError();
        }
    }

    @Override
    public void onSuccess(Object msg, int code) {
    }

    @Override
    public void onFinish(int what) {
    }
}
