/*
 * Validates an alias request and, once JPush reports a registration ID for the device, records the
 * alias in the default preferences file and logs it. A single helper instance is created lazily
 * and shared by all callers. Requests arrive as the nested bean, which is filled through its
 * setters.
 */
package com.valdabex.zmkm.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.valdabex.zmkm.constant.Constant;

import cn.jpush.android.api.JPushInterface;

/**
 * Handles JPush alias requests. Setting an alias needs the device registered with JPush; the alias
 * is then kept under J_REGISTRATION_ALIAS so it is not set again.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    public static final int ACTION_SET = 2;
    private static volatile TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * null check inside it stops two threads that both saw null from creating two instances.
     */
    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Checks run in order, and the first one that fails logs the sequence and returns. The bean
     * must be non-null, flagged as an alias action with action 2 and carry a non-empty alias, and
     * the registration ID must be non-empty; only then is the alias written, replacing any stored
     * one.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || !tagAliasBean.isAliasAction || tagAliasBean.action != ACTION_SET) {
            Log.e(TAG, "handleAction: unsupported action, sequence:" + sequence);
            return;
        }
        if (TextUtils.isEmpty(tagAliasBean.alias)) {
            Log.e(TAG, "handleAction: empty alias, sequence:" + sequence);
            return;
        }
        String registrationID = JPushInterface.getRegistrationID(context);
        if (TextUtils.isEmpty(registrationID)) {
            Log.e(TAG, "handleAction: not registered with JPush, sequence:" + sequence);
            return;
        }
        SPUtils.put(Constant.J_REGISTRATION_ALIAS, tagAliasBean.alias);
        Log.i(TAG, "handleAction: alias set " + tagAliasBean.alias + ", sequence:" + sequence);
    }

    public static class TagAliasBean {
        private int action;
        private String alias;
        private boolean isAliasAction;

        public void setAction(int action) {
            this.action = action;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAliasAction(boolean aliasAction) {
            isAliasAction = aliasAction;
        }
    }
}
