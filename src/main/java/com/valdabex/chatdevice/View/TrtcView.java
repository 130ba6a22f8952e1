/*
 * Runs a call panel that rings for incoming calls, places outgoing calls when a GPIO button
 * reading is true, and carries the call over either TRTC video or GME voice. Signalling arrives
 * from ValdabexSocketApi through the ChatCallback methods, and media events arrive through the
 * TRTC and GME listener methods; most of them only post a numbered message to handlerUI, whose
 * callback switches layouts, sounds and engines. Shared fields such as ringUpParm, chatId,
 * chatType, nickName and cameraErrorTime are written by those callbacks and read when a call
 * starts, so Logined must have set chatId and RingPing or StartCallResult must have filled
 * ringUpParm before message 2 or 3 runs. The three exit helpers all end in showStatus, which
 * cancels queued call steps and returns to the status screen.
 */
package com.valdabex.chatdevice.View;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdabex.chatdevice.Api.ValdabexSocketApi;
import com.valdabex.chatdevice.Api.bean.RingUpParm;
import com.valdabex.chatdevice.Api.bean.StartCallResultParm;
import com.valdabex.chatdevice.Api.helper.CameraHelper;
import com.valdabex.chatdevice.sdk.Audio.TencentGme.TMGCallbackHelper;
import com.valdabex.chatdevice.sdk.Audio.TencentGme.TMGDispatcherBase;
import com.valdabex.chatdevice.sdk.Audio.TencentGme.TencentGme;
import com.valdabex.chatdevice.sdk.Video.Trtc.TrtcEngine;
import com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter.TRTCCloudManager;
import com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter.TRTCCloudManagerListener;
import com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter.remoteuser.TRTCRemoteUserManager;
import com.valdabex.chatdevice.utils.GPIOUtil;
import com.valdabex.chatdevice.utils.SoundUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.util.SPUtils;
import com.tencent.TMG.ITMGContext;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements both engines' listeners and the socket callback itself and passes this as every
 * listener, so one instance receives all call events.
 */
public class TrtcView extends FrameLayout implements TMGDispatcherBase,
        TRTCCloudManagerListener, TRTCCloudManager.IView, TRTCRemoteUserManager.IView, ITXLivePlayListener, ValdabexSocketApi.ChatCallback {
    @BindView(R.id.video_layout)
    LinearLayout mVideoLayout;
    @BindView(R.id.nick_name_video)
    TextView mTvNickNameVideo;
    @BindView(R.id.timer_video)
    Chronometer mTvTimerVideo;
    @BindView(R.id.audio_layout)
    LinearLayout mAudioLayout;
    @BindView(R.id.nick_name_audio)
    TextView mTvNickNameAudio;
    @BindView(R.id.timer_audio)
    Chronometer mTvTimerAudio;
    @BindView(R.id.video_local)
    SurfaceView mVideoLocal;
    @BindView(R.id.chat_layout)
    LinearLayout mChatLayout;
    @BindView(R.id.info_timer)
    TextView mTvTimerBelt;
    @BindView(R.id.nick_name)
    TextView mTvNickNameBelt;
    @BindView(R.id.status_layout)
    LinearLayout mStatusLayout;
    @BindView(R.id.status_img)
    ImageView mStatusImg;
    @BindView(R.id.make_call_layout)
    LinearLayout mMakeCallLayout;
    @BindView(R.id.info_make_call)
    TextView mTvInfoMakecall;
    @BindView(R.id.timer_make_call)
    Chronometer mTimerMakecall;
    @BindView(R.id.belt_layout)
    LinearLayout mBeltLayout;

    /**
     * Looping ring tone; it is paused rather than stopped between calls so it stays prepared, and
     * StartBeltSound rewinds it before playing.
     */
    MediaPlayer mediaPlayer;
    /**
     * Tone for a refused or unanswered outgoing call; it also loops, so it repeats until message
     * 11 stops it two seconds later.
     */
    MediaPlayer hangUpMediaPlayer;
    private Context mContext;
    private static final String TAG = "TrtcView";
    private ValdabexSocketApi _api;
    private String nickName;
    /**
     * Parameters of the current call: replaced by RingPing for incoming calls and filled in place
     * by StartCallResult for outgoing ones, then read by messages 1, 2 and 3.
     */
    private RingUpParm ringUpParm=new RingUpParm();

    /**
     * GME is initialised once per view and this flag is never cleared, so later audio calls only
     * enter a room.
     */
    private boolean gmeInited =false;
    /**
     * Id received on login; used as this device's user id in both engines and to tell this device
     * apart from remote users in TRTC callbacks.
     */
    private long chatId;
    /**
     * Last value posted by setStatus; the button poll places no call while it is false.
     */
    private boolean onlineStatus = false;
    /**
     * Wall-clock ms of the last TRTC error mentioning the camera; for 60 s afterwards calls skip
     * local video. Example: error at T, button press at T+30 s gives chatType 0, at T+61 s video
     * is tried again.
     */
    private long cameraErrorTime = 0;
    /**
     * Type asked for by the last outgoing call, 1 for video and 0 for audio; message 5 uses it to
     * choose message 2 or 3.
     */
    private int chatType;

    public TrtcView(Context context) {
        super(context);
        initView(context);
    }

    public TrtcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the layout into this view, binds fields, opens the socket to the address and port
     * stored in preferences (with defaults), prepares both players, shows the status screen and
     * starts the one-second button poll. handlerUI is a field initializer, so it already exists
     * when this runs from the constructor.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.trtc, this, true);
        ButterKnife.bind(this);
        _api = new ValdabexSocketApi(context, this);
        String address = (String)SPUtils.get(CloudChatAddress,"chat-server.example");
        int port = (int)SPUtils.get(CloudChatPort,11111);
        _api.StartSocket(address,port);
        NewMediaPlayer();
        NewHangUpMediaPlayer();
        showStatus();
        handlerUI.sendEmptyMessage(20);
    }

    /**
     * Builds the ring player from a raw resource. If prepare throws IOException the player is kept
     * unprepared; the later start then throws and StartBeltSound rebuilds it.
     */
    private void NewMediaPlayer(){
        try {
            //播放默认等待音效
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(true);
            try {
                AssetFileDescriptor afd = mContext.getResources().openRawResourceFd(R.raw.belt2);//加载音频到待播放队列
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                        afd.getLength());
                afd.close();
                mediaPlayer.setVolume(1f, 1f);//设置音量
                mediaPlayer.prepare();//音频初始化
            } catch (IOException e) {
                Log.e(TAG, "prepare error: "+e);
            }
        } catch (Exception e) {
            Log.e(TAG, "initView init mediaPlayer: "+e);
            e.printStackTrace();
        }
    }
    /**
     * Same setup as NewMediaPlayer, for the hang-up tone.
     */
    private void NewHangUpMediaPlayer(){
        try {
            //挂断提示音效
            hangUpMediaPlayer = new MediaPlayer();
            hangUpMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            hangUpMediaPlayer.setLooping(true);
            try {
                AssetFileDescriptor afdh = mContext.getResources().openRawResourceFd(R.raw.hangup);//加载音频到待播放队列
                hangUpMediaPlayer.setDataSource(afdh.getFileDescriptor(), afdh.getStartOffset(),
                        afdh.getLength());
                afdh.close();
                hangUpMediaPlayer.setVolume(1f, 1f);//设置音量
                hangUpMediaPlayer.prepare();//音频初始化
            } catch (IOException e) {
                Log.e(TAG, "hangUpMediaPlayer prepare error: "+e);
            }
        } catch (Exception e) {
            Log.e(TAG, "initView init hangUpMediaPlayer: "+e);
            e.printStackTrace();
        }
    }

    /**
     * Recreates the player if message 1 released it for a device without cameras, rewinds to the
     * start and plays. If start throws, the player is released and rebuilt but not started until
     * this method runs again.
     */
    private void StartBeltSound(){
        if(mediaPlayer == null) {
            Log.e(TAG, "mediaPlayer null, reNew");
            NewMediaPlayer();
        }
        if(mediaPlayer != null){
            try{
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
            }catch (Exception e){
                Log.e(TAG, "handleMessage mediaPlayer.start: "+e);
                ReNewMediaPlayer();
            }
        }
    }

    /**
     * Pauses only a playing player; errors are logged so the screen change that called it still
     * completes.
     */
    private void StopBeltSound(){
        try{
            if(mediaPlayer != null && mediaPlayer.isPlaying()){
                Log.e(TAG, "handleMessage mediaPlayer pause : ");
                mediaPlayer.pause();
            }
        }catch (Exception e){
            Log.e(TAG, "handleMessage mediaPlayer pause: "+e);
        }
    }

    /**
     * Mirror of StartBeltSound for the hang-up tone.
     */
    private void StartHangUpSound(){
        if(hangUpMediaPlayer == null) {
            Log.e(TAG, "hangUpMediaPlayer null, reNew");
            NewHangUpMediaPlayer();
        }
        if(hangUpMediaPlayer != null){
            try{
                hangUpMediaPlayer.seekTo(0);
                hangUpMediaPlayer.start();
            }catch (Exception e){
                Log.e(TAG, "handleMessage hangUpMediaPlayer.start: "+e);
                ReNewHangUpMediaPlayer();
            }
        }
    }

    private void StopHangUpSound(){
        try{
            if(hangUpMediaPlayer != null && hangUpMediaPlayer.isPlaying()){
                Log.e(TAG, "handleMessage hangUpMediaPlayer pause : ");
                hangUpMediaPlayer.pause();
            }
        }catch (Exception e){
            Log.e(TAG, "handleMessage hangUpMediaPlayer pause: "+e);
        }
    }

    /**
     * Local hang-up of a video call: tells the server first, leaves and uninitialises TRTC and
     * logs the call length. An exception skips the rest of the try block, but showStatus still
     * resets the screen.
     */
    private void ExitTrtcRoom(){
        Log.e(TAG, "ExitTrtcRoom: ");
        try {
            _api.HangUp();
            TrtcEngine.exitRoom();
            mTvTimerVideo.stop();
            Log.e(TAG, "Video 计时："+(SystemClock.elapsedRealtime()-mTvTimerVideo.getBase())+"ms");
            TrtcEngine.UnInit();
        } catch (Exception e) {
            Log.e(TAG, "ExitTrtcRoom: "+e);
        }
        showStatus();
    }

    /**
     * Exit asked for by the server. With record true HangUpResult is sent first; unlike
     * ExitTrtcRoom no HangUp is sent. It leaves TRTC and also posts message 12 to leave GME,
     * whichever engine the call used.
     */
    private void ExitByAsked(boolean record){
        if(record) _api.HangUpResult();
        Log.e(TAG, "ExitByAsked: ");
        try {
            TrtcEngine.exitRoom();
            mTvTimerVideo.stop();
            TrtcEngine.UnInit();
        } catch (Exception e) {
            Log.e(TAG, "ExitByAsked TrtcEngine: "+e);
        }

        try {
            Log.e(TAG, "ExitByAsked: TencentGme.ExitRoom");
            handlerUI.sendEmptyMessage(12);
        } catch (Exception e) {
            Log.e(TAG, "ExitByAsked TencentGme: "+e);
        }
        showStatus();
    }

    /**
     * Voice-call exit: notifies the server, leaves GME through message 12, then resets the screen.
     */
    private void ExitGmeRoom(){
        Log.e(TAG, "ExitGmeRoom: ");
        try {
            _api.HangUp();
            handlerUI.sendEmptyMessage(12);
        } catch (Exception e) {
            Log.e(TAG, "ExitGmeRoom: "+e);
        }
        showStatus();
    }

    /**
     * Silences the ring, drops pending countdown ticks (4) and queued video or audio starts (2, 3)
     * so none fires after the call ends, then shows the idle screen through message 11.
     */
    private void showStatus(){
        Log.e(TAG, "showStatus: ");
        try{
            if(mediaPlayer != null && mediaPlayer.isPlaying()){
                Log.e(TAG, "mediaPlayer pause : ");
                mediaPlayer.pause();
            }
        }catch (Exception e){
            Log.e(TAG, "showStatus mediaPlayer pause: "+e);
        }
        handlerUI.removeMessages(4);
        handlerUI.removeMessages(2);
        handlerUI.removeMessages(3);
        handlerUI.sendEmptyMessage(11);
    }

    /**
     * May be called after onDetachedFromWindow has nulled handlerUI, hence the guard; the value is
     * applied on the handler's thread by message 10.
     */
    @Override
    public void setStatus(boolean status) {
        if (handlerUI == null) return;
        Message msg = new Message();
        msg.what = 10;
        msg.obj = status;
        handlerUI.sendMessage(msg);
    }

    /**
     * Incoming-ring screen: bordered panel with only the ring layout visible, the countdown text
     * and the caller's alias.
     */
    private void showBelt(int sec){
        mChatLayout.setBackgroundResource(R.drawable.chat_boarder);
        mStatusLayout.setVisibility(GONE);
        mAudioLayout.setVisibility(GONE);
        mVideoLayout.setVisibility(GONE);
        mMakeCallLayout.setVisibility(GONE);
        mBeltLayout.setVisibility(VISIBLE);

        showBeltTimer(sec);
        mTvNickNameBelt.setText(nickName);
    }
    /**
     * Outgoing-call screen: starts a timer that posts message 21 once more than 15 s have passed,
     * then asks the server for a video call if a camera is usable or an audio call otherwise.
     */
    private void showMakeCall(){
        mChatLayout.setBackgroundResource(R.drawable.chat_boarder);
        mStatusLayout.setVisibility(GONE);
        mAudioLayout.setVisibility(GONE);
        mVideoLayout.setVisibility(GONE);
        mBeltLayout.setVisibility(GONE);
        mMakeCallLayout.setVisibility(VISIBLE);

        mTvInfoMakecall.setText(Html.fromHtml("正在为您呼叫专属坐席<br>请稍候......"));
        mTimerMakecall.setBase(SystemClock.elapsedRealtime());
        mTimerMakecall.setFormat("00:%s");
        // Chronometer shows MM:SS under an hour and H:MM:SS above; the formats pad the hour so
        // 5:30 reads 00:05:30, 1:00:01 reads 01:00:01, and from ten hours the plain text is used.
        mTimerMakecall.setOnChronometerTickListener(chronometer -> {
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
            if(time > 60*60*10*1000) {
                chronometer.setFormat("%s");
            }else if(time > 60*60*1000){
                chronometer.setFormat("0%s");
            }
            //呼叫超过15秒无人接听
            if(time > 15*1000){
                // Ticks come about once a second, so this fires at the first tick past 15 s;
                // message 21 stops this chronometer, which ends further ticks.
                handlerUI.sendEmptyMessage(21);
            }
        });
        mTimerMakecall.start();
        // Video needs at least one camera and no camera error in the last 60 s; chatType records
        // the choice for message 5.
        if(CameraHelper.ValdabexCameraNumber()>0 && cameraErrorTime < (System.currentTimeMillis()-60*1000)) {
            chatType = 1;
            _api.MakeCall(1);
        }else {
            chatType = 0;
            _api.MakeCall(0);
        }
    }

    /**
     * Example: sec 12 puts "12 S" in doubled large blue text between the two fixed sentences.
     */
    private void showBeltTimer(int sec){
        String html = "";
        html += "您的专属坐席关注到您当前遇到的困难。将在";
        html += String.format("<font color='#017ADF'><big><big>%d S</big></big></font>", sec);
        html += "后与您通话解决";
        mTvTimerBelt.setText(Html.fromHtml(html));
    }

    /**
     * Audio in-call screen: removes the border, starts the call timer from zero with the same hour
     * padding and shows the agent alias.
     */
    private void showAudio(){
        mChatLayout.setBackground(null);
        mStatusLayout.setVisibility(GONE);
        mBeltLayout.setVisibility(GONE);
        mVideoLayout.setVisibility(GONE);
        mMakeCallLayout.setVisibility(GONE);
        mAudioLayout.setVisibility(VISIBLE);

        mTvTimerAudio.setBase(SystemClock.elapsedRealtime());
        mTvTimerAudio.setFormat("00:%s");
        mTvTimerAudio.setOnChronometerTickListener(chronometer -> {
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
            if(time > 60*60*10*1000) {
                chronometer.setFormat("%s");
            }else if(time > 60*60*1000){
                chronometer.setFormat("0%s");
            }
        });
        mTvTimerAudio.start();
        mTvNickNameAudio.setText(nickName + "正在为您服务");
    }

    /**
     * Video in-call screen with the same timer handling; mTvTimerVideo is the timer ExitTrtcRoom
     * stops and measures.
     */
    private void showVideo(){
        mChatLayout.setBackground(null);
        mStatusLayout.setVisibility(GONE);
        mBeltLayout.setVisibility(GONE);
        mAudioLayout.setVisibility(GONE);
        mMakeCallLayout.setVisibility(GONE);
        mVideoLayout.setVisibility(VISIBLE);

        mTvTimerVideo.setBase(SystemClock.elapsedRealtime());
        mTvTimerVideo.setFormat("00:%s");
        mTvTimerVideo.setOnChronometerTickListener(chronometer -> {
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
            if(time > 60*60*10*1000) {
                chronometer.setFormat("%s");
            }else if(time > 60*60*1000){
                chronometer.setFormat("0%s");
            }
        });
        mTvTimerVideo.start();
        mTvNickNameVideo.setText(nickName + "正与您通话");
    }

    /**
     * Pickup always starts the video path (message 2), which runs without local video when no
     * camera is usable. Hang-ups while ringing refuse the call; hang-ups during a video call leave
     * the TRTC room.
     */
    @OnClick({R.id.iv_pickup, R.id.iv_hangup, R.id.iv_hangup_video, R.id.tv_hangup_and_open, R.id.tv_hangup_and_open_video})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pickup:
                handlerUI.sendEmptyMessage(2);
                break;
            case R.id.iv_hangup:
                //Send Hang Up to server
                _api.Refuse();
                handlerUI.sendEmptyMessage(11);
                break;
            case R.id.iv_hangup_video:
                ExitTrtcRoom();
                break;
            case R.id.tv_hangup_and_open://挂断
                //Send Hang Up to server
                _api.Refuse();
                handlerUI.sendEmptyMessage(11);
                break;
            case R.id.tv_hangup_and_open_video://挂断视频
                ExitTrtcRoom();
                break;
        }
    }
    /**
     * Used only after a failed start on a non-null player; release frees the native player before
     * a fresh one is prepared.
     */
    private void ReNewMediaPlayer(){
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        NewMediaPlayer();
    }

    private void ReNewHangUpMediaPlayer(){
        hangUpMediaPlayer.reset();
        hangUpMediaPlayer.release();
        hangUpMediaPlayer = null;
        NewHangUpMediaPlayer();
    }

    /**
     * Incoming call from the server: stores the parameters and lets message 1 show the ring
     * screen.
     */
    @Override
    public void RingPing(RingUpParm parm) {
        ringUpParm = parm;
        Message msg = new Message();
        msg.what = 1;
        msg.obj = parm;
        handlerUI.sendMessage(msg);
    }

    /**
     * Stores this device's id and reports the idle state to the server.
     */
    @Override
    public void Logined(long chatId) {
        this.chatId = chatId;
        _api.BackNormal();
    }

    @Override
    public void HangUp() {
        ExitByAsked(false);
    }
    @Override
    public void HangUpAndSendMsg() {
        ExitByAsked(true);
    }

    /**
     * Stops the socket when the server asks for it.
     */
    @Override
    public void ShotOff() {
        _api.StopSocket();
    }

    /**
     * Outgoing call accepted by the server: copies the answerer's data into ringUpParm, keeping
     * chatType from showMakeCall, so message 2 or 3 can later enter the room.
     */
    @Override
    public void StartCallResult(StartCallResultParm parm) {
        ringUpParm.setAppId(parm.getAppId());
        ringUpParm.setChatNo(parm.getChatNo());
        ringUpParm.setChatType(chatType);
        ringUpParm.setEnterRoomKey(parm.getEnterRoomKey());
        ringUpParm.setMerchantNo(parm.getAnswerMerchantNo());
        ringUpParm.setRoomNo(parm.getRoomNo());
        ringUpParm.setUserAlias(parm.getAnswerUserAlias());
        nickName = parm.getAnswerUserAlias();
        ringUpParm.setUserLoginName(parm.getAnswerUserLoginName());
    }

    /**
     * The answerer picked up; message 5 starts the media path chosen by chatType.
     */
    @Override
    public void StartRecving() {
        handlerUI.sendEmptyMessage(5);
    }

    /**
     * The answerer refused; message 6 shows the busy text.
     */
    @Override
    public void RefuseCall() {
        handlerUI.sendEmptyMessage(6);
    }

    /**
     * All screen and engine steps run here on the thread whose Looper was current when the view
     * was built, so callbacks only post numbered messages. showStatus removes messages 2, 3 and 4;
     * detaching removes all of them.
     */
    private Handler handlerUI = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch(msg.what) {
                case 20://读取呼叫按钮
                    try{
                        // A press places a call only while no outgoing-call screen is shown, the
                        // device is online and the API allows a new chat.
                        if(GPIOUtil.GetBtnResult() && mMakeCallLayout.getVisibility() == View.GONE
                                && onlineStatus
                                && _api.CanCreateChat()){
                            showMakeCall();
                            StartBeltSound();
                        }
                    }catch (Exception e){
                        Log.e(TAG, "handleMessage read button error: "+e);
                    }
                    // Rescheduled even after an error, so the button is polled once a second until
                    // detach.
                    handlerUI.sendEmptyMessageDelayed(20,1000);
                    break;
                case 10://状态
                    onlineStatus = (boolean)msg.obj;
                    if(onlineStatus) mStatusImg.setImageResource(R.drawable.online);
                    else mStatusImg.setImageResource(R.drawable.offline);
                    break;
                // Idle state: stops both tones, shows only the status layout, hides the local
                // video surface and tells the server the device is back to normal.
                case 11:
                    StopBeltSound();
                    StopHangUpSound();
                    mChatLayout.setBackground(null);
                    mStatusLayout.setVisibility(VISIBLE);
                    mBeltLayout.setVisibility(GONE);
                    mAudioLayout.setVisibility(GONE);
                    mVideoLayout.setVisibility(GONE);
                    mVideoLocal.setVisibility(GONE);
                    mMakeCallLayout.setVisibility(GONE);
                    if(null!= _api){
                        _api.BackNormal();
                    }
                    break;
                // Outgoing call not answered within 15 s: swaps the ring for the hang-up tone,
                // cancels on the server and returns to idle after 2 s.
                case 21://呼叫中
                    StopBeltSound();
                    StartHangUpSound();
                    mTimerMakecall.stop();
                    mTvInfoMakecall.setText("业务繁忙，请稍后再试...");
                    if(null!= _api){
                        _api.HangUp();//通知云端
                    }
                    handlerUI.sendEmptyMessageDelayed(11, 2000);
                    break;
                case 1:
                    if(ringUpParm == null) break;
                    nickName = ringUpParm.getUserAlias();
                    showBelt(ringUpParm.getRingDurationTime());
                    // The first tick is sent at once with the full ring duration; message 4 then
                    // counts down one second at a time.
                    Message firstTick = new Message();
                    firstTick.what = 4;
                    firstTick.obj = ringUpParm.getRingDurationTime();
                    handlerUI.sendMessage(firstTick);
                    try{
                        int validCameras = CameraHelper.ValdabexCameraNumber();
                        Log.e(TAG, "handleMessage validCameras: "+validCameras);
                        //无摄像头时释放响铃播放器，由StartBeltSound重新创建
                        if(validCameras < 1){
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    }catch (Exception e){
                        Log.e(TAG, "handleMessage CameraManager: "+e);
                    }
                    //播放默认等待音效
                    StartBeltSound();

                    break;
                // Example: a duration of 3 shows 3, 2, 1 and 0 one second apart, then stops;
                // reaching 0 ends no call by itself.
                case 4:
                    int secondsLeft = (int)msg.obj;
                    showBeltTimer(secondsLeft);
                    // Once secondsLeft reaches 0, the loop stops. showStatus removes any tick still
                    // pending when the call ends.
                    if(secondsLeft > 0){
                        Message nextTick = new Message();
                        nextTick.what = 4;
                        nextTick.obj = secondsLeft - 1;
                        handlerUI.sendMessageDelayed(nextTick, 1000);
                    }
                    break;
                case 2://视频
                    StopBeltSound();
                    // appId must be a decimal string or parseInt throws; the room number is
                    // narrowed to int.
                    int appId = Integer.parseInt(ringUpParm.getAppId());
                    String userId = String.valueOf(chatId);
                    String userSig = ringUpParm.getEnterRoomKey();
                    int roomId = (int)ringUpParm.getRoomNo();
                    // This view is given as all three listener arguments.
                    TrtcEngine.Init(mContext, appId, userId, userSig, roomId, TrtcView.this, TrtcView.this, TrtcView.this);
                    // Puts the local preview surface above the window's other media surfaces.
                    mVideoLocal.setZOrderMediaOverlay(true);
                    TXCloudVideoView video = null;
                    boolean enableVideo = false;
                    try {
                        int validCameras = CameraHelper.ValdabexCameraNumber();
                        Log.e(TAG, "handleMessage validCameras: "+validCameras);
                        // Local video is sent only with a camera and no camera error in the last
                        // 60 s; otherwise video stays null and the room is entered without local
                        // video.
                        if(validCameras >= 1 && cameraErrorTime<(System.currentTimeMillis()-60*1000)){
                            enableVideo = true;
                            mVideoLocal.setVisibility(View.VISIBLE);
                            mVideoLocal.setBackgroundResource(0);
                            video = new TXCloudVideoView(mVideoLocal);
                        }else{
                            mVideoLocal.setBackgroundResource(R.drawable.online);
                            mVideoLocal.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "handleMessage CameraManager: "+e);
                    }
                    Log.e(TAG, "handleMessage useVideo: "+enableVideo);
                    TrtcEngine.EnterRoom(video, enableVideo);
                    showVideo();
                    break;
                case 3://音频
                    StopBeltSound();
                    showAudio();
                    //Tencent gme audio
                    try {
                        Log.e(TAG, "TencentGme.Init begin "+" gmeInited : "+gmeInited+"  appId : "+ringUpParm.getAppId()+"          chatId : "+chatId);
                        // Initialised only the first time, with the call's app id and this
                        // device's id.
                        if(!gmeInited) {
                            TencentGme.Init(mContext, ringUpParm.getAppId(), String.valueOf(chatId));
                            gmeInited = true;
                        }
                        Log.e(TAG, "TencentGme.Init finish");
                    } catch (Exception e) {
                        Log.e(TAG, "TencentGme.Init: "+e);
                    }
                    Log.e(TAG, "TencentGme EnterRoom getRoomNo : "+ringUpParm.getRoomNo());
                    // The result of entering arrives later in OnEvent, which opens media and
                    // reports to the server.
                    TencentGme.EnterRoom(mContext, String.valueOf(ringUpParm.getRoomNo()),ringUpParm.getEnterRoomKey(), TrtcView.this);
                    AudioDelegate(true);
                    break;
                //退出房间
                case 12:
                    try {
                        TencentGme.ExitRoom(mContext);
                        AudioDelegate(false);
                        mTvTimerAudio.stop();
                        Log.e(TAG, "Audio 计时："+(SystemClock.elapsedRealtime()-mTvTimerAudio.getBase())+"ms");
                    } catch (Exception e) {
                        Log.e(TAG, "handleMessage exit gme: "+e);
                    }
                    break;
                // Routes by chatType: 0 goes to audio (3), any other value to video (2).
                case 5://走拨打流程
                    StopBeltSound();
                    mTimerMakecall.stop();
                    if(chatType == 0) handlerUI.sendEmptyMessage(3);
                    else handlerUI.sendEmptyMessage(2);
                    break;
                // Like message 21, but no HangUp is sent from here.
                case 6://拒绝拨打
                    StopBeltSound();
                    StartHangUpSound();
                    mTimerMakecall.stop();
                    mTvInfoMakecall.setText("对方忙，请稍后再试...");
                    handlerUI.sendEmptyMessageDelayed(11, 2000);
                    break;
            }
            return true;
        }
    });

    private void AudioDelegate(boolean enable){
        TencentGme.AudioDelegate(enable, this);
    }

    /**
     * Releases the ring player, GME and the socket, then drops every queued message and nulls
     * handlerUI so setStatus becomes a no-op.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            SoundUtils.release();
            if(mediaPlayer != null){
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            TencentGme.UnInit(mContext);
            _api.StopSocket();
            _api = null;
            handlerUI.removeCallbacksAndMessages(null);
            handlerUI = null;
        } catch (Exception e) {
            Log.e(TAG, "onDetachedFromWindow: "+e);
        }
    }

    /**
     * GME main events. An enter result of 0 opens media and reports EnterRoom to the server, 1003
     * is only logged, and any other code ends the call; exit and disconnect events also end it
     * through ExitGmeRoom.
     */
    @Override
    public void OnEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE eventType, Intent intentData) {
        if(ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM == eventType) {
            int dwErrorCode = TMGCallbackHelper.ParseIntentParams2(intentData).nErrCode;
            String strErrMsg = TMGCallbackHelper.ParseIntentParams2(intentData).strErrMsg;
            if (dwErrorCode == 0) {
                Log.e(TAG, "EnterRoom success!");
                TencentGme.OpenMedia(mContext);
                _api.EnterRoom();
            } else if(dwErrorCode == 1003){
                Log.e(TAG, "OnEvent: AV_ERR_HAS_IN_THE_STATE");
            } else {
                Log.e(TAG, "OnEvent 进房失败:" + strErrMsg);
                ExitGmeRoom();
            }
        } else if (ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_EXIT_ROOM == eventType){
            // Volume tracking is stopped before the call is ended.
            ITMGContext.GetInstance(mContext).GetAudioCtrl().StopTrackingVolume();
            Log.e(TAG, "OnEvent: ITMG_MAIN_EVENT_TYPE_EXIT_ROOM");
            ExitGmeRoom();
        } else if (ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT == eventType) {
            Log.i(TAG, "RoomDisconnect 房间网络原因断链");
            //通知语音挂断
            ExitGmeRoom();
        } else if (ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE == eventType) {
            int eventId = intentData.getIntExtra("event_id", 0);
            switch (eventId) {
                case 1://用户进入，不处理
                    break;
                case 2:
                    // If at most one user remains in the list the call ends, and the return skips
                    // the rest of the handler.
                    String[] strUsers = intentData.getStringArrayExtra("user_list");
                    Log.e(TAG, "OnEvent: ITMG_EVENT_ID_USER_EXIT userSize:"+strUsers.length);
                    if (strUsers.length <= 1) {
                        Log.e(TAG, "OnEvent: strUsers.length <= 1, exit room");
                        ExitGmeRoom();
                        return;
                    }
                    break;
                case 5:
                    //实时更新房间有效时间，防止客户因为长时间不说话被挂断
                    if (null!= _api){
                        _api.roomValidTime = System.currentTimeMillis();
                        Log.e(TAG, "OnEvent: roomValidTime update, gme voice");
                    }
                    break;
            }
        }
    }

    /**
     * result is the time taken in ms when zero or more and negative on failure; success refreshes
     * the cloud mix parameters and reports to the server, failure ends the call.
     */
    @Override
    public void onEnterRoom(long result) {
        if (result >= 0) {
            Log.e(TAG, "加入房间成功，耗时 " + result + " 毫秒");
            TrtcEngine.updateCloudMixtureParams();
            _api.EnterRoom();
        } else {
            Log.e(TAG, "加入房间失败");
            ExitTrtcRoom();
        }
    }
    public static final String CloudChatAddress = "CloudChatAddress";
    public static final String CloudChatPort = "CloudChatPort";
    /**
     * Every TRTC error is shown as a toast and ends the call. A message containing the camera word
     * also sets cameraErrorTime, so calls in the next 60 s skip local video.
     */
    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        Log.e(TAG, "onError: " + errorMsg + "[" + errorCode + "]");
        Toast.makeText(mContext, "onError: " + errorMsg + "[" + errorCode + "]", Toast.LENGTH_SHORT).show();
        if(errorMsg != null && errorMsg.contains("摄像头")){
            cameraErrorTime = System.currentTimeMillis();
        }
        ExitTrtcRoom();
    }

    /**
     * Any remote entry refreshes roomValidTime.
     */
    @Override
    public void onUserEnter(String userId) {
        RoomValidTimeUpdate("enter");
    }
    //远程用户退出房间
    @Override
    public void onUserExit(String userId, int  reason) {
        // Only a user id other than this device's own chatId ends the video call.
        Log.e(TAG, "onUserExit: " + userId + " reason: " + reason);
        if(!userId.equals(String.valueOf(chatId))){//非自身退出
            ExitTrtcRoom();
        }
    }
    //远程用户视频可用回调
    @Override
    public void onUserVideoAvailable(String userId, boolean available){
        Log.e(TAG, "onUserVideoAvailable: " + userId +" " +available);
        RoomValidTimeUpdate("video");
    }
    //视频收发回调
    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        if(userId == null){//本地视频回调
            Log.e(TAG, "onFirstVideoFrame: streamType:"+streamType);
        }
    }

    //声音强度
    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume){
        // Each entry from another user refreshes roomValidTime; entries for this device's id are
        // ignored.
        Iterator<TRTCCloudDef.TRTCVolumeInfo> iterator= userVolumes.iterator();
        while(iterator.hasNext()){
            TRTCCloudDef.TRTCVolumeInfo volumeInfo = iterator.next();
            if(!volumeInfo.userId.equals(String.valueOf(chatId))){
                RoomValidTimeUpdate("volume");
            }
        }
    }

    /**
     * Stamps the API's roomValidTime with the current wall-clock ms; skipped after detach, when
     * _api is null.
     */
    private void RoomValidTimeUpdate(String source){
        if (null!= _api){
            _api.roomValidTime = System.currentTimeMillis();
            Log.e(TAG, "OnEvent: roomValidTime update, trtc user " + source);
        }
    }

    /**
     * Returns null for every user and stream.
     */
    @Override
    public TXCloudVideoView getRemoteUserViewById(String userId, int streamType) {
        return null;
    }

    //Trtc
    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {

    }

    /**
     * The remaining listener callbacks are left empty; of them only onWindowFocusChanged logs.
     */
    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {

    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {

    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] message) {

    }

    @Override
    public void onStatistics(TRTCStatistics statistics) {

    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {

    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {

    }

    @Override
    public void onStartLinkMic() {
    }
    @Override
    public void onAudioVolumeEvaluationChange(boolean enable) {
    }
    @Override
    public void onMuteLocalAudio(boolean mute) {

    }
    @Override
    public void onMuteLocalVideo(boolean mute) {

    }
    @Override
    public void onRemoteViewStatusUpdate(String userId, boolean available) {

    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
    }
    @Override
    public void onNetStatus(Bundle status) {

    }

    //effect
    @Override
    public void onAudioEffectFinished(int effectId, int code) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Log.d(TAG, "--onWindowFocusChanged--" + hasFocus);
    }
}
