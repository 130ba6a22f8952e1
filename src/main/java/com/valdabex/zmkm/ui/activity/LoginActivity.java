/*
 * Runs the login screen. A stored Hawk secret skips straight to MainActivity; otherwise the phone
 * and code fields are set up, the last phone is filled in, and the privacy dialog is shown while
 * FIRST_USE is still true. Getting a code checks the phone, starts a 60-second countdown and asks
 * LoginPresenter for an SMS; logging in checks both fields and calls the presenter. After a
 * successful login the account is stored first and then the intercom account is requested, and the
 * screen moves on to MainActivity whatever that request returns. Presenter results come back
 * through LoginView and are posted to the UI thread.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.chatdevice.service.ChatService;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.MyApplication;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.CloudChatAccount;
import com.valdabex.zmkm.api.CloudChatAccountInfo;
import com.valdabex.zmkm.api.LoginData;
import com.valdabex.zmkm.api.StaffInfo;
import com.valdabex.zmkm.api.VerifyCode;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.dialog.PrivacyDialog;
import com.valdabex.zmkm.dialog.textClick;
import com.valdabex.zmkm.presenter.LoginPresenter;
import com.valdabex.zmkm.util.RegexUtils;
import com.valdabex.zmkm.util.SPUtils;
import com.valdabex.zmkm.view.LoginView;

/**
 * Launcher: SMS-code login, then the intercom account is applied for. A stored Hawk secret means
 * a user is logged in and goes straight to MainActivity. On first use the privacy dialog must be
 * agreed to, which then starts push.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private LoginPresenter loginPresenter;
    /**
     * Kept so that a failed SMS request or onDestroy can cancel the running countdown.
     */
    private CountDownTimer countDownTimer;
    private PrivacyDialog privacyDialog;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The base class gets no presenter; LoginPresenter is built in initView with this activity
        // as its view, after the logged-in check.
        return null;
    }

    @Override
    protected void initView() {
        // A non-empty Hawk secret counts as logged in, and the return skips all view setup because
        // the activity is already finishing.
        if (!TextUtils.isEmpty((String) SPUtils.get(Constant.HAWK_SECRET, ""))) {
            goMain();
            return;
        }
        loginPresenter = new LoginPresenter(this);
        etPhone = findViewById(R.id.login_et_name);
        etCode = findViewById(R.id.login_et_code);
        tvGetCode = findViewById(R.id.register_tv_code);
        // The last phone is filled in from the separate "valdabex_save_sp" file, or left empty if
        // that file has none.
        etPhone.setText((String) SPUtils.get(Constant.USER_PHONE, "", "valdabex_save_sp"));
        tvGetCode.setOnClickListener(v -> getSmsCode());
        findViewById(R.id.login_tv_sumbit).setOnClickListener(v -> login());

        // FIRST_USE defaults to true in its own file, so a fresh install shows the dialog until
        // doConfirm writes false.
        if ((boolean) SPUtils.get(Constant.FIRST_USE, true, "valdabex_first_sp")) {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        String server = "《服务协议》";
        String privacy = "《隐私政策》";
        String text = "欢迎使用" + getString(R.string.app_name) + "！我们非常重视您的个人信息和隐私保护。"
                + "在使用我们的服务前，请您仔细阅读并同意" + server + "和" + privacy + "。";
        SpannableStringBuilder content = new SpannableStringBuilder(text);
        // Both links share this handler, which opens the given URL and title in WebViewActivity.
        textClick.ItemOnClick openWeb = (url, title) -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(Constant.WEBVIEW_URL, url);
            intent.putExtra(Constant.WEBVIEW_TITLE, title);
            startActivity(intent);
        };
        // The span bounds come from indexOf on the same text, so each clickable range covers
        // exactly the bracketed title; 《服务协议》 is 6 characters, so its span ends at start + 6.
        int start = text.indexOf(server);
        content.setSpan(new textClick(Constant.SERVER_TXT_URL, "服务协议", openWeb),
                start, start + server.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = text.indexOf(privacy);
        content.setSpan(new textClick(Constant.PRIVATE_TXT_URL, "隐私政策", openWeb),
                start, start + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyDialog = new PrivacyDialog(this, "服务协议和隐私政策", content, "同意",
                new SpannableStringBuilder("不同意并退出"));
        // Not cancelable, so Back or an outside tap cannot close it; the user must agree or refuse
        // and exit.
        privacyDialog.setCancelable(false);
        privacyDialog.setClickListener(new PrivacyDialog.ClickInterface() {
            @Override
            public void doCancel() {
                // Refusing closes the login screen without recording consent, so the dialog shows
                // again on the next launch.
                privacyDialog.dismiss();
                finish();
            }

            @Override
            public void doConfirm() {
                privacyDialog.dismiss();
                // Consent is saved first, and the push token and push service start only after the
                // user has agreed.
                SPUtils.put(Constant.FIRST_USE, false, "valdabex_first_sp");
                MyApplication.getInstance().getToken();
                MyApplication.getInstance().startJPush();
            }
        });
        privacyDialog.show();
    }

    private void getSmsCode() {
        String phone = etPhone.getText().toString().trim();
        if (!RegexUtils.checkMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // The button stays disabled until the countdown finishes or onSMSCode reports a failure.
        tvGetCode.setEnabled(false);
        // 60 seconds with 1-second ticks; onTick shows whole seconds by integer division, e.g.
        // 59400 ms left shows 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                resetGetCode();
            }
        }.start();
        // The timer is started before the request so that a quick failure in onSMSCode finds a
        // timer to cancel.
        loginPresenter.getSmsCode(phone);
    }

    private void resetGetCode() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText("获取验证码");
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (!RegexUtils.checkMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        showLoading();
        loginPresenter.login(phone, code);
    }

    @Override
    public void onSMSCode(int code, VerifyCode verifyCode, String msg) {
        runOnUiThread(() -> {
            // Success needs both code 0 and a successful VerifyCode; anything else cancels the
            // countdown and enables the button again at once.
            if (code == 0 && verifyCode.isSuccess()) {
                ToastUtils.showShort("验证码已发送");
                return;
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            resetGetCode();
            // Shows the server's message when a VerifyCode came back, otherwise the presenter's
            // msg.
            ToastUtils.showShort(verifyCode != null ? verifyCode.getMessage() : msg);
        });
    }

    @Override
    public void onLogin(int code, LoginData loginData, String msg) {
        runOnUiThread(() -> {
            dismissLoading();
            // A missing result, a failed result or one with no data ends here with the server
            // message or msg, leaving the user on this screen.
            if (loginData == null || !loginData.isSuccess() || loginData.getData() == null) {
                ToastUtils.showShort(loginData != null ? loginData.getMessage() : msg);
                return;
            }
            // The phone is read again from the field, and this value is both saved and used for
            // the intercom request.
            String phone = etPhone.getText().toString().trim();
            saveLogin(phone, loginData.getData());
            // goMain runs once the intercom answer arrives, whatever it is; saveChatAccount only
            // logs a failure, so a failed intercom request does not stop login.
            loginPresenter.getCloudChatAccount(phone, (info, message) -> runOnUiThread(() -> {
                saveChatAccount(info, message);
                goMain();
            }));
        });
    }

    /**
     * Stores what the rest of the app reads from the default preferences file: the phone, name and
     * staff id, and the Hawk credentials that sign later requests.
     */
    private void saveLogin(String phone, StaffInfo staff) {
        SPUtils.put(Constant.USER_PHONE, phone);
        SPUtils.put(Constant.USER_NAME, staff.getStaffName());
        SPUtils.put(Constant.USER_STAFF_AUTO_ID, staff.getStaffAutoId());
        SPUtils.put(Constant.HAWK_USER, staff.getHawkUserLoginNo());
        SPUtils.put(Constant.HAWK_SECRET, staff.getHawkSecretKey());
    }

    /**
     * Stores the intercom account and server that ChatService logs in with; without them the
     * app runs with no intercom.
     */
    private void saveChatAccount(CloudChatAccountInfo info, String message) {
        if (info == null || !info.isSuccess() || info.getData() == null) {
            Log.e(TAG, "ApplyCloudChatAccount: " + (info != null ? info.getMessage() : message));
            return;
        }
        CloudChatAccount account = info.getData();
        // The server address and port go under ChatService's own keys; the account fields go under
        // Constant keys.
        SPUtils.put(ChatService.CloudChatAddress, info.getCloudChatAddress());
        SPUtils.put(ChatService.CloudChatPort, info.getCloudChatPort());
        SPUtils.put(Constant.USER_LOGIN_NAME, account.getUserloginname());
        SPUtils.put(Constant.USER_SECRET_KEY, account.getSecretkey());
        SPUtils.put(Constant.USERTYPE, account.getUsertype());
        SPUtils.put(Constant.MERCHANTNO, account.getMerchantno());
    }

    private void goMain() {
        // finish removes the login screen, so Back from MainActivity does not come back here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onLoginWithWechat(int code, String msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from updating tvGetCode after the screen is gone; dismissing
        // the dialog keeps its window from outliving the activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
    }
}
