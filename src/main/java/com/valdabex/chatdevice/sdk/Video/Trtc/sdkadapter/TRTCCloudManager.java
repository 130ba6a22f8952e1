/*
 * Wraps one TRTCCloud for a single call. The constructor installs a listener that passes SDK
 * callbacks first to TRTCRemoteUserManager, which tracks users and their views, and then to the
 * app's TRTCCloudManagerListener. enterRoom starts local capture before joining; exitRoom stops
 * capture and tears down every remote view before leaving. updateCloudMixtureParams takes its
 * users from the remote-user manager, so it mixes whoever has entered and not yet left. After
 * destroy, SDK callbacks reach neither manager nor listener.
 */
package com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter;

import android.os.Bundle;
import android.util.Log;

import com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter.remoteuser.TRTCRemoteUserManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;

/**
 * One TRTC call: local preview and microphone, room entry and exit, cloud mixing, and the SDK
 * callbacks handed on to the remote-user manager and the app's listener.
 */
public class TRTCCloudManager {
    private static final String TAG = "TRTCCloudManager";

    private final TRTCCloud trtcCloud;
    private final TRTCCloudDef.TRTCParams trtcParams;
    private final TRTCCloudManagerListener listener;
    private final IView view;
    private final TRTCRemoteUserManager remoteUserManager;

    public TRTCCloudManager(TRTCCloud trtcCloud, TRTCCloudDef.TRTCParams trtcParams, TRTCCloudManagerListener listener,
                            IView view, TRTCRemoteUserManager remoteUserManager) {
        this.trtcCloud = trtcCloud;
        this.trtcParams = trtcParams;
        this.listener = listener;
        this.view = view;
        this.remoteUserManager = remoteUserManager;
        // Field initialisers run before the constructor body, so trtcListener is already set here.
        trtcCloud.setListener(trtcListener);
    }

    public void enterRoom(TXCloudVideoView localView, boolean enableVideo) {
        if (enableVideo) {
            // true selects the front camera; preview runs only for video calls.
            trtcCloud.startLocalPreview(true, localView);
        }
        // The view is told local video is muted for audio-only calls, matching whether preview
        // started.
        view.onMuteLocalVideo(!enableVideo);
        trtcCloud.startLocalAudio();
        // Volume reports then come every 300 ms through onUserVoiceVolume, which is passed on to
        // the listener.
        trtcCloud.enableAudioVolumeEvaluation(300);
        view.onAudioVolumeEvaluationChange(true);
        // The VIDEOCALL scene is used for audio and video calls alike; enableVideo only decides
        // whether the camera starts.
        trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    public void exitRoom() {
        trtcCloud.stopLocalPreview();
        trtcCloud.stopLocalAudio();
        // Empties the remote list and stops each remote view before leaving, so a later mix update
        // contains only the local user.
        remoteUserManager.removeAll();
        trtcCloud.exitRoom();
    }

    /**
     * Mixes this user and every remote user of the room into one cloud stream.
     */
    public void updateCloudMixtureParams() {
        TRTCCloudDef.TRTCTranscodingConfig config = new TRTCCloudDef.TRTCTranscodingConfig();
        config.appId = trtcParams.sdkAppId;
        // Local user first, then remote users in entry order; local A with remote B and C gives
        // mixUsers [A, B, C], all in this room.
        config.mixUsers.add(mixUser(trtcParams.userId));
        for (String userId : remoteUserManager.getRemoteUsers()) {
            config.mixUsers.add(mixUser(userId));
        }
        trtcCloud.setMixTranscodingConfig(config);
    }

    public void destroy() {
        trtcCloud.setListener(null);
    }

    private TRTCCloudDef.TRTCMixUser mixUser(String userId) {
        TRTCCloudDef.TRTCMixUser user = new TRTCCloudDef.TRTCMixUser();
        user.userId = userId;
        // The mix config takes the room id as a string; room 1234 becomes "1234".
        user.roomId = String.valueOf(trtcParams.roomId);
        return user;
    }

    private final TRTCCloudListener trtcListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            listener.onError(errCode, errMsg, extraInfo);
        }

        @Override
        public void onEnterRoom(long result) {
            listener.onEnterRoom(result);
        }

        @Override
        public void onExitRoom(int reason) {
            // Exit is only logged; the app listener is not told.
            Log.e(TAG, "onExitRoom: " + reason);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // Remote state changes before the app listener runs, so the listener already finds the
            // user in getRemoteUsers.
            remoteUserManager.onUserEnter(userId);
            listener.onUserEnter(userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // Removed from the list and its view stopped before the app listener hears of the
            // exit.
            remoteUserManager.onUserExit(userId);
            listener.onUserExit(userId, reason);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            // Remote rendering starts or stops before the app listener is told.
            remoteUserManager.onUserVideoAvailable(userId, available);
            listener.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            listener.onFirstVideoFrame(userId, streamType, width, height);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            listener.onUserVoiceVolume(userVolumes, totalVolume);
        }
    };

    public interface IView {
        void onStartLinkMic();

        void onAudioVolumeEvaluationChange(boolean isShow);

        void onMuteLocalAudio(boolean isMute);

        void onMuteLocalVideo(boolean isMute);
    }
}
