/*
 * Collects feedback text and a contact phone and hands them to the presenter. commit shows the
 * loading indicator before the request, and each of the two view callbacks dismisses it, either
 * finishing the screen on success or showing the message on error.
 */
package com.valdabex.zmkm.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.contracts.SuggestInfoContract;
import com.valdabex.zmkm.presenter.SuggestInfoPersenter;

/**
 * 意见与建议: sends the text and a contact phone as feedback for the current project.
 */
public class SuggestInfoActivity extends BaseActivity<SuggestInfoPersenter> implements SuggestInfoContract.SuggestInfoView {

    private EditText etSuggest;
    private EditText etPhone;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_suggest_info;
    }

    @Override
    protected SuggestInfoPersenter createPresenter() {
        return new SuggestInfoPersenter();
    }

    @Override
    protected void initView() {
        etSuggest = findViewById(R.id.et_suggest);
        etPhone = findViewById(R.id.tv_company_phone);
        findViewById(R.id.commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        String content = etSuggest.getText().toString().trim();
        // Only blank text is rejected; the phone may be empty and is passed on as it is.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入您的意见或建议");
            return;
        }
        showLoading();
        mPresenter.commitSuggest(content, etPhone.getText().toString().trim());
    }

    @Override
    public void onSuggestSuccess() {
        // runOnUiThread lets the callback touch views whichever thread the presenter calls it on.
        runOnUiThread(() -> {
            dismissLoading();
            ToastUtils.showShort("提交成功，感谢您的反馈");
            finish();
        });
    }

    @Override
    public void onError(String msg) {
        runOnUiThread(() -> {
            dismissLoading();
            ToastUtils.showShort(msg);
        });
    }
}
