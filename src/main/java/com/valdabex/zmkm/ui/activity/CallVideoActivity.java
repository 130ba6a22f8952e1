/*
 * Flow of an answered video call. initView registers the event listeners, answers the call, sets
 * up TRTC and enters the room. The dispatchEvent callbacks start the timer, attach the remote
 * video, or end the page. onDestroy unregisters, sends a hang-up if none was sent, and leaves the
 * room.
 */
package com.valdabex.zmkm.ui.activity;

import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.chatdevice.Api.bean.RingUpParm;
import com.valdabex.chatdevice.sdk.Video.Trtc.TrtcEngine;
import com.valdabex.chatdevice.service.ChatService;
import com.valdabex.chatdevice.utils.AEvent;
import com.valdabex.chatdevice.utils.IEventListener;
import com.valdabex.zmkm.MyApplication;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

/**
 * Answered video call: answers through ChatService and enters the TRTC room named by the
 * "RING_PARAM" extra with ChatService's listeners, showing the local camera and, once it is
 * available, the door station's video; the room entry is reported to the server once TRTC
 * confirms it.
 */
public class CallVideoActivity extends BaseActivity implements IEventListener {

    private ChatService chatService;
    private Chronometer timer;
    /**
     * Set once a hang-up has been sent or received, so onDestroy does not send a second one.
     */
    private boolean ended = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_call_video;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeSetContentView() {
        // Keeps the screen on for the whole call, set before the content view is created.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initView() {
        chatService = MyApplication.getInstance().getChatService();
        RingUpParm ringUpParm = (RingUpParm) getIntent().getSerializableExtra("RING_PARAM");
        ((TextView) findViewById(R.id.call_name_tv)).setText(ringUpParm.getUserAlias());
        timer = findViewById(R.id.call_timer);
        findViewById(R.id.call_hangup).setOnClickListener(v -> hangUp(false));
        findViewById(R.id.call_hangup_open).setOnClickListener(v -> hangUp(true));
        // The listeners are registered before answering, so events raised by the answer or the
        // room entry are not missed.
        AEvent.addListener("AEVENT_VOIP_REV_HANGUP", this);
        AEvent.addListener("AEVENT_ENTER_ROOM", this);
        AEvent.addListener("AEVENT_REMOTE_USER_VIDEO", this);

        chatService.answer();
        // The app id must be a numeric string, or parseInt throws. The room number is narrowed to
        // int, which keeps only its low 32 bits.
        TrtcEngine.Init(this, Integer.parseInt(ringUpParm.getAppId()), String.valueOf(chatService.getChatId()),
                ringUpParm.getEnterRoomKey(), (int) ringUpParm.getRoomNo(),
                chatService.trtcCloudManagerListener, chatService.trtcCloudManagerIView, chatService.trtcRemoteUserManagerIView);
        SurfaceView localView = findViewById(R.id.call_video_local);
        // Places the local camera surface above the remote video surface, so the small preview
        // stays visible.
        localView.setZOrderMediaOverlay(true);
        TrtcEngine.EnterRoom(new TXCloudVideoView(localView), true);
    }

    private void hangUp(boolean openDoor) {
        ended = true;
        if (openDoor) {
            chatService.opendoor();
        }
        chatService.hungup();
        finish();
    }

    @Override
    public void dispatchEvent(String aEventID, boolean success, Object eventObj) {
        switch (aEventID) {
            case "AEVENT_ENTER_ROOM":
                if (success) {
                    // The server is told about the room entry, and the timer starts, only after
                    // TRTC reports that the entry succeeded.
                    chatService.enterRoom();
                    timer.setBase(SystemClock.elapsedRealtime());
                    timer.start();
                } else {
                    Log.e(TAG, "dispatchEvent: enter room failed " + eventObj);
                    ToastUtils.showShort("进入通话失败");
                    // A failed entry is treated like the user's own hang-up, which sends it and
                    // closes the page.
                    hangUp(false);
                }
                break;
            case "AEVENT_REMOTE_USER_VIDEO":
                if (success) {
                    // The event object is the remote user's id string; the video is drawn into the
                    // call_video_remote view.
                    TRTCCloud.sharedInstance(this).startRemoteView((String) eventObj, new TXCloudVideoView(findViewById(R.id.call_video_remote)));
                }
                break;
            case "AEVENT_VOIP_REV_HANGUP":
                // The other side has hung up, so no hang-up is sent back from onDestroy.
                ended = true;
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AEvent.removeListener("AEVENT_VOIP_REV_HANGUP", this);
        AEvent.removeListener("AEVENT_ENTER_ROOM", this);
        AEvent.removeListener("AEVENT_REMOTE_USER_VIDEO", this);
        timer.stop();
        // Covers leaving by the back key or any other path, so the intercom session is always
        // released.
        if (!ended) {
            chatService.hungup();
        }
        // The room is exited only after any hang-up has been sent, and then TRTC is released.
        TrtcEngine.exitRoom();
        TrtcEngine.UnInit();
    }
}
