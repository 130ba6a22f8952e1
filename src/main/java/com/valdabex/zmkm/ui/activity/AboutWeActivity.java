/*
 * Page without a presenter that shows the app name and the installed version name.
 */
package com.valdabex.zmkm.ui.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.base.presenter.BasePresenter;

/**
 * 关于我们: app name and version.
 */
public class AboutWeActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_about_we;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, so BaseActivity attaches none.
        return null;
    }

    @Override
    protected void initView() {
        TextView tvName = findViewById(R.id.tv_companyname);
        TextView tvVersion = findViewById(R.id.tv_verson);
        tvName.setText(getString(R.string.app_name));
        // The version name is read from the installed package through AppUtils.
        tvVersion.setText("版本号：" + AppUtils.getAppVersionName());
    }
}
