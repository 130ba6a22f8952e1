/*
 * Listener through which models report back: failure and success logs, packet-by-packet progress,
 * executed commands, errors, successes, and a final finish signal.
 */
package com.valdabex.zmkm.callback;

public interface Callback {
    void onFailedLog(String msg, int what);

    void onSuccessLog(String msg, int what);

    void onCurrentStripWithTotal(int packIndex, int sumPack, int eachPackSize, String msg);

    void onExecuteCmd(int what, String cmd);

    void onError(String msg, int code);

    void onSuccess(Object msg, int code);

    /**
     * 接收结束
     *
     * @param what
     */
    void onFinish(int what);
}
