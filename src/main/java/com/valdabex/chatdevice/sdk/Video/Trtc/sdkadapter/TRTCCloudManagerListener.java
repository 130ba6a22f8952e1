/*
 * Callbacks the app implements to follow a call. TRTCCloudManager calls onError, onEnterRoom,
 * onUserEnter, onUserExit, onUserVideoAvailable, onFirstVideoFrame and onUserVoiceVolume. For the
 * user and video callbacks, it calls them after its remote-user manager has updated.
 */
package com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

public interface TRTCCloudManagerListener {
    void onError(int errorCode, String errorMsg, Bundle extraInfo);

    void onEnterRoom(long result);

    void onConnectOtherRoom(String roomId, int errorId, String errorMsg);

    void onDisConnectOtherRoom(int errorId, String errorMsg);

    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message);

    void onRecvSEIMsg(String userId, byte[] data);

    void onStatistics(TRTCStatistics statistics);

    void onUserAudioAvailable(String userId, boolean available);

    void onUserEnter(String userId);

    void onUserExit(String userId, int reason);

    void onUserSubStreamAvailable(String userId, boolean available);

    void onUserVideoAvailable(String userId, boolean available);

    /**
     * Arrives about every 300 ms once enterRoom has turned on volume evaluation.
     */
    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onAudioEffectFinished(int effectId, int code);
}
