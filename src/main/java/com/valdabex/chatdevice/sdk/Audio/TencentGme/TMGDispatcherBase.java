/*
 * Receives each GME SDK event that TencentGme forwards to its dispatchers.
 */
package com.valdabex.chatdevice.sdk.Audio.TencentGme;

import android.content.Intent;

import com.tencent.TMG.ITMGContext;

public interface TMGDispatcherBase {
    void OnEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE type, Intent data);
}
