/*
 * Checks the two ways the mine tab of MainActivity logs a staff member out: the direct logout
 * button, and the cancellation entry, which first shows a CancellationDialog. openMine logs in,
 * builds MainActivity, stores a latitude and switches to the mine tab. Both tests then share
 * assertLoggedOut. It waits for MainActivity to finish, then checks the LoginOut request, the
 * cleared and kept preferences, and the LoginActivity that was started.
 */
package com.valdabex.zmkm.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.dialog.CancellationDialog;
import com.valdabex.zmkm.ui.activity.LoginActivity;
import com.valdabex.zmkm.util.SPUtils;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private static final String LOGIN_OUT = "api/App/LoginOut";

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    private MainActivity openMine() {
        StandIns.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Written after setup so assertLoggedOut can see logout reset it to 0.0; without a nonzero
        // value that check would prove nothing.
        MMKV.defaultMMKV().encode("Latitude", 22.5);
        main.findViewById(R.id.rb_mine).performClick();
        return main;
    }

    private void assertLoggedOut(MainActivity main) {
        String phone = StandIns.API.staffPhone();
        // The activity finishing marks the end of logout, so every later check waits on it first.
        assertTrue(StandIns.idleUntil(main::isFinishing, 10000));
        assertEquals(phone, StandIns.API.lastCall(LOGIN_OUT).query.get("mobile"));
        assertEquals("", SPUtils.get(Constant.HAWK_SECRET, ""));
        assertEquals(0.0, MMKV.defaultMMKV().decodeDouble("Latitude"), 0);
        // The phone is kept in the separate valdabex_save_sp file, which logout leaves alone, so
        // the login screen can offer it again.
        assertEquals(phone, SPUtils.get(Constant.USER_PHONE, "", "valdabex_save_sp"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent so LoginActivity gets whatever extras logout passed; its
        // name field must then hold the kept phone.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(phone, ((EditText) login.findViewById(R.id.login_et_name)).getText().toString());
    }

    @Test
    public void logOutClearsLocalDataKeepsPhoneAndOpensLogin() {
        MainActivity main = openMine();
        main.findViewById(R.id.tv_login_out).performClick();
        assertLoggedOut(main);
    }

    @Test
    public void cancellationAsksFirstThenLogsOut() {
        MainActivity main = openMine();
        // Counted before the dialog opens so the cancel branch can prove no LoginOut request went
        // out.
        long before = StandIns.calls(LOGIN_OUT);
        main.findViewById(R.id.rl_cancellation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CancellationDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        // The condition is never true, so this only runs queued work for 300 ms, giving a late
        // request or finish time to show up.
        StandIns.idleUntil(() -> false, 300);
        assertFalse(dialog.isShowing() || main.isFinishing());
        assertEquals(before, StandIns.calls(LOGIN_OUT));
        assertEquals(StandIns.API.hawkSecret(), SPUtils.get(Constant.HAWK_SECRET, ""));

        main.findViewById(R.id.rl_cancellation).performClick();
        // The same dialog object must show again, so the fragment reuses one CancellationDialog
        // across taps.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_certain).performClick();
        assertLoggedOut(main);
    }
}
