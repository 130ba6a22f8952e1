/*
 * Static wrapper over the GME ITMGContext singleton. Init installs one shared delegate and
 * initialises the SDK; EnterRoom joins a room; OpenMedia switches on mic and speaker; ExitRoom and
 * UnInit end the session. The delegate passes each SDK event on to every registered dispatcher, so
 * events reach nobody unless Init has run. Dispatchers stay registered after ExitRoom; only
 * AudioDelegate(false) removes them.
 */
package com.valdabex.chatdevice.sdk.Audio.TencentGme;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.TMG.ITMGContext;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * GME voice rooms. SDK events go to every dispatcher given to EnterRoom or AudioDelegate(true)
 * until AudioDelegate(false) removes it.
 */
public class TencentGme {
    private static final String TAG = "TencentGme";

    /**
     * Being a set, it keeps one entry when the same dispatcher is added by EnterRoom and again by
     * AudioDelegate(true). Copy-on-write lets the SDK callback iterate while others add or remove.
     */
    private static final CopyOnWriteArraySet<TMGDispatcherBase> dispatchers = new CopyOnWriteArraySet<>();

    private static final ITMGContext.ITMGDelegate delegate = new ITMGContext.ITMGDelegate() {
        @Override
        public void OnEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE type, Intent data) {
            for (TMGDispatcherBase dispatcher : dispatchers) {
                dispatcher.OnEvent(type, data);
            }
        }
    };

    public static void Init(Context context, String appId, String openId) {
        ITMGContext tmgContext = ITMGContext.GetInstance(context);
        tmgContext.SetTMGDelegate(delegate);
        int ret = tmgContext.Init(appId, openId);
        Log.e(TAG, "Init: " + ret);
    }

    public static void UnInit(Context context) {
        ITMGContext.GetInstance(context).Uninit();
    }

    public static void EnterRoom(Context context, String roomId, String authKey, TMGDispatcherBase dispatcher) {
        // Registered before entering, so the dispatcher is already present for events the room
        // entry triggers.
        dispatchers.add(dispatcher);
        int ret = ITMGContext.GetInstance(context).EnterRoom(roomId, ITMGContext.ITMG_ROOM_TYPE_FLUENCY,
                authKey.getBytes(StandardCharsets.UTF_8));
        Log.e(TAG, "EnterRoom: " + ret);
    }

    public static void ExitRoom(Context context) {
        ITMGContext.GetInstance(context).ExitRoom();
    }

    public static void OpenMedia(Context context) {
        ITMGContext.ITMGAudioCtrl audioCtrl = ITMGContext.GetInstance(context).GetAudioCtrl();
        audioCtrl.EnableMic(true);
        audioCtrl.EnableSpeaker(true);
        audioCtrl.TrackingVolume(0.5f);
    }

    public static void AudioDelegate(boolean enable, TMGDispatcherBase dispatcher) {
        if (enable) {
            dispatchers.add(dispatcher);
        } else {
            dispatchers.remove(dispatcher);
        }
    }
}
