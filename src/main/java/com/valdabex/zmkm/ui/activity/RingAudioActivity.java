/*
 * Runs the incoming voice-call ringing screen. It plays a looping ringtone, ends the call after
 * ten seconds with no answer, and lets the user hang up or answer. onCreate first refuses the call
 * when the chat service reports do-not-disturb. It then starts the timeout, reads the call
 * parameters, starts the ringtone and listens for a remote hang-up. Every exit path ends in
 * finish(), and onDestroy stops the player, drops the listener and cancels the timeout.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.valdabex.chatdevice.Api.bean.RingUpParm;
import com.valdabex.chatdevice.utils.AEvent;
import com.valdabex.chatdevice.utils.IEventListener;
import com.valdabex.zmkm.BaseActivity;
import com.valdabex.zmkm.MyApplication;
import com.valdabex.zmkm.R;

import java.io.IOException;

// 语音呼入 响铃界面
public class RingAudioActivity extends BaseActivity implements IEventListener {

    private final String TAG = RingAudioActivity.class.getSimpleName();
    MediaPlayer mediaPlayer;
    /**
     * Holds only the pending timeout. onDestroy clears all of its callbacks, so the timeout cannot
     * run after the screen has closed.
     */
    Handler handler = new Handler();
    private RingUpParm ringUpParm;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_audio_ringing;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The call is refused through the shared chat service before the layout is built.
        if (MyApplication.getInstance().getChatService().isDisturbing()) {
            MyApplication.getInstance().getChatService().refuse();
            finish();
        }
        super.onCreate(savedInstanceState);
        initTimer();
        initData();
        NewMediaPlayer();
        // onDestroy removes the listener under this same event name, which stops the event bus
        // from calling this screen.
        AEvent.addListener("AEVENT_VOIP_REV_HANGUP", this);
    }

    private void initTimer() {
        // After 10000 ms (ten seconds) with no answer, the call is hung up and the screen closes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MyApplication.getInstance().getChatService().hungup();
                finish();
            }
        }, 10000);
    }

    private void initData() {
        // The intent must carry a RingUpParm under "RING_PARAM", because the log call below
        // dereferences it.
        ringUpParm = (RingUpParm) getIntent().getSerializableExtra("RING_PARAM");
        Log.d(TAG, "initData -> " + ringUpParm.toString());
    }

    private void NewMediaPlayer() {
        try {
            mediaPlayer = new MediaPlayer();  //手机响铃
            //设置音频流的类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(true);  //循环播放
            try {
                // The start offset and length pick the tone's bytes out of the packaged file. The
                // descriptor is closed once the data source has taken them.
                AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(R.raw.belt2);
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                fileDescriptor.close();
                mediaPlayer.setVolume(1f, 1f);  //设置声音
                // The listener set next starts playback when preparation finishes. Looping then
                // keeps the tone going until onDestroy stops it.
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
        MyApplication.getInstance().getChatService().hungup();
        finish();
    }

    @OnClick(R.id.iv_hangup_open)
    void hungUpOpen() {
        MyApplication.getInstance().getChatService().hungup();
        finish();
    }

    @OnClick(R.id.iv_pickup)
    void pickup() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RING_PARAM", ringUpParm);
        // The same parameters go to the voice call screen under the same key, and this ringing
        // screen then closes.
        startActivity(CallAudioActivity.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AEvent.removeListener("AEVENT_VOIP_REV_HANGUP", this);
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void dispatchEvent(String aEventID, boolean success, Object eventObj) {
        switch (aEventID) {
            // A hang-up from the far end is handled like the timeout: the call is ended here too
            // and the screen closes.
            case "AEVENT_VOIP_REV_HANGUP":
                MyApplication.getInstance().getChatService().hungup();
                finish();
                break;
        }
    }
}
