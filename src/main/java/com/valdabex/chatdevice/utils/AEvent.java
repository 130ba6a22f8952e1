/*
 * Static registry of listeners per event id. Adding and removing are synchronized on the class.
 * notifyListener posts one task to the main looper, and that task calls each listener present in
 * the list when it runs, so one added after posting is still called.
 */
package com.valdabex.chatdevice.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Named events: notifyListener reaches, on the main thread, every listener added for that event.
 */
public class AEvent {
    private static final HashMap<String, CopyOnWriteArrayList<IEventListener>> listeners = new HashMap<>();

    public static synchronized void addListener(String aEventID, IEventListener listener) {
        CopyOnWriteArrayList<IEventListener> list = listeners.get(aEventID);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(aEventID, list);
        }
        // addIfAbsent keeps a listener from being called twice for one event.
        list.addIfAbsent(listener);
    }

    public static synchronized void removeListener(String aEventID, IEventListener listener) {
        CopyOnWriteArrayList<IEventListener> list = listeners.get(aEventID);
        if (list != null) {
            list.remove(listener);
        }
    }

    public static void notifyListener(final String aEventID, final boolean success, final Object eventObj) {
        final CopyOnWriteArrayList<IEventListener> list;
        synchronized (AEvent.class) {
            list = listeners.get(aEventID);
        }
        // Nothing is posted only if no listener was ever added for this id; lists emptied by
        // removeListener stay in the map and still cause a post.
        if (list == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IEventListener listener : list) {
                listener.dispatchEvent(aEventID, success, eventObj);
            }
        });
    }
}
