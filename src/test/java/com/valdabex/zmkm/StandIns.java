package com.valdabex.zmkm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valdabex.chatdevice.service.ChatService;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.util.SPUtils;

import stubserver.ApiServer;
import stubserver.ChatServer;

/**
 * The stand-in servers for one JVM, started once on 127.0.0.1, with the app pointed at them.
 */
public final class StandIns {
    /**
     * Shared by every test in the JVM; the static block below runs once, on first use of the
     * class.
     */
    public static final ApiServer API = new ApiServer();
    public static final ChatServer CHAT = new ChatServer();

    static {
        try {
            API.start();
            CHAT.start();
        } catch (Exception e) {
            // A failed start fails class initialization, so every test that touches StandIns fails
            // at once.
            throw new IllegalStateException(e);
        }
        Constant.URL_BASE = API.baseUrl();
        API.setChatServer(CHAT.address(), CHAT.port());
    }

    private StandIns() {
    }

    /**
     * MyApplication installs LeakCanary, which may be installed once per process; Robolectric
     * makes a new application for every test in the same process, so each test forgets it after.
     */
    public static void forgetLeakCanary() {
        com.squareup.leakcanary.internal.LeakCanaryInternals.installedRefWatcher = null;
    }

    /** Points the stored chat address and port at the intercom stand-in. */
    public static void pointChat() {
        SPUtils.put(ChatService.CloudChatAddress, "127.0.0.1");
        SPUtils.put(ChatService.CloudChatPort, CHAT.port());
    }

    /** Grants the location and Bluetooth rights the main screen asks for, as a user who has used the app before did. */
    public static void grantMainPermissions() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.BLUETOOTH);
    }

    /** Stores what a login stores, as the seeded staff member, without the login screen. */
    public static void loggedIn() {
        grantMainPermissions();
        pointChat();
        // FIRST_USE lives in valdabex_first_sp; the login values below go to the default
        // preference file.
        SPUtils.put(Constant.FIRST_USE, false, "valdabex_first_sp");
        SPUtils.put(Constant.USER_PHONE, API.staffPhone());
        SPUtils.put(Constant.USER_STAFF_AUTO_ID, API.staffAutoId());
        SPUtils.put(Constant.HAWK_USER, API.hawkId());
        SPUtils.put(Constant.HAWK_SECRET, API.hawkSecret());
    }

    /**
     * The text of the latest toast: ToastUtils shows its text in its own view's message TextView,
     * so ShadowToast's own text stays empty.
     */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Without a custom view, the shadow's own text is the toast text.
        if (toast == null || toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        android.widget.TextView text = toast.getView().findViewById(android.R.id.message);
        // Null when the custom view has no message TextView.
        return text == null ? null : text.getText().toString();
    }

    /** How many calls of a path the backend stand-in has received. */
    public static long calls(String path) {
        return API.calls().stream().filter(c -> c.path.equals(path)).count();
    }

    /** Logs in on the login screen with the SMS code the stand-in issues; returns the Intent it started. */
    public static android.content.Intent logInOnScreen() {
        grantMainPermissions();
        String phone = API.staffPhone();
        // Kept so the wait below needs a newly issued code, not one left from an earlier login.
        String oldCode = API.smsCode(phone);
        com.valdabex.zmkm.ui.activity.LoginActivity login =
                org.robolectric.Robolectric.buildActivity(com.valdabex.zmkm.ui.activity.LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.login_et_name)).setText(phone);
        login.findViewById(R.id.register_tv_code).performClick();
        org.junit.Assert.assertTrue(idleUntil(() -> API.smsCode(phone) != null && !API.smsCode(phone).equals(oldCode), 10000));
        ((android.widget.EditText) login.findViewById(R.id.login_et_code)).setText(API.smsCode(phone));
        login.findViewById(R.id.login_tv_sumbit).performClick();
        // A successful login finishes the screen; its next started activity is the one it opened.
        org.junit.Assert.assertTrue(idleUntil(login::isFinishing, 10000));
        return shadowOf(login).getNextStartedActivity();
    }

    /** The text of the QR code an ImageView shows, or null if it shows none. */
    public static String qrText(android.widget.ImageView view) {
        // Any other drawable, or none, counts as no QR code.
        if (!(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            return null;
        }
        android.graphics.Bitmap bmp = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        // One ARGB int per pixel, row by row with the width as stride; a 300 by 300 image gives
        // 90000 ints.
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        com.google.zxing.RGBLuminanceSource source = new com.google.zxing.RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels);
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(
                    new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source))).getText();
        } catch (com.google.zxing.ReaderException e) {
            // ReaderException also covers no code being found, so an unreadable image gives null.
            return null;
        }
    }

    /**
     * Clicks a QR image for a new code from the path and checks that the shown bitmap stays usable
     * until the new code replaces it, and is freed after.
     */
    public static void newQrCodeReplacesTheOld(android.widget.ImageView image, String path) throws InterruptedException {
        org.junit.Assert.assertTrue(idleUntil(() -> qrText(image) != null, 10000));
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
        long before = calls(path);
        image.performClick();
        long end = System.currentTimeMillis() + 10000;
        // Plain sleeps do not idle the main looper, so nothing posted to the UI runs while the new
        // code is fetched.
        while (System.currentTimeMillis() < end && (calls(path) == before || API.lastCall(path).answer == null)) {
            Thread.sleep(20);
        }
        // Up to 50 rounds of 20 ms, one second, for the shown bitmap to be recycled too early.
        for (int i = 0; i < 50 && !shown.isRecycled(); i++) {
            Thread.sleep(20);
        }
        org.junit.Assert.assertFalse(shown.isRecycled());
        org.junit.Assert.assertTrue(idleUntil(() -> ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap() != shown, 10000));
        // The shown code must be the Data of the latest answer.
        org.junit.Assert.assertEquals(API.lastCall(path).answer.getAsJsonObject().get("Data").getAsString(), qrText(image));
        org.junit.Assert.assertTrue(shown.isRecycled());
    }

    /** Lets the location manager report a fix in Shenzhen, with the city in its extras. */
    public static void fixInShenzhen() {
        android.location.LocationManager lm = (android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        // Longitude 113.94 east, latitude 22.54 north; the city name goes in the extras under
        // "city".
        fix.setLongitude(113.94);
        fix.setLatitude(22.54);
        android.os.Bundle where = new android.os.Bundle();
        where.putString("city", "深圳市");
        fix.setExtras(where);
        shadowOf(lm).simulateLocation(fix);
    }

    /**
     * Idles the main looper, letting its clock run so delayed posts (retries) run too, until the
     * condition holds or the time runs out.
     */
    public static boolean idleUntil(java.util.function.BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            // Each round moves the looper clock 100 ms, so a post delayed by 2 s runs after about
            // 20 rounds. The deadline is in wall-clock time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            // The condition is checked once after idling before the deadline is checked, so even a
            // zero wait tries it once.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption ends the wait as a failure.
                return false;
            }
        }
    }
}
