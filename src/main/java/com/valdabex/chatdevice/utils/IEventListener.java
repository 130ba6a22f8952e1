/*
 * Callback that AEvent runs on the main thread for each notified event.
 */
package com.valdabex.chatdevice.utils;

public interface IEventListener {
    void dispatchEvent(String aEventID, boolean success, Object eventObj);
}
