/*
 * Callbacks a presenter's view implements: showing and hiding a loading indicator, and reporting
 * failures and network errors.
 */
package com.valdabex.zmkm.base;

public interface IView {

    /**
     * 展示Loading
     */
    void showLoading();

    /**
     * 隐藏Loading
     */
    void dismissLoading();

    /**
     * 加载数据失败
     */
    void onFail(Throwable e, String code, String msg);

    /**
     * 网络错误提示
     */
    void onNetError();

}
