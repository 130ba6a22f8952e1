/*
 * Drives a TrtcView through a whole intercom session. The device logs in to the chat server, and a
 * physical call button is simulated by writing 0 or 1 into a temporary file set as
 * GPIOUtil.BTN_VALUE_PATH. The server side answers, rings, hangs up and drops the connection. Each
 * step waits for the layout the panel should show and for the commands the server must receive.
 */
package com.valdabex.chatdevice.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.valdabex.zmkm.Intercom.await;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdabex.chatdevice.utils.GPIOUtil;
import com.valdabex.zmkm.Intercom;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class TrtcViewTest {
    private static final ChatServer CHAT = Intercom.CHAT;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Intercom intercom = new Intercom();
    private ActivityController<Activity> host;

    /**
     * Destroys the host activity first, then lets Intercom finish its screens and service.
     */
    @After
    public void tearDown() {
        if (host != null) {
            host.destroy();
        }
        intercom.close();
    }

    private static boolean shows(TrtcView panel, int layout) {
        return panel.findViewById(layout).getVisibility() == View.VISIBLE;
    }

    /**
     * Asserts that the button is shown before clicking, since performClick would also succeed on a
     * hidden view.
     */
    private static void press(TrtcView panel, int button) {
        assertTrue(panel.findViewById(button).isShown());
        panel.findViewById(button).performClick();
    }

    @Test
    public void panelCallsOutOnItsButtonTakesRingsHangsUpAndCallsOutAgainAfterReconnecting() throws Exception {
        File button = folder.newFile("value");
        // The button file starts at 0, the released value; writing 1 later is what counts as a
        // press.
        Files.write(button.toPath(), "0".getBytes());
        GPIOUtil.BTN_VALUE_PATH = button.getPath();
        intercom.logIn();
        host = Robolectric.buildActivity(Activity.class).setup();
        TrtcView panel = new TrtcView(host.get());
        host.get().setContentView(panel);
        assertTrue(CHAT.awaitLogin(intercom.account, 20000));
        ImageView status = panel.findViewById(R.id.status_img);
        // Online is judged by the drawable resource the status image was created from.
        assertTrue(StandIns.idleUntil(() -> shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.online, 15000));
        assertTrue(shows(panel, R.id.status_layout));

        Files.write(button.toPath(), "1".getBytes());
        assertTrue(StandIns.idleUntil(() -> shows(panel, R.id.make_call_layout), 10000));
        // Released again at once; the outgoing call must already be under way, sent with ChatType
        // 0.
        Files.write(button.toPath(), "0".getBytes());
        assertEquals(0, await(ChatServer.START_CALL).get(0).body().get("ChatType").getAsInt());
        CHAT.answer(intercom.account);
        assertTrue(StandIns.idleUntil(() -> shows(panel, R.id.audio_layout), 10000));
        assertEquals("物业中心正在为您服务", ((TextView) panel.findViewById(R.id.nick_name_audio)).getText().toString());
        // The room entry confirms the audio call. The hang-up that follows comes from the server
        // side, and the device must answer it with HANG_UP_RESULT.
        await(ChatServer.ENTER_ROOM);
        CHAT.hangUp(intercom.account);
        await(ChatServer.HANG_UP_RESULT);
        assertTrue(StandIns.idleUntil(() -> shows(panel, R.id.status_layout), 10000));

        CHAT.ringUp(intercom.account, true);
        assertTrue(StandIns.idleUntil(() -> shows(panel, R.id.belt_layout), 10000));
        assertEquals("1栋单元门", ((TextView) panel.findViewById(R.id.nick_name)).getText().toString());
        // Hanging up with open from the ring screen must send REFUSE and bring back the status
        // layout.
        press(panel, R.id.tv_hangup_and_open);
        await(ChatServer.REFUSE);
        assertTrue(StandIns.idleUntil(() -> shows(panel, R.id.status_layout), 10000));

        CHAT.ringUp(intercom.account, true);
        assertTrue(StandIns.idleUntil(() -> shows(panel, R.id.belt_layout), 10000));
        press(panel, R.id.iv_pickup);
        assertTrue(StandIns.idleUntil(() -> shows(panel, R.id.video_layout), 10000));
        await(ChatServer.ENTER_ROOM);
        press(panel, R.id.iv_hangup_video);
        await(ChatServer.HANG_UP);
        assertTrue(StandIns.idleUntil(() -> shows(panel, R.id.status_layout), 10000));

        // After the server drops the account, the device must log in again within 45 seconds, and
        // the button must then place a call once more.
        CHAT.drop(intercom.account);
        assertTrue(StandIns.idleUntil(() -> CHAT.isLoggedIn(intercom.account), 45000));
        Files.write(button.toPath(), "1".getBytes());
        assertTrue(StandIns.idleUntil(() -> shows(panel, R.id.make_call_layout), 10000));
    }
}
