/*
 * Checks the main screen's reaction to a session the API server has expired: the stored Hawk
 * secret is cleared, the phone stays in the valdabex_save_sp store, and the login screen is the
 * next activity started.
 */
package com.valdabex.zmkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.ui.activity.LoginActivity;
import com.valdabex.zmkm.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    @Test
    public void expiredSessionClearsCredentialsKeepsPhoneAndOpensLogin() {
        StandIns.loggedIn();
        StandIns.API.expireSessions();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(StandIns.idleUntil(() -> "".equals(SPUtils.get(Constant.HAWK_SECRET, "")), 10000));
        // A further second of looper time lets the steps after clearing the secret run before they
        // are checked.
        StandIns.idleUntil(() -> false, 1000);
        assertEquals(StandIns.API.staffPhone(), SPUtils.get(Constant.USER_PHONE, "", "valdabex_save_sp"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
