/*
 * Holds a network service handle and one RxJava subscription for a model: the constructor takes
 * the service from the NetEngine singleton, addSubscribe subscribes the first observable it is
 * given, and unSubscribe disposes that subscription.
 */
package com.valdabex.zmkm.base.model;

import com.valdabex.zmkm.api.CommonService;
import com.valdabex.zmkm.api.NetEngine;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 基于Rxjava 的订阅与解绑
 */
@SuppressWarnings("unchecked")
public class BaseModel implements IModel {

    /**
     * Uses the runtime class, so each subclass gets its own simple name.
     */
    protected String TAG = getClass().getSimpleName();
    private Disposable disposable;
    private Observable mCompositeSubscription;
    protected CommonService mApi;

    public BaseModel() {
        mApi = NetEngine.getInstance().getService();
    }


    @Override
    public void unSubscribe() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void addSubscribe(Observable observable) {
        if (disposable == null)
            disposable = observable.subscribe();
        if (mCompositeSubscription != null)
            mCompositeSubscription.blockingSubscribe();  //阻塞订阅
    }
}
