/*
 * Checks that each push provider's token reaches the API server as the staff member's push key,
 * paired with the push type chosen from Build.BRAND. Tests set the brand through Build's static
 * field, then either rerun the application's start or drive the login and main screens. They then
 * use uploaded to wait for the stored token and make NetEngine send it, or they read the server's
 * record directly. Build.BRAND is shared static state, so each instance keeps the value it saw and
 * tearDown puts it back.
 */
package com.valdabex.zmkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.JsonObject;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.valdabex.zmkm.api.NetEngine;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.huawei.DemoHmsMessageService;
import com.valdabex.zmkm.ui.activity.LoginActivity;
import com.valdabex.zmkm.util.SPUtils;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    private static final String UPDATE = "api/App/StaffUpdatePushKey";
    /**
     * Read when JUnit builds the instance for a test, before that test changes the brand.
     */
    private final String brand = Build.BRAND;

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        StandIns.forgetLeakCanary();
    }

    /**
     * The push key as the server keeps it: device id under AppDeviceID, push type under
     * AppPushType.
     */
    private static JsonObject key(String token, String type) {
        JsonObject key = new JsonObject();
        key.addProperty("AppDeviceID", token);
        key.addProperty("AppPushType", type);
        return key;
    }

    /**
     * Asks the matching push SDK for the id it issued; any other type reads the HMS token for the
     * app_id in the AGConnect config.
     */
    private static String providerToken(String type) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        switch (type) {
            case "xiaomi":
                return MiPushClient.getRegId(c);
            case "oppo":
                return HeytapPushManager.getRegisterID();
            case "vivo":
                return PushClient.getInstance(c).getRegId();
            default:
                return HmsInstanceId.getInstance(c).getToken(AGConnectServicesConfig.fromContext(c).getString("client/app_id"), "HCM");
        }
    }

    /** Waits for the type's token to be stored, then has NetEngine upload it and returns what the server kept. */
    private static JsonObject uploaded(String type) {
        // The token is stored under the upper-cased type, e.g. "vivo" waits on VIVO_PUSH_TOKEN.
        assertTrue(StandIns.idleUntil(() -> !"".equals(SPUtils.get(type.toUpperCase() + "_PUSH_TOKEN", "")), 10000));
        // Kept by reference: the wait below ends only once a newer call has replaced it and the
        // server has answered that call.
        ApiServer.Call before = StandIns.API.lastCall(UPDATE);
        NetEngine.getInstance().updatePushKey();
        assertTrue(StandIns.idleUntil(() -> StandIns.API.lastCall(UPDATE) != before
                && StandIns.API.lastCall(UPDATE).answer != null, 10000));
        return StandIns.API.pushKey(StandIns.API.staffPhone());
    }

    @Test
    public void startAfterFirstUseStoresEachBrandsTokenWhereNetEngineSendsIt() throws Exception {
        MyApplication app = MyApplication.getInstance();
        // Each pair is a brand and its expected push type; samsung matches none of the other
        // brands, and the test expects it to use the huawei type.
        String[][] brands = {{"HUAWEI", "huawei"}, {"Redmi", "xiaomi"}, {"OPPO", "oppo"}, {"vivo", "vivo"}, {"samsung", "huawei"}};
        for (String[] b : brands) {
            // Clearing matters for samsung: without it, the HUAWEI_PUSH_TOKEN left by the HUAWEI
            // round would end its wait at once.
            SPUtils.clear();
            StandIns.loggedIn();
            ReflectionHelpers.setStaticField(Build.class, "BRAND", b[0]);
            StandIns.forgetLeakCanary();
            app.onCreate();
            // The brand is the failure message, so a failing round names itself.
            assertEquals(b[0], key(providerToken(b[1]), b[1]), uploaded(b[1]));
        }

        app.startJPush();
        String registrationId = (String) SPUtils.get(Constant.J_REGISTRATION_ID, "");
        assertFalse(registrationId.isEmpty());
        assertEquals(registrationId, SPUtils.get(Constant.J_REGISTRATION_ALIAS, ""));
    }

    @Test
    public void tokensDeliveredLaterByHmsAndVivoReachTheServer() {
        StandIns.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Confirms the manifest routes the HMS messaging action to this service before the test
        // calls the service directly.
        assertEquals(DemoHmsMessageService.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        Robolectric.buildService(DemoHmsMessageService.class, event).create().get().onNewToken("hms-renewed-token");
        assertEquals(key("hms-renewed-token", "huawei"), uploaded("huawei"));

        // The test expects the app's receiver for this action to store the regId extra as the vivo
        // token.
        app.sendBroadcast(new Intent("com.vivo.pushclient.action.RECEIVE").setPackage(app.getPackageName())
                .putExtra("regId", "vivo-late-regid"));
        assertEquals(key("vivo-late-regid", "vivo"), uploaded("vivo"));
    }

    @Test
    public void firstUseTokenGoesWithLoginAndMainScreenUploadsNothingMore() throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "vivo");
        // FIRST_USE is not stored here, so the privacy dialog is expected and must be accepted
        // before logging in.
        Robolectric.buildActivity(LoginActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_yes).performClick();
        ApiServer.Call before = StandIns.API.lastCall(UPDATE);

        Intent next = StandIns.logInOnScreen();
        // The login itself already carried the vivo token.
        assertEquals(key(providerToken("vivo"), "vivo"), StandIns.API.pushKey(StandIns.API.staffPhone()));
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // The condition never holds, so this only runs the main looper for a second to let any
        // delayed upload happen.
        StandIns.idleUntil(() -> false, 1000);
        // The same Call reference means the main screen made no further UpdatePushKey call.
        assertEquals(before, StandIns.API.lastCall(UPDATE));
    }

    @Test
    public void loginWithoutTokenLetsTheMainScreenFetchAndUploadOne() throws Exception {
        SPUtils.put(Constant.FIRST_USE, false, "valdabex_first_sp");
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "OPPO");

        Intent next = StandIns.logInOnScreen();
        String phone = StandIns.API.staffPhone();
        // No token had been stored before login, so the key it sent has no device id and is typed
        // huawei.
        assertEquals(key("", "huawei"), StandIns.API.pushKey(phone));
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue(StandIns.idleUntil(() -> key(HeytapPushManager.getRegisterID(), "oppo").equals(StandIns.API.pushKey(phone)), 10000));
        // RE_PUSH_TOKEN reads as set while missing, so this waits until it is stored as false.
        assertTrue(StandIns.idleUntil(() -> !(boolean) SPUtils.get("RE_PUSH_TOKEN", true), 10000));
    }
}
