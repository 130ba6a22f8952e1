/*
 * Keeps one static TRTCCloudManager, built by Init on the shared TRTCCloud together with a
 * remote-user manager on that same instance. EnterRoom and updateCloudMixtureParams need Init
 * first, or they throw NullPointerException. exitRoom and UnInit leave the manager alone when
 * there is none. UnInit detaches the listener, drops the manager and destroys the shared
 * TRTCCloud, so any later call needs Init again.
 */
package com.valdabex.chatdevice.sdk.Video.Trtc;

import android.content.Context;

import com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter.TRTCCloudManager;
import com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter.TRTCCloudManagerListener;
import com.valdabex.chatdevice.sdk.Video.Trtc.sdkadapter.remoteuser.TRTCRemoteUserManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

/**
 * The one TRTC call of the app: Init prepares it, EnterRoom starts it, exitRoom and UnInit end it.
 */
public class TrtcEngine {
    private static TRTCCloudManager trtcCloudManager;

    public static void Init(Context context, int appId, String userId, String userSig, int roomId,
                            TRTCCloudManagerListener listener, TRTCCloudManager.IView managerView,
                            TRTCRemoteUserManager.IView remoteUserView) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = appId;
        params.userId = userId;
        params.userSig = userSig;
        // roomId stays numeric here; mixUser turns it into a string for the mix config.
        params.roomId = roomId;
        TRTCCloud trtcCloud = TRTCCloud.sharedInstance(context);
        trtcCloudManager = new TRTCCloudManager(trtcCloud, params, listener, managerView,
                new TRTCRemoteUserManager(trtcCloud, remoteUserView));
    }

    public static void EnterRoom(TXCloudVideoView localView, boolean enableVideo) {
        trtcCloudManager.enterRoom(localView, enableVideo);
    }

    public static void updateCloudMixtureParams() {
        trtcCloudManager.updateCloudMixtureParams();
    }

    public static void exitRoom() {
        if (trtcCloudManager != null) {
            trtcCloudManager.exitRoom();
        }
    }

    public static void UnInit() {
        if (trtcCloudManager != null) {
            trtcCloudManager.destroy();
            trtcCloudManager = null;
        }
        // Runs even when no manager exists, so UnInit always releases the SDK singleton.
        TRTCCloud.destroySharedInstance();
    }
}
