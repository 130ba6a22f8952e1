// Stand-in for the Tencent TRTC (LiteAV) SDK, which no registry here serves: enters and leaves
// one room at a time and calls the listener back on the main thread; clouds in the same room (a
// sub cloud plays the far side) see each other enter, publish video and leave. It carries no
// media: the preview and remote views are only kept, audio and mixing calls do nothing.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {
    private static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;

    private static TRTCCloud instance;
    private static final Map<Integer, List<TRTCCloud>> rooms = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private TXCloudVideoView localView;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    /**
     * Only drops the reference: a room the old instance is in stays entered, and its listener
     * still gets events.
     */
    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public TRTCCloud createSubCloud() {
        return new TRTCCloud();
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        boolean valid = params.sdkAppId != 0 && params.roomId != 0
                && !TextUtils.isEmpty(params.userId) && !TextUtils.isEmpty(params.userSig);
        handler.post(() -> {
            if (listener != null) {
                listener.onEnterRoom(valid ? SystemClock.elapsedRealtime() - start : ERR_ENTER_ROOM_PARAM_NULL);
            }
        });
        if (valid) {
            room = params;
            synchronized (rooms) {
                List<TRTCCloud> members = rooms.computeIfAbsent(room.roomId, k -> new ArrayList<>());
                for (TRTCCloud other : members) {
                    other.sees(this);
                    sees(other);
                }
                members.add(this);
            }
        }
    }

    private void sees(TRTCCloud other) {
        String userId = other.room.userId;
        boolean video = other.localView != null;
        handler.post(() -> {
            if (listener != null) {
                listener.onRemoteUserEnterRoom(userId);
                if (video) {
                    listener.onUserVideoAvailable(userId, true);
                }
            }
        });
    }

    public void exitRoom() {
        if (room == null) {
            return;
        }
        String userId = room.userId;
        synchronized (rooms) {
            List<TRTCCloud> members = rooms.get(room.roomId);
            members.remove(this);
            for (TRTCCloud other : members) {
                other.handler.post(() -> {
                    if (other.listener != null) {
                        other.listener.onRemoteUserLeaveRoom(userId, 0);
                    }
                });
            }
        }
        room = null;
        handler.post(() -> {
            if (listener != null) {
                listener.onExitRoom(0);
            }
        });
    }

    /**
     * Other members hear of this video only at entry time, so a preview started after they joined
     * sends them no onUserVideoAvailable, unlike TRTC.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void startLocalAudio() {
    }

    public void stopLocalAudio() {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    /**
     * No onUserVoiceVolume callbacks ever follow here, whereas TRTC reports volumes at this
     * interval.
     */
    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
    }
}
