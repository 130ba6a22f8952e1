/*
 * Presenter contract: attach one view of type T, detach it, and report whether a view is attached.
 */
package com.valdabex.zmkm.base.presenter;

import com.valdabex.zmkm.base.IView;

public interface IPresenter<T extends IView> {

    /**
     * 绑定view
     */
    void attachView(T view);

    /**
     * 解绑view
     */
    void detachView();

    /**
     * view是否绑定
     */
    boolean isViewAttach();
}
