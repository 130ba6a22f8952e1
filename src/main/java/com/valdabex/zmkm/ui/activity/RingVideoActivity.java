/*
 * Runs the incoming video-call ringing screen. It wakes and unlocks the device, shows the caller's
 * alias, reason and photo, and plays a looping ringtone for up to ten seconds. onCreate refuses
 * the call under do-not-disturb, registers for remote hang-up events, fills the views from the
 * call parameters, and then starts the timeout and the ringtone. Each button handles the call
 * itself and clears the exit flag. However else the screen closes, onDestroy hangs up the call
 * before releasing the player and the timer.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.valdabex.chatdevice.Api.bean.RingUpParm;
import com.valdabex.chatdevice.service.ChatService;
import com.valdabex.chatdevice.utils.AEvent;
import com.valdabex.chatdevice.utils.IEventListener;
import com.valdabex.zmkm.BaseActivity;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.MyApplication;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.ExtraCallInfo;
import com.valdabex.zmkm.util.ImageUtil;
import com.google.gson.Gson;

import java.io.IOException;

// 视频呼入的响铃界面
public class RingVideoActivity extends BaseActivity implements IEventListener {

    private final String TAG = RingVideoActivity.class.getSimpleName();
    private TextView tvReason;
    private ImageView headImage;

    Handler handler = new Handler();
    MediaPlayer mediaPlayer;
    private RingUpParm ringUpParm;

    /**
     * Turns the JSON remark in the call parameters into the extra call details shown on screen.
     */
    private Gson _gson = new Gson();
    /**
     * Stays true unless a button handled the call. onDestroy hangs up only while it is true, so
     * closing by timeout, by remote hang-up or by any other route still ends the call.
     */
    private boolean exit = true;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_ringing;
    }


    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        // Shows the screen over the lock screen, turns the display on, and keeps it on while the
        // phone rings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate: ");
        if (MyApplication.getInstance().getChatService().isDisturbing()) {
            MyApplication.getInstance().getChatService().refuse();
            finish();
        }
        super.onCreate(savedInstanceState);
        AEvent.addListener("AEVENT_VOIP_REV_HANGUP", this);
        // Both views are looked up before initData, because initData fills them.
        tvReason = findViewById(R.id.tv_calling_reason);
        headImage = findViewById(R.id.head_img);
        initData();

        initTimer();
        NewMediaPlayer();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "onNewIntent: ");
    }

    private void initData() {
        Log.e(TAG, "initData: ");
        ringUpParm = (RingUpParm) getIntent().getSerializableExtra("RING_PARAM");
        // Without call parameters there is nothing to show, so the app returns to the main screen
        // and this screen closes.
        if (ringUpParm == null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            Log.d(TAG, "initData -> " + ringUpParm.toString());
            String reason = "";
            try {
                // Any exception while parsing the remark or decoding the photo is only logged. The
                // reason then stays empty and the image keeps its default.
                ExtraCallInfo extraInfo = _gson.fromJson(ringUpParm.getRemark(), ExtraCallInfo.class);
                reason = extraInfo.getReason();
                headImage.setImageBitmap(ImageUtil.base64ToBitmap(extraInfo.getPicBase64()));
            } catch (Exception ex) {
                Log.e(TAG, "initData, render extraInfo Error" + ex);
            }
            // Example: alias "Lobby" with reason "Delivery" shows as two lines, Lobby then
            // Delivery. With no reason, the second line is blank.
            tvReason.setText(String.format("%s\n%s", ringUpParm.getUserAlias(), reason));
            // A hang-up recorded less than 1000 ms ago means the call has already ended. Example:
            // a hang-up at time 5000 checked at time 5600 gives 5000 > 4600, so the screen hangs
            // up and closes at once.
            if (ChatService.lastHangUpTime > System.currentTimeMillis() - 1000) {
                Log.e(TAG, "ChatService.lastHangUpTime 1s 内");
                ExitHangup();
            }
        }
    }

    private void initTimer() {
        // After ten seconds with no answer, the call is hung up and the screen closes.
        handler.postDelayed(() -> {
            MyApplication.getInstance().getChatService().hungup();
            finish();
        }, 10000);
    }

    private void NewMediaPlayer() {
        try {
            mediaPlayer = new MediaPlayer();  //手机响铃
            //设置音频流的类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(true);  //循环播放
            try {
                // The offset and length select the tone's bytes within the packaged file. The
                // descriptor can be closed once the data source is set.
                AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(R.raw.belt2);
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                fileDescriptor.close();
                mediaPlayer.setVolume(1f, 1f);  //设置声音
                // Playback starts in the prepared listener set next, and looping keeps the tone
                // playing until onDestroy.
                mediaPlayer.prepareAsync(); //准备（异步）
                mediaPlayer.setOnPreparedListener(
                        new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mediaPlayer.start();  //播放
                            }
                        }
                );
            } catch (IOException e) {
                Log.e(TAG, "prepare error: " + e);
            }
        } catch (Exception e) {
            Log.e(TAG, "initView init mediaPlayer: " + e);
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_hangup)
    void hungUp() {
        exit = false;
        // The call is refused rather than hung up. Clearing exit first stops onDestroy from
        // hanging up as well.
        MyApplication.getInstance().getChatService().refuse();
        finish();
    }

    @OnClick(R.id.iv_hangup_open)
    void hungUpOpen() {
        exit = false;
        // The open-door request is sent before the call is refused.
        MyApplication.getInstance().getChatService().opendoor();
        MyApplication.getInstance().getChatService().refuse();
        finish();
    }

    @OnClick(R.id.iv_pickup)
    void pickup() {
        exit = false;
        Bundle bundle = new Bundle();
        bundle.putSerializable("RING_PARAM", ringUpParm);
        // The video call screen takes over the call. Because exit is cleared, onDestroy leaves the
        // call running.
        startActivity(CallVideoActivity.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        if (exit) {
            MyApplication.getInstance().getChatService().hungup();
        }
        AEvent.removeListener("AEVENT_VOIP_REV_HANGUP", this);
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * This is the end path for a recent or a remote hang-up. It leaves exit true, so onDestroy
     * also calls hungup.
     */
    void ExitHangup() {
        MyApplication.getInstance().getChatService().hungup();
        finish();
    }

    @Override
    public void dispatchEvent(String aEventID, boolean success, Object eventObj) {
        switch (aEventID) {
            case "AEVENT_VOIP_REV_HANGUP":
                Log.e(TAG, "dispatchEvent: AEVENT_VOIP_REV_HANGUP");
                ExitHangup();
                break;
        }
    }
}
