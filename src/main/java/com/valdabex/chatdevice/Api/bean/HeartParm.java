/*
 * Carries the values reported with a heartbeat: a chat number and two statuses, each typed by an
 * enum from this package; until set, the number is 0 and both statuses are null.
 */
package com.valdabex.chatdevice.Api.bean;

public class HeartParm {

    /// <summary>
    /// 会话号(需要)
    /// </summary>
    private long ChatNo;




    /**
     * The field has the same simple name as its enum type; in an expression inside this class the
     * bare name means the field, so the accessors spell the type out in full.
     */
    private ESessionStatus ESessionStatus;


    /// <summary>
    /// 处理状态(需要)
    /// </summary>
    private EChatClientStatus EChatClientStatus;

    public long getChatNo() {
        return ChatNo;
    }

    public void setChatNo(long chatNo) {
        ChatNo = chatNo;
    }

    public com.valdabex.chatdevice.Api.bean.ESessionStatus getESessionStatus() {
        return ESessionStatus;
    }

    public void setESessionStatus(com.valdabex.chatdevice.Api.bean.ESessionStatus ESessionStatus) {
        this.ESessionStatus = ESessionStatus;
    }

    public com.valdabex.chatdevice.Api.bean.EChatClientStatus getEChatClientStatus() {
        return EChatClientStatus;
    }

    public void setEChatClientStatus(com.valdabex.chatdevice.Api.bean.EChatClientStatus EChatClientStatus) {
        this.EChatClientStatus = EChatClientStatus;
    }
}
