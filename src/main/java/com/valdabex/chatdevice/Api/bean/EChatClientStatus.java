package com.valdabex.chatdevice.Api.bean;

/**
 * Call handling states on the client side, running from None to Handuped.
 */
public enum EChatClientStatus {
    /**
     * 未处理
     */
    None,
    /**
     * 呼叫中
     */
    Calling,
    /**
     * 等待应答
     */
    WaitingAnswer,
    /**
     * 振铃中
     */
    Ringuping,
    /**
     * 正在交谈
     */
    Chating,
    /**
     * 挂机
     */
    Handuped,
}
