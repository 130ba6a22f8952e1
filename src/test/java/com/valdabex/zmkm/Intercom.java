package com.valdabex.zmkm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.valdabex.chatdevice.service.ChatService;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.ChatServer;

/**
 * The intercom as the app joins it: the login screen applies for the chat account, MainActivity
 * binds ChatService (hosted here, as Robolectric does not create bound services) and the service
 * talks to the intercom stand-in.
 */
public class Intercom {
    public static final ChatServer CHAT = StandIns.CHAT;
    public final String account = StandIns.API.chatAccount().get("userloginname").getAsString();
    private ServiceController<ChatService> service;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** A click debounced in an earlier test may still hold ButterKnife's shared switch off. */
    public Intercom() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Logs in on the login screen with the issued SMS code; returns the intent it started. */
    public Intent logIn() throws InterruptedException {
        // A session left by an earlier test must end first, or awaitLogin could match that old
        // login.
        assertTrue(StandIns.idleUntil(() -> !CHAT.isLoggedIn(account), 10000));
        // Takes every command still held from earlier tests, so await only matches commands sent
        // by this test.
        for (ChatServer.Received r : CHAT.received()) {
            CHAT.await(r.a, 0);
        }
        // Goes into its own file, not the default file that SPUtils.clear empties.
        SPUtils.put(Constant.FIRST_USE, false, "valdabex_first_sp");
        return StandIns.logInOnScreen();
    }

    /** Logs in, opens the main screen with ChatService bound, and waits for the intercom login. */
    public MainActivity online() throws InterruptedException {
        Intent next = logIn();
        // Only created here. Binding is wired up by hand below, with the intent that the login
        // screen started.
        service = Robolectric.buildService(ChatService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ChatService.class), service.get().onBind(next));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The app must hold this exact service instance before the intercom login is awaited.
        assertTrue(StandIns.idleUntil(() -> MyApplication.getInstance().getChatService() == service.get(), 10000));
        assertTrue(CHAT.awaitLogin(account, 20000));
        return main;
    }

    /** Waits until the app starts an activity of this class and runs it. */
    public <T extends Activity> T started(Class<T> type) {
        Intent[] next = new Intent[1];
        assertTrue(StandIns.idleUntil(() -> {
            // Each poll takes one started intent off the queue. Intents for other classes are
            // thrown away.
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && type.getName().equals(next[0].getComponent().getClassName());
        }, 10000));
        ActivityController<T> screen = Robolectric.buildActivity(type, next[0]).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The door station rings this account; returns the ring screen the app opens. */
    public <T extends Activity> T ring(Class<T> screen, boolean video) throws Exception {
        CHAT.ringUp(account, video);
        return started(screen);
    }

    /** Waits until the intercom server has received these commands in this order and takes them. */
    public static List<ChatServer.Received> await(int... commands) throws InterruptedException {
        assertTrue("commands " + Arrays.toString(commands), StandIns.idleUntil(() -> {
            int next = 0;
            for (ChatServer.Received r : CHAT.received()) {
                // Matches the commands as an ordered subsequence. Other commands may arrive
                // between them.
                next += next < commands.length && r.a == commands[next] ? 1 : 0;
            }
            return next == commands.length;
        }, 15000));
        List<ChatServer.Received> taken = new ArrayList<>();
        // Takes each matched command off the server's list, so a later await cannot match it
        // again.
        for (int a : commands) {
            taken.add(CHAT.await(a, 0));
        }
        return taken;
    }

    /** Checks that the screen has finished and lets it go as the system would. */
    public void closed(Activity screen) {
        assertTrue(screen.isFinishing());
        for (ActivityController<?> c : screens) {
            if (c.get() == screen && !screen.isDestroyed()) {
                // Runs pause, stop and destroy in the order the system uses after finish. Screens
                // already destroyed are skipped.
                c.pause().stop().destroy();
            }
        }
    }

    public void close() {
        for (ActivityController<?> c : screens) {
            if (!c.get().isDestroyed()) {
                // Screens still open are finished first, because closed asserts isFinishing.
                c.get().finish();
                closed(c.get());
            }
        }
        // The service is destroyed after the screens, since the screens may still be bound to it.
        if (service != null) {
            service.destroy();
        }
        StandIns.forgetLeakCanary();
    }
}
