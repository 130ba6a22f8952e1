/*
 * Keeps the remote user ids of the room in entry order and drives their video. Entry and exit
 * update the list and tell IView; video availability starts or stops rendering into the view IView
 * supplies. removeAll runs the exit path for each listed user. getRemoteUsers returns the live
 * list, not a copy.
 */
package com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter.remoteuser;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

/**
 * The remote users in the room: their video goes to the view that IView gives for them.
 */
public class TRTCRemoteUserManager {
    private final TRTCCloud trtcCloud;
    private final IView view;
    private final ArrayList<String> remoteUsers = new ArrayList<>();

    public TRTCRemoteUserManager(TRTCCloud trtcCloud, IView view) {
        this.trtcCloud = trtcCloud;
        this.view = view;
    }

    public void onUserEnter(String userId) {
        // Skips duplicates, so a repeated entry keeps one slot but still notifies the view.
        if (!remoteUsers.contains(userId)) {
            remoteUsers.add(userId);
        }
        view.onRemoteViewStatusUpdate(userId, true);
    }

    public void onUserExit(String userId) {
        remoteUsers.remove(userId);
        trtcCloud.stopRemoteView(userId);
        view.onRemoteViewStatusUpdate(userId, false);
    }

    public void onUserVideoAvailable(String userId, boolean available) {
        if (!available) {
            trtcCloud.stopRemoteView(userId);
            return;
        }
        TXCloudVideoView videoView = view.getRemoteUserViewById(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        // Without a view for this user nothing renders, though the user stays listed.
        if (videoView != null) {
            trtcCloud.startRemoteView(userId, videoView);
        }
    }

    public ArrayList<String> getRemoteUsers() {
        return remoteUsers;
    }

    public void removeAll() {
        // Iterates a copy because onUserExit removes from remoteUsers while the loop runs.
        for (String userId : new ArrayList<>(remoteUsers)) {
            onUserExit(userId);
        }
    }

    public interface IView {
        TXCloudVideoView getRemoteUserViewById(String userId, int streamType);

        void onRemoteViewStatusUpdate(String userId, boolean isEnter);
    }
}
