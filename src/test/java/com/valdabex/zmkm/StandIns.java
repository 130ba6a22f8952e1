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
    public static final ApiServer API = new ApiServer();
    public static final ChatServer CHAT = new ChatServer();

    static {
        try {
            API.start();
            CHAT.start();
        } catch (Exception e) {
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

    /** Stores what a login stores, as the seeded staff member, without the login screen. */
    public static void loggedIn() {
        pointChat();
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
        if (toast == null || toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        android.widget.TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Idles the main looper, letting its clock run so delayed posts (retries) run too, until the
     * condition holds or the time runs out.
     */
    public static boolean idleUntil(java.util.function.BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
