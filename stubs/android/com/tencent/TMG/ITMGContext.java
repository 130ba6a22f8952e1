// Stand-in for the Tencent GME voice SDK, which no registry here serves: enters and leaves one
// room at a time and reports it to the delegate on the main thread, with the result code in the
// "result" extra and its text in "error_info". It carries no audio.
package com.tencent.TMG;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class ITMGContext {
    public static final int ITMG_ROOM_TYPE_FLUENCY = 1;
    private static final int AV_ERR_HAS_IN_THE_STATE = 1003;
    private static final int ERR_NOT_INIT = 1101;

    public enum ITMG_MAIN_EVENT_TYPE {
        ITMG_MAIN_EVENT_TYPE_ENTER_ROOM,
        ITMG_MAIN_EVENT_TYPE_EXIT_ROOM,
        ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT,
        ITMG_MAIN_EVNET_TYPE_USER_UPDATE
    }

    public abstract static class ITMGDelegate {
        public abstract void OnEvent(ITMG_MAIN_EVENT_TYPE type, Intent data);
    }

    public static class ITMGAudioCtrl {
        /**
         * Always returns 0 without doing anything, as do the other audio controls here, whereas in
         * GME these calls switch the mic, the speaker and volume tracking on or off.
         */
        public int EnableMic(boolean enable) {
            return 0;
        }

        public int EnableSpeaker(boolean enable) {
            return 0;
        }

        public int TrackingVolume(float interval) {
            return 0;
        }

        public int StopTrackingVolume() {
            return 0;
        }
    }

    private static ITMGContext instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ITMGAudioCtrl audioCtrl = new ITMGAudioCtrl();
    private ITMGDelegate delegate;
    private String openId;
    private String roomId;

    public static synchronized ITMGContext GetInstance(Context context) {
        if (instance == null) {
            instance = new ITMGContext();
        }
        return instance;
    }

    public void SetTMGDelegate(ITMGDelegate delegate) {
        this.delegate = delegate;
    }

    public int Init(String appId, String openId) {
        this.openId = openId;
        return 0;
    }

    public int Uninit() {
        openId = null;
        roomId = null;
        return 0;
    }

    /**
     * authBuffer and roomType, like the appId given to Init, are ignored here, while GME uses them
     * to authenticate entry and pick the room's audio quality.
     */
    public int EnterRoom(String roomId, int roomType, byte[] authBuffer) {
        if (openId == null) {
            post(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM, ERR_NOT_INIT, "not initialised");
        } else if (roomId.equals(this.roomId)) {
            post(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM, AV_ERR_HAS_IN_THE_STATE, "already in room");
        } else {
            this.roomId = roomId;
            post(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM, 0, "");
        }
        return 0;
    }

    public int ExitRoom() {
        if (roomId != null) {
            roomId = null;
            post(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_EXIT_ROOM, 0, "");
        }
        return 0;
    }

    public ITMGAudioCtrl GetAudioCtrl() {
        return audioCtrl;
    }

    private void post(ITMG_MAIN_EVENT_TYPE type, int result, String errorInfo) {
        Intent data = new Intent();
        data.putExtra("result", result);
        data.putExtra("error_info", errorInfo);
        handler.post(() -> {
            if (delegate != null) {
                delegate.OnEvent(type, data);
            }
        });
    }
}
