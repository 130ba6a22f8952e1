/*
 * Robolectric tests of ChatService as MainActivity binds it through Intercom. The chat account
 * request must carry the staff phone, and the service must log in and send heartbeats. Logging out
 * must end the server session, and a dropped connection must close a ringing screen before the
 * service logs in again.
 */
package com.valdabex.chatdevice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valdabex.zmkm.Intercom;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.MyApplication;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.ui.activity.RingVideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {
    private final Intercom intercom = new Intercom();

    @After
    public void tearDown() {
        intercom.close();
    }

    @Test
    public void loginAppliesForChatAccountThenServiceLogsInAndKeepsHeartbeat() throws Exception {
        intercom.online();
        // The mobile query parameter of the account request must be the staff phone the API side
        // issued.
        assertEquals(StandIns.API.staffPhone(), StandIns.API.lastCall("api/App/ApplyCloudChatAccount").query.get("mobile"));
        Intercom.await(ChatServer.HEART);
        assertTrue(StandIns.idleUntil(() -> MyApplication.getInstance().getChatService().getOnlineStatus(), 10000));
    }

    @Test
    public void logOutOnMinePageEndsIntercomSession() throws Exception {
        MainActivity main = intercom.online();
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.tv_login_out).performClick();
        assertTrue(StandIns.idleUntil(main::isFinishing, 10000));
        // This is checked on the server rather than in the app: the account must disappear from
        // its logins.
        assertTrue(StandIns.idleUntil(() -> !Intercom.CHAT.isLoggedIn(intercom.account), 45000));
    }

    @Test
    public void droppedConnectionEndsRingThenServiceLogsInAgain() throws Exception {
        intercom.online();
        RingVideoActivity ring = intercom.ring(RingVideoActivity.class, true);
        Intercom.CHAT.drop(intercom.account);
        assertTrue(StandIns.idleUntil(ring::isFinishing, 10000));
        // The ring screen is destroyed as the system would do it before the test waits for the new
        // login.
        intercom.closed(ring);
        assertTrue(StandIns.idleUntil(() -> Intercom.CHAT.isLoggedIn(intercom.account), 45000));
    }
}
