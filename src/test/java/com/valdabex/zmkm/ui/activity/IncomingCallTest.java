package com.valdabex.zmkm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.valdabex.zmkm.Intercom.await;

import android.app.Application;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;


import com.tencent.TMG.ITMGContext;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.valdabex.zmkm.Intercom;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.MyApplication;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stubserver.ChatServer;

/**
 * Incoming door calls, from ring screen to call screen, checked against what ChatServer receives.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private static final ChatServer CHAT = Intercom.CHAT;
    /**
     * The door joins the video room under this user id. The remote view map is keyed by it.
     */
    private static final String DOOR = "door-100001-1";
    private final Intercom intercom = new Intercom();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by doorJoins, so it stays null in the audio tests.
     */
    private TRTCCloud door;

    @Before
    public void ringTone() throws Exception {
        // Turns a raw resource descriptor into the key "raw@<offset>", so the media info
        // registered below matches the ring tone the screen plays.
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
        try (AssetFileDescriptor belt = app.getResources().openRawResourceFd(R.raw.belt2)) {
            // 3000 ms long, ready after 0 ms of preparation.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("raw@" + belt.getStartOffset()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
    }

    @After
    public void tearDown() {
        if (door != null) {
            // The door side leaves its room so its listener stops recording once the test has
            // ended.
            door.exitRoom();
        }
        intercom.close();
    }

    /**
     * Reads the private room id of the voice engine singleton. Null means no voice room is joined.
     */
    private Object gmeRoom() {
        return ReflectionHelpers.getField(ITMGContext.GetInstance(app), "roomId");
    }

    private static Object field(Object o, String name) {
        // Returns null for a null owner, so chained lookups yield null instead of throwing when a
        // link is missing.
        return o == null ? null : ReflectionHelpers.getField(o, name);
    }

    private static void idle(long ms) {
        // Runs every main looper task that falls due within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void audioRingPickedUpTalksInTheNamedRoomAndRefusesOtherRingsUntilHangUp() throws Exception {
        intercom.online();
        long chatNo = CHAT.ringUp(intercom.account, false);
        RingAudioActivity ring = intercom.started(RingAudioActivity.class);
        idle(100);
        assertTrue(ring.mediaPlayer.isPlaying());

        ring.findViewById(R.id.iv_pickup).performClick();
        intercom.closed(ring);
        CallAudioActivity call = intercom.started(CallAudioActivity.class);
        assertEquals("1栋单元门", ((TextView) call.findViewById(R.id.call_name_tv)).getText().toString());
        // The answer must reach the server before the room is entered.
        await(ChatServer.ANSWER, ChatServer.ENTER_ROOM);
        assertEquals(String.valueOf(chatNo), gmeRoom());
        assertTrue((boolean) field(call.findViewById(R.id.call_timer), "mStarted"));
        // Two more rings during a live call must each be refused, and the call must go on.
        CHAT.ringUp(intercom.account, false);
        CHAT.ringUp(intercom.account, false);
        await(ChatServer.REFUSE, ChatServer.REFUSE);

        call.findViewById(R.id.call_hangup).performClick();
        await(ChatServer.HANG_UP);
        intercom.closed(call);
        // Hanging up leaves the voice room.
        assertNull(gmeRoom());
    }

    @Test
    public void videoRingPickedUpShowsBothVideosUntilHangUpAndOpen() throws Exception {
        intercom.online();
        long chatNo = CHAT.ringUp(intercom.account, true);
        RingVideoActivity ring = intercom.started(RingVideoActivity.class);
        assertEquals("1栋单元门\n访客来访", ((TextView) ring.findViewById(R.id.tv_calling_reason)).getText().toString());
        ring.findViewById(R.id.iv_pickup).performClick();
        intercom.closed(ring);

        CallVideoActivity call = intercom.started(CallVideoActivity.class);
        await(ChatServer.ANSWER, ChatServer.ENTER_ROOM);
        TRTCCloud cloud = TRTCCloud.sharedInstance(app);
        assertSame(call.findViewById(R.id.call_video_local), field(field(cloud, "localView"), "surfaceView"));
        List<String> door = doorJoins(chatNo);
        // The door's listener sees this client under its chat id.
        String me = String.valueOf(MyApplication.getInstance().getChatService().getChatId());
        assertTrue(StandIns.idleUntil(() -> door.contains("enter " + me), 5000));
        SurfaceView remote = call.findViewById(R.id.call_video_remote);
        assertTrue(StandIns.idleUntil(() -> remote == field(((Map<?, ?>) field(cloud, "remoteViews")).get(DOOR), "surfaceView"), 5000));

        call.findViewById(R.id.call_hangup_open).performClick();
        // Hang up and open sends the open command first, so element 0 is the transmit.
        ChatServer.Received open = await(ChatServer.TRANSMIT, ChatServer.HANG_UP).get(0);
        assertEquals(160, open.body().get("cmd").getAsInt());
        assertEquals("open", open.body().get("param").getAsString());
        intercom.closed(call);
        assertTrue(StandIns.idleUntil(() -> door.contains("leave " + me), 5000));
    }

    @Test
    public void hangingUpOnRingScreensRefusesTheCallAtTheServer() throws Exception {
        intercom.online();
        RingVideoActivity video = intercom.ring(RingVideoActivity.class, true);
        video.findViewById(R.id.iv_hangup).performClick();
        intercom.closed(video);
        await(ChatServer.REFUSE);

        video = intercom.ring(RingVideoActivity.class, true);
        video.findViewById(R.id.iv_hangup_open).performClick();
        intercom.closed(video);
        assertEquals("open", await(ChatServer.TRANSMIT, ChatServer.REFUSE).get(0).body().get("param").getAsString());
        // Opening from the ring screen refuses the call. No hang up may follow within 500 ms.
        assertNull(CHAT.await(ChatServer.HANG_UP, 500));

        RingAudioActivity audio = intercom.ring(RingAudioActivity.class, false);
        audio.findViewById(R.id.iv_hangup).performClick();
        intercom.closed(audio);
        // Hanging up an audio ring sends HANG_UP, where the video ring sent REFUSE.
        await(ChatServer.HANG_UP);
    }

    @Test
    public void unansweredRingHangsUpAfterTenSeconds() throws Exception {
        intercom.online();
        RingAudioActivity ring = intercom.ring(RingAudioActivity.class, false);
        // The limit is exactly 10 s: the screen is still open at 9.9 s and closes at 10 s.
        idle(9900);
        assertFalse(ring.isFinishing());
        idle(100);
        intercom.closed(ring);
        await(ChatServer.HANG_UP);
    }

    @Test
    public void farSideHangUpClosesRingAndCallScreens() throws Exception {
        intercom.online();
        RingVideoActivity ring = intercom.ring(RingVideoActivity.class, true);
        CHAT.hangUp(intercom.account);
        assertTrue(StandIns.idleUntil(ring::isFinishing, 10000));
        intercom.closed(ring);

        RingAudioActivity audio = intercom.ring(RingAudioActivity.class, false);
        CHAT.hangUp(intercom.account);
        assertTrue(StandIns.idleUntil(audio::isFinishing, 3000));
        intercom.closed(audio);

        audio = intercom.ring(RingAudioActivity.class, false);
        audio.findViewById(R.id.iv_pickup).performClick();
        intercom.closed(audio);
        CallAudioActivity call = intercom.started(CallAudioActivity.class);
        await(ChatServer.ENTER_ROOM);
        CHAT.hangUp(intercom.account);
        assertTrue(StandIns.idleUntil(call::isFinishing, 10000));
        intercom.closed(call);
        assertNull(gmeRoom());

        audio = intercom.ring(RingAudioActivity.class, false);
        audio.findViewById(R.id.iv_pickup).performClick();
        intercom.closed(audio);
        call = intercom.started(CallAudioActivity.class);
        await(ChatServer.ENTER_ROOM);
        // A room disconnect from the voice engine must close the call and send HANG_UP like a
        // far-side hang up.
        MyApplication.getInstance().getChatService().tmgDispatcherBase.OnEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT, new Intent());
        assertTrue(StandIns.idleUntil(call::isFinishing, 3000));
        intercom.closed(call);
        await(ChatServer.HANG_UP);
        // A new ring must still open a ring screen, so nothing from the dropped call blocks it.
        intercom.ring(RingAudioActivity.class, false);
    }

    @Test
    public void doNotDisturbRefusesRingsInsideItsHoursOnly() throws Exception {
        MainActivity main = intercom.online();
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.rl_settings).performClick();
        SettingsActivity settings = intercom.started(SettingsActivity.class);
        View toggle = settings.findViewById(R.id.sb_disturb);
        Mine.touch(toggle);
        idle(1000);
        // The window starts at the current hour, so now is inside it. % 24 wraps, e.g. hour 23
        // gives 23 to 1.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        pickHours(settings, hour, hour + 2);

        RingAudioActivity ring = intercom.ring(RingAudioActivity.class, false);
        intercom.closed(ring);
        await(ChatServer.REFUSE);

        // A window starting two hours later excludes now, e.g. hour 22 gives 0 to 2, so this ring
        // must sound.
        pickHours(settings, hour + 2, hour + 4);
        ring = intercom.ring(RingAudioActivity.class, false);
        idle(100);
        assertFalse(ring.isFinishing());
        assertTrue(ring.mediaPlayer.isPlaying());
    }

    private static void pickHours(SettingsActivity settings, int start, int end) {
        Mine.pickHour(settings, R.id.start_time, start % 24);
        Mine.pickHour(settings, R.id.end_time, end % 24);
    }

    /**
     * Joins the call room as the door through a sub-cloud and records remote users entering and
     * leaving. The copy-on-write list is written by the listener callbacks while the test's
     * polling reads it.
     */
    private List<String> doorJoins(long chatNo) {
        List<String> seen = new CopyOnWriteArrayList<>();
        door = TRTCCloud.sharedInstance(app).createSubCloud();
        door.setListener(new TRTCCloudListener() {
            @Override
            public void onRemoteUserEnterRoom(String userId) {
                seen.add("enter " + userId);
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                seen.add("leave " + userId);
            }
        });
        door.startLocalPreview(true, new TXCloudVideoView(new SurfaceView(app)));
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = 1400000000;
        // The door joins the room named by the chat number. The cast keeps only its low 32 bits.
        params.roomId = (int) chatNo;
        params.userId = DOOR;
        params.userSig = "room-" + chatNo;
        door.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        return seen;
    }
}
