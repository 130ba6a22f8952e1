package com.valdabex.chatdevice.Api.bean;

/**
 * Connection and login state of the session, kept apart from the call state in EChatClientStatus.
 */
public enum  ESessionStatus {
    /**
     * 未连接
     */
    DisConnected,
    /**
     * 连接
     */
    Connected,
    /**
     * 登录
     */
    Login,
    /**
     * 已离开
     */
    Leave,
    /**
     * 暂离
     */
    Bussy
}
