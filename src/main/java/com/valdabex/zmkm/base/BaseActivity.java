/*
 * Base for activities paired with an optional presenter. onCreate runs a fixed sequence: the
 * pre-layout hook, the layout, view binding, presenter creation and attach, initView, then the
 * status bar. onDestroy detaches the presenter and releases the bindings. IView's loading
 * callbacks share one lazily created dialog, with calls from other threads posted to the main
 * thread.
 */
package com.valdabex.zmkm.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.chatdevice.utils.StatusBarUtils;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.dialog.loading.LoadingDialog;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IView {

    protected String TAG = this.getClass().getSimpleName();
    protected P mPresenter;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * normally the main thread, so the runnables posted by showLoading and dismissLoading run
     * there.
     */
    public Handler handler = new Handler();
    private LoadingDialog loadingDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        setContentView(getLayoutID());
        // Order matters here: binding needs the layout already set, and the presenter is attached
        // before initView so that initView can use mPresenter.
        unbinder = ButterKnife.bind(this);
        initPresenter();
        initView();
        if (isLightStatusBar()) {
            StatusBarUtils.setStatusBarLightMode(this, Color.WHITE);
        }

    }

    /**
     * 是否设置状态栏字体图标为黑色
     */
    protected boolean isLightStatusBar() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is null when createPresenter returned null, so it is checked before
        // detaching; it is cleared after detachView.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initPresenter() {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected void beforeSetContentView() {
    }

    protected abstract int getLayoutID();

    protected abstract void initView();

    /**
     * 绑定 Presenter,如果不需要，可返回 null
     */
    protected abstract P createPresenter();

    @Override
    public void showLoading() {
        // Dialogs must be shown on the UI thread, so calls made from any other thread are posted
        // to handler instead of running directly.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            interShowLoading();
        } else {
            handler.post(this::interShowLoading);
        }
    }

    @Override
    public void dismissLoading() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            interDismissLoading();
        } else {
            handler.post(this::interDismissLoading);
        }
    }

    private void interDismissLoading() {
        // Dismissing before the first show does nothing, because the dialog is only created in
        // interShowLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void interShowLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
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

    public void startActivity(Class<?> aClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, aClass);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }
    public void JumpActivity(Class<?> aClass,String aString) {
        Intent intent = new Intent();
        intent.setClass(this, aClass);
        intent.putExtra("activity_name",aString);
        startActivity(intent);
    }
}
