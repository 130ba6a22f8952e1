/*
 * Stores and reads single values in the app's private SharedPreferences. The typed editor or
 * getter is chosen from the runtime class of the value or default. Every call looks the file up
 * through MyApplication's instance, so that instance must exist before any call.
 */
package com.valdabex.zmkm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valdabex.zmkm.MyApplication;

/**
 * SharedPreferences access typed by the value or default passed: String, int, long or boolean.
 * Without a file name the default file is used.
 */
public class SPUtils {
    public static final String FILE_NAME = "valdabex_sp";

    private static SharedPreferences getSp(String spName) {
        return MyApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        put(key, object, FILE_NAME);
    }

    /**
     * A value of any other type, null included, matches no branch, so nothing is written, though
     * apply still runs; apply saves asynchronously.
     */
    public static void put(String key, Object object, String spName) {
        SharedPreferences.Editor editor = getSp(spName).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        return get(key, defaultObject, FILE_NAME);
    }

    /**
     * The default's class picks the getter, so an int 5 stored and then read with default 0L makes
     * getLong throw ClassCastException; a null or other-typed default returns null without
     * reading.
     */
    public static Object get(String key, Object defaultObject, String spName) {
        SharedPreferences sp = getSp(spName);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return null;
    }

    /**
     * Empties only the default file; files named in other calls keep their entries.
     */
    public static void clear() {
        getSp(FILE_NAME).edit().clear().apply();
    }
}
