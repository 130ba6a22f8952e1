// Stand-in for the Tencent TRTC (LiteAV) SDK, which no registry here serves: the parameter and
// result types the app's TRTC wrapper uses.
package com.tencent.trtc;

import java.util.ArrayList;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
    }

    public static class TRTCQuality {
    }

    public static class TRTCVolumeInfo {
        public String userId;
    }

    public static class TRTCMixUser {
        public String userId;
        public String roomId;
    }

    public static class TRTCTranscodingConfig {
        public int appId;
        public ArrayList<TRTCMixUser> mixUsers = new ArrayList<>();
    }
}
