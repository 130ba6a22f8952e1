/*
 * Runs the chat connection as an Android Service: onCreate builds a ValdabexSocketApi with this
 * service as its callback and starts the socket, and onDestroy stops it. Socket callbacks become
 * AEvent broadcasts (login, online state, hangup, refusal) or launch an audio or video ring
 * screen. Bound clients get the instance through MyBinder and drive the call with answer, refuse,
 * hungup, openDoor, login and enterRoom, each skipped while the api is null. The service also
 * holds listener objects for GME voice rooms and TRTC video rooms; these turn room entry, exit,
 * disconnect and member changes into further AEvent broadcasts or calls back into the socket api.
 */
package com.valdabex.chatdevice.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.valdabex.chatdevice.Api.ValdabexSocketApi;
import com.valdabex.chatdevice.Api.bean.RingUpParm;
import com.valdabex.chatdevice.Api.bean.StartCallResultParm;
import com.valdabex.chatdevice.sdk.Audio.TencentGme.TMGCallbackHelper;
import com.valdabex.chatdevice.sdk.Audio.TencentGme.TMGDispatcherBase;
import com.valdabex.chatdevice.sdk.Audio.TencentGme.TencentGme;
import com.valdabex.chatdevice.sdk.Video.Trtc.TrtcEngine;
import com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter.TRTCCloudManager;
import com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter.TRTCCloudManagerListener;
import com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter.remoteuser.TRTCRemoteUserManager;
import com.valdabex.chatdevice.utils.AEvent;
import com.valdabex.zmkm.ui.activity.RingAudioActivity;
import com.valdabex.zmkm.ui.activity.RingVideoActivity;
import com.valdabex.zmkm.util.DateUtil;
import com.valdabex.zmkm.util.SPUtils;
import com.tencent.TMG.ITMGContext;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

public class ChatService extends Service implements ValdabexSocketApi.ChatCallback {
    private final String TAG =  ChatService.class.getSimpleName();
    /**
     * These two constants are the preference keys that initSocket reads for the server address and
     * port.
     */
    public static final String CloudChatAddress = "CloudChatAddress";
    public static final String CloudChatPort = "CloudChatPort";
    private long mChatId;
    private boolean isOnline;
    /**
     * Static and set two seconds in the past, so a comparison made right after startup already
     * sees at least 2000 ms since the last hangup; only HangUpAndSendMsg moves it forward.
     */
    public static long lastHangUpTime = System.currentTimeMillis() - 2000;




    private RingUpParm ringUpParm = new RingUpParm();

    @Override
    public void RingPing(RingUpParm ringUpParm) {
        Log.d(TAG, "Ringping ");
        Log.d(TAG, "Ringping begin ...");
        // 根据通话类型启动语音或视频响铃界面
        Bundle extras = new Bundle();
        extras.putSerializable("RING_PARAM", ringUpParm);
        if (ringUpParm.getChatType() == 0) {
            Intent intent = new Intent(ChatService.this, RingAudioActivity.class);
            intent.putExtras(extras);
            // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called from a Service
            // context, which has no activity task of its own.
            intent.setFlags(Intent. FLAG_ACTIVITY_NEW_TASK );
            startActivity(intent);
        } else {
            Intent intent = new Intent(ChatService.this, RingVideoActivity.class);
            intent.putExtras(extras);
            // The video ring screen adds FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY on top of NEW_TASK, so
            // the audio and video screens are not launched the same way.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
            startActivity(intent);
        }
    }


    /**
     * Returns false at once when the stored switch is 0 or missing, without reading the time
     * window; otherwise the stored start and end ints are passed to DateUtil with 0 as the second
     * and fourth arguments.
     */
    public boolean isDisturbing(){
        // The cast to int assumes the value was saved as an Integer; a value stored under another
        // type would throw ClassCastException here.
        int openswitch = (int)SPUtils.get("DISTURB_SWITCH",0,"valdabex_save_sp");
        if (openswitch == 0){
            return false;
        }
        int starttime = (int) SPUtils.get("DISTURB_START",0,"valdabex_save_sp");
        int endtime = (int) SPUtils.get("DISTURB_END",0,"valdabex_save_sp");
        //动态设定免打扰
        return DateUtil.isCurrentInTimeScope(starttime,0,endtime,0);
    }


    @Override
    public void Logined(long userId) {
        // The id is stored before the broadcast so that a listener calling getChatId while
        // handling AEVENT_LOGIN already sees the new value.
        mChatId = userId;
        AEvent.notifyListener("AEVENT_LOGIN",true,userId);
    }

    @Override
    public void HangUp() {
        Log.e(TAG, "HangUp: " );
        // Listeners tell this plain hangup apart from HangUpAndSendMsg by the third argument: 0
        // here, 1 there.
        AEvent.notifyListener("AEVENT_VOIP_REV_HANGUP", true,0);
    }

    @Override
    public void HangUpAndSendMsg() {
        Log.e(TAG, "HangUpAndSendMsg: " );
        // The timestamp is updated before listeners are notified, so anything they read from
        // lastHangUpTime already reflects this hangup.
        lastHangUpTime = System.currentTimeMillis();
        AEvent.notifyListener("AEVENT_VOIP_REV_HANGUP", true, 1);
    }

    @Override
    public void setStatus(boolean online) {
        // Stored first so getOnlineStatus agrees with the AEVENT_ONLINE payload delivered next.
        isOnline = online;
        AEvent.notifyListener("AEVENT_ONLINE",true,online);
    }

    @Override
    public void ShotOff() {
        try {
            // Any exception from stopping the socket is logged and swallowed, so it never
            // propagates back into the socket api's callback path.
            _api.StopSocket();
        } catch (Exception e) {
            Log.e(TAG, "ShotOff: " + e );
        }
    }

    @Override
    public void RefuseCall() {
        AEvent.notifyListener("AEVENT_VOIP_REV_REFUSED", true, null);
    }

    @Override
    public void StartCallResult(StartCallResultParm startCallResultParm) {

    }

    @Override
    public void StartRecving(){

    }
    private long chatId;
    private int chatType;

    private String nickName;
    private ValdabexSocketApi _api;

    /**
     * Local binder: a client in the same process casts the IBinder to MyBinder and calls
     * getService to reach this instance directly.
     */
    public class MyBinder extends Binder {
        public ChatService getService() {
            return ChatService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind");
        return new MyBinder();
    }

    //答复的接口
    public void answer(){
        // Each control method forwards to the socket api only once initSocket has created it and
        // does nothing otherwise.
        if (_api != null) {
            _api.Answer();
        }
    }

    public long getChatId(){
        return mChatId;
    }

    public boolean getOnlineStatus(){
        return isOnline;
    }

    /**
     * ***************************************
     * 以下是多人语音gme的代码
     */

    public TMGDispatcherBase tmgDispatcherBase = new TMGDispatcherBase() {
        @Override
        public void OnEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE type, Intent intent) {
            // Error code 0 opens GME media and only then tells the socket api the room was
            // entered; code 1003 is only logged and does not end the call; any other code raises a
            // hangup with a null payload.
            if ( ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM == type ){// 此事件为进房间回调，错误码为0则进房成功，其余失败
                int nErrCode = TMGCallbackHelper.ParseIntentParams2(intent).nErrCode;
                String strErrMsg = TMGCallbackHelper.ParseIntentParams2(intent).strErrMsg;
                if (nErrCode == 0){
                    Log.e(TAG, "EnterRoom success!");
                    TencentGme.OpenMedia(getApplicationContext());
                    _api.EnterRoom();
                }else if (nErrCode == 1003){
                    Log.e(TAG, "OnEvent: AV_ERR_HAS_IN_THE_STATE" );
                }else{
                    Log.e(TAG, "OnEvent 进房失败:" + strErrMsg );
                    AEvent.notifyListener("AEVENT_VOIP_REV_HANGUP", true, null);
                }
            }else if ( ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_EXIT_ROOM == type ){// 此事件为退出房间回调
                // Volume tracking is stopped before the hangup broadcast for a normal room exit.
                ITMGContext.GetInstance(getApplicationContext()).GetAudioCtrl().StopTrackingVolume();
                Log.e(TAG, "OnEvent: ITMG_MAIN_EVENT_TYPE_EXIT_ROOM" );
                AEvent.notifyListener("AEVENT_VOIP_REV_HANGUP", true, null);
            }else if ( ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT == type ){// 房间因网络问题引起的退出（断链）
                Log.i(TAG, "RoomDisconnect 房间网络原因断链");
                AEvent.notifyListener("AEVENT_VOIP_REV_HANGUP", true, null);
            }else if ( ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE == type ){// 用户成员变化
                // A missing event_id reads as 0, which matches none of the branches below, so the
                // event is ignored.
                int nEventId = intent.getIntExtra("event_id",0);
                if ( 1 == nEventId ){// 进房
                }else if ( 2 == nEventId ){// 退房
                    String[] userList = intent.getStringArrayExtra("user_list");
                    Log.e(TAG, "OnEvent: ITMG_EVENT_ID_USER_EXIT userSize:" + userList.length);
                    // For example, if two members were present and the peer leaves, the list holds
                    // one entry and the call is ended with a hangup event.
                    if (userList.length <= 1){
                        Log.e(TAG, "OnEvent: strUsers.length <= 1, exit room");
                        AEvent.notifyListener("AEVENT_VOIP_REV_HANGUP", true, null);
                    }
                }else if (5 == nEventId ) {
                    //刷新房间最后有效时间
                    if (_api != null){
                        // Event id 5 refreshes roomValidTime on the socket api with the current
                        // wall-clock time, marking the GME room as still active.
                        _api.roomValidTime = System.currentTimeMillis();
                        Log.e(TAG, "OnEvent: roomValidTime update, gme voice");
                    }
                }
            }
        }
    };
    /**
     * Every callback here is empty, so link-mic, volume and mute view events from TRTCCloudManager
     * are ignored.
     */
    public TRTCCloudManager.IView trtcCloudManagerIView = new TRTCCloudManager.IView() {

        @Override
        public void onStartLinkMic() {

        }

        @Override
        public void onAudioVolumeEvaluationChange(boolean isShow) {

        }

        @Override
        public void onMuteLocalAudio(boolean isMute) {

        }

        @Override
        public void onMuteLocalVideo(boolean isMute) {

        }
    };
    public TRTCRemoteUserManager.IView trtcRemoteUserManagerIView = new TRTCRemoteUserManager.IView() {
        @Override
        public TXCloudVideoView getRemoteUserViewById(String userId, int streamType) {
            // Always returns null, so no remote video view is supplied for any user or stream
            // type.
            return null;
        }

        @Override
        public void onRemoteViewStatusUpdate(String userId, boolean isEnter) {

        }

    };
    /**
     * Of these TRTC callbacks only onEnterRoom and onUserVideoAvailable act; all others are empty.
     */
    public TRTCCloudManagerListener trtcCloudManagerListener = new TRTCCloudManagerListener() {
        @Override
        public void onError(int errorCode, String errorMsg, Bundle extraInfo) {

        }

        @Override
        public void onEnterRoom(long result) {
            //结果扔出去
            if (result >= 0) {
                Log.e(TAG, "进房成功， 花费" + result);
                // Mix parameters are applied before listeners hear of success, so they act on a
                // room already configured.
                TrtcEngine.updateCloudMixtureParams();
                AEvent.notifyListener("AEVENT_ENTER_ROOM", true , result);
            } else {
                AEvent.notifyListener("AEVENT_ENTER_ROOM", false, result);
            }

        }

        @Override
        public void onConnectOtherRoom(String roomId, int errorId, String errorMsg) {

        }

        @Override
        public void onDisConnectOtherRoom(int errorId, String errorMsg) {

        }

        @Override
        public void onFirstVideoFrame(String uid, int streamType, int width, int height) {


        }


        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        }

        @Override
        public void onRecvSEIMsg(String userId, byte[] data) {
        }

        @Override
        public void onStatistics(TRTCStatistics statistics) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
        }


        @Override
        public void onUserEnter(String userId) {
        }

        @Override
        public void onUserExit(String userId, int reason) {
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {


        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {

            // The availability flag goes in the second argument and the remote user id is the
            // payload.
            AEvent.notifyListener("AEVENT_REMOTE_USER_VIDEO", available, userId);

        }


        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        }

        @Override
        public void onAudioEffectFinished(int effectId, int code) {

        }


    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The socket is created and started here, which is why the control methods normally find a
        // non-null api.
        initSocket();
        Log.e(TAG, "onCreate" );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy" );
        try {
            // Stop errors are caught so they cannot escape from onDestroy; they are only logged.
            _api.StopSocket();
        } catch (Exception e) {
            Log.e(TAG, "onDestroy: " + e);
        }
    }

    public void refuse(){
        if (_api != null) {
            _api.Refuse();
        }
    }

    public void hungup(){
        if (_api != null) {
            _api.HangUp();
        }
    }

    /**
     * Same behaviour as openDoor below; both entry points call the api's openDoor.
     */
    public void opendoor(){
        if (_api != null) {
            _api.openDoor();
        }
    }
    public void openDoor(){
        if (_api != null) {
            _api.openDoor();
        }
    }

    public void login(){
        if (_api != null) {
            _api.loginWithAccount();
        }
    }
    public void enterRoom(){
        if (_api != null) {
            _api.EnterRoom();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        // The base implementation supplies the return value, which for current targets is
        // START_STICKY, so the system recreates the service after killing it.
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }


    private void initSocket() {

        // The service is passed twice, once as the Android context and once as the ChatCallback
        // that receives socket events.
        _api = new ValdabexSocketApi(this, this);

        // With nothing stored, the port defaults to 11111 and the address to
        // "chat.server.example"; the (int) cast requires the port to have been saved as an
        // Integer.
        int port = (int) SPUtils.get( CloudChatPort, 11111);
        _api.StartSocket((String) SPUtils.get(CloudChatAddress, "chat.server.example"), port);
    }

}
