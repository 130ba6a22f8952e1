/*
 * Robolectric tests of LoginActivity covering SMS-code login and the first-use privacy dialog. The
 * login test attaches logSink to the root java.util.logging logger and, at the end, adds the
 * android.util.Log messages from ShadowLog. It then asserts that neither the SMS code nor the hawk
 * secret appears in any logged line. Assertions read stored values through SPUtils and server
 * calls through StandIns.API.
 */
package com.valdabex.zmkm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.dialog.PrivacyDialog;
import com.valdabex.zmkm.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /** What the app wrote to the log through java.util.logging (OkHttp on the JVM); android.util.Log is in ShadowLog. */
    private final List<String> logged = new CopyOnWriteArrayList<>();
    /**
     * publish keeps each record's raw message, and String.valueOf turns a null message into
     * "null". flush and close have nothing to do because nothing is buffered. The copy-on-write
     * list lets publish add from other threads while the test thread iterates.
     */
    private final Handler logSink = new Handler() {
        @Override
        public void publish(LogRecord record) {
            logged.add(String.valueOf(record.getMessage()));
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @After
    public void tearDown() {
        // The root logger outlives the test instance, so without this removal the handler would
        // keep collecting into a finished test's list.
        Logger.getLogger("").removeHandler(logSink);
        StandIns.forgetLeakCanary();
    }

    @Test
    public void smsCodeLoginRefusesBadInputAndStoresLoginOnRightCode() {
        // Marks first use as done, so the privacy dialog that the other test sees on a fresh start
        // does not cover the login form.
        SPUtils.put(Constant.FIRST_USE, false, "valdabex_first_sp");
        // Attached before the activity is built, so messages from the whole flow are captured.
        Logger.getLogger("").addHandler(logSink);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.login_et_name);
        EditText code = login.findViewById(R.id.login_et_code);
        String staff = StandIns.API.staffPhone();
        // Baseline count: the refused taps below must leave it unchanged.
        int calls = StandIns.API.calls().size();

        // With the phone field still empty, asking for a code must be refused with a toast.
        login.findViewById(R.id.register_tv_code).performClick();
        // The condition is never true, so this only runs the loopers for 200 ms.
        StandIns.idleUntil(() -> false, 200);
        assertEquals("请输入正确的手机号", StandIns.lastToast());
        // Clears the earlier toast, so the next lastToast can only come from the submit below.
        ShadowToast.reset();
        // A seven-digit number fails the phone check even with a six-digit code, and neither tap
        // may reach the API.
        phone.setText("1234567");
        code.setText("123456");
        login.findViewById(R.id.login_tv_sumbit).performClick();
        StandIns.idleUntil(() -> false, 200);
        assertEquals("请输入正确的手机号", StandIns.lastToast());
        assertEquals(calls, StandIns.API.calls().size());

        phone.setText(staff);
        login.findViewById(R.id.register_tv_code).performClick();
        assertTrue(StandIns.idleUntil(() -> StandIns.API.smsCode(staff) != null, 10000));
        String right = StandIns.API.smsCode(staff);
        // Always differs from the right code: 111111 if the right one is 000000, otherwise 000000.
        code.setText(right.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.login_tv_sumbit).performClick();
        assertTrue(StandIns.idleUntil(() -> "验证码错误".equals(StandIns.lastToast()), 10000));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        code.setText(right);
        // Makes the login endpoint answer with status 500. The finally passes 0 so later steps get
        // normal answers even if an assertion throws.
        StandIns.API.failPath("api/WeChatStaffCommon/CheckSmsCodeAndLogin", 500);
        try {
            login.findViewById(R.id.login_tv_sumbit).performClick();
            assertTrue(StandIns.idleUntil(() -> "登录失败".equals(StandIns.lastToast()), 10000));
            assertFalse(login.isFinishing());
        } finally {
            StandIns.API.failPath("api/WeChatStaffCommon/CheckSmsCodeAndLogin", 0);
        }

        // Right code with a normal answer: the activity finishes and starts MainActivity.
        login.findViewById(R.id.login_tv_sumbit).performClick();
        assertTrue(StandIns.idleUntil(login::isFinishing, 10000));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored phone, staff id and hawk credentials must match what the seeded API issued.
        assertEquals(staff, SPUtils.get(Constant.USER_PHONE, ""));
        assertEquals(StandIns.API.staffAutoId(), SPUtils.get(Constant.USER_STAFF_AUTO_ID, 0L));
        assertEquals(StandIns.API.hawkId(), SPUtils.get(Constant.HAWK_USER, ""));
        assertEquals(StandIns.API.hawkSecret(), SPUtils.get(Constant.HAWK_SECRET, ""));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged.add(item.msg);
        }
        for (String line : logged) {
            // The line itself is the failure message, so a failing check names the log line that
            // leaked.
            assertFalse(line, line.contains(right) || line.contains(StandIns.API.hawkSecret()));
        }
    }

    @Test
    public void firstUsePrivacyLinksOpenAgreementsAndAgreeStartsPush() {
        // With no FIRST_USE flag stored, PrivacyDialog shows on start.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView content = dialog.findViewById(R.id.privacy_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Exactly two clickable links; the first must open SERVER_TXT_URL and the second
        // PRIVATE_TXT_URL in WebViewActivity through the WEBVIEW_URL extra.
        assertEquals(2, links.length);
        String[] urls = {Constant.SERVER_TXT_URL, Constant.PRIVATE_TXT_URL};
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(content);
            Intent web = shadowOf(login).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(urls[i], web.getStringExtra(Constant.WEBVIEW_URL));
        }

        // The push token starts empty, so a non-empty value later shows that agreeing started push
        // registration.
        assertEquals("", SPUtils.get("HUAWEI_PUSH_TOKEN", ""));
        dialog.findViewById(R.id.privacy_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(false, SPUtils.get(Constant.FIRST_USE, true, "valdabex_first_sp"));
        // The registration id must already be present, while the push token arrives later, so only
        // the token is polled, for up to 5 seconds.
        assertFalse(((String) SPUtils.get("J_REGISTRATION_ID", "")).isEmpty());
        assertTrue(StandIns.idleUntil(() -> !((String) SPUtils.get("HUAWEI_PUSH_TOKEN", "")).isEmpty(), 5000));
    }
}
