/*
 * Base class for pages with an optional presenter. onCreateView inflates the layout, binds the
 * views, attaches the presenter and then runs initView. onDestroyView undoes the presenter and
 * binding steps. showLoading and dismissLoading can be called from any thread, and they share one
 * lazily created LoadingDialog. Failure callbacks close that dialog.
 */
package com.valdabex.zmkm.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.dialog.loading.LoadingDialog;

/**
 * Base page: inflates and binds the layout and attaches an optional presenter in onCreateView,
 * then releases both in onDestroyView.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IView {

    protected String TAG = this.getClass().getSimpleName();
    protected P mPresenter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LoadingDialog loadingDialog;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment adds the returned view to the container
        // itself.
        View rootView = inflater.inflate(provideContentViewId(), container, false);
        // Binding runs before initPresenter and initView, so bound fields are already set when
        // initView uses them.
        unbinder = ButterKnife.bind(this, rootView);
        initPresenter();
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching clears the presenter's view, so callbacks that arrive late see isViewAttach as
        // false and do not touch a destroyed page.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initPresenter() {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    public void initView(View view) {
    }

    protected abstract int provideContentViewId();

    /**
     * 绑定 Presenter,如果不需要，可返回 null
     */
    protected abstract P createPresenter();

    @Override
    public void showLoading() {
        // A call from a background thread is posted to the main looper, because a dialog must be
        // shown and dismissed on the UI thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            interShowLoading();
        } else {
            mainHandler.post(this::interShowLoading);
        }
    }

    @Override
    public void dismissLoading() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            interDismissLoading();
        } else {
            mainHandler.post(this::interDismissLoading);
        }
    }

    private void interDismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void interShowLoading() {
        // While the fragment is not attached there is no activity, so the dialog is not shown at
        // all.
        if (getActivity() == null) {
            return;
        }
        // A single dialog is created on first use and reused afterwards, so dismissLoading always
        // hides the same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void onFail(Throwable e, String code, String msg) {
        dismissLoading();
    }

    @Override
    public void onNetError() {
        dismissLoading();
        ToastUtils.showShort("网络似乎出了点问题");
    }
}
