package com.valdabex.zmkm.ui.activity;

import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

import com.valdabex.chatdevice.Api.bean.RingUpParm;
import com.valdabex.chatdevice.sdk.Audio.TencentGme.TencentGme;
import com.valdabex.chatdevice.service.ChatService;
import com.valdabex.chatdevice.utils.AEvent;
import com.valdabex.chatdevice.utils.IEventListener;
import com.valdabex.zmkm.MyApplication;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.base.presenter.BasePresenter;

/**
 * Answered audio call: answers through ChatService and talks in the GME room named by the
 * "RING_PARAM" extra; ChatService's dispatcher opens the media once the room is entered.
 */
public class CallAudioActivity extends BaseActivity implements IEventListener {

    private ChatService chatService;
    private Chronometer timer;
    /**
     * Set once the call is ended by a button or by the other side over the intercom socket, so
     * onDestroy does not send a second hang-up. A call ended by the voice room (a hang-up event
     * without a payload) still sends one, so the intercom session becomes free again.
     */
    private boolean ended = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_call_audio;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        chatService = MyApplication.getInstance().getChatService();
        // RING_PARAM is required. Without it the next line fails with a NullPointerException.
        RingUpParm ringUpParm = (RingUpParm) getIntent().getSerializableExtra("RING_PARAM");
        ((TextView) findViewById(R.id.call_name_tv)).setText(ringUpParm.getUserAlias());
        timer = findViewById(R.id.call_timer);
        findViewById(R.id.call_hangup).setOnClickListener(v -> hangUp(false));
        findViewById(R.id.call_hangup_open).setOnClickListener(v -> hangUp(true));
        // Registered before answering and entering the room, so a hang-up arriving meanwhile is
        // still handled.
        AEvent.addListener("AEVENT_VOIP_REV_HANGUP", this);

        chatService.answer();
        TencentGme.Init(this, ringUpParm.getAppId(), String.valueOf(chatService.getChatId()));
        TencentGme.EnterRoom(this, String.valueOf(ringUpParm.getRoomNo()), ringUpParm.getEnterRoomKey(), chatService.tmgDispatcherBase);
        TencentGme.AudioDelegate(true, chatService.tmgDispatcherBase);
        // The timer counts from now, e.g. it shows 00:05 five seconds later.
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
    }

    private void hangUp(boolean openDoor) {
        // Set first, so onDestroy, reached through finish, does not send a second hang-up.
        ended = true;
        if (openDoor) {
            // The door command is sent before the hang-up.
            chatService.opendoor();
        }
        chatService.hungup();
        finish();
    }

    @Override
    public void dispatchEvent(String aEventID, boolean success, Object eventObj) {
        if ("AEVENT_VOIP_REV_HANGUP".equals(aEventID)) {
            ended = eventObj != null;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed first, so no hang-up event reaches the finishing activity.
        AEvent.removeListener("AEVENT_VOIP_REV_HANGUP", this);
        timer.stop();
        if (!ended) {
            chatService.hungup();
        }
        // Teardown mirrors setup: leave the room, disable the audio delegate, then uninitialise
        // GME.
        TencentGme.ExitRoom(this);
        TencentGme.AudioDelegate(false, chatService.tmgDispatcherBase);
        TencentGme.UnInit(this);
    }
}
