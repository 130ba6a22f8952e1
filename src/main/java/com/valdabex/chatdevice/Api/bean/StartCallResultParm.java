/*
 * Result of starting a call: the chat number, app id and key, room number with its entry key, and
 * the answering merchant and user by number, name, login name and alias. It defines no toString,
 * so printing an instance gives the class name and hash code from Object rather than its fields,
 * unlike LoginResultParm and RingUpParm.
 */
package com.valdabex.chatdevice.Api.bean;

public class StartCallResultParm {
    /**
     * ChatNo, AppId, RoomNo and EnterRoomKey share names and types with RingUpParm, so those four
     * can be copied across field by field.
     */
    private long ChatNo;

    private String AppId;
    /**
     * Has no counterpart in RingUpParm, which carries AppId alone.
     */
    private String AppKey;
    private long RoomNo;
    private String EnterRoomKey;
    private long AnswerMerchantNo;
    private String AnswerMerchantName;
    private String AnswerUserLoginName;
    private String AnswerUserAlias;

    public long getChatNo() {
        return ChatNo;
    }

    public void setChatNo(long chatNo) {
        ChatNo = chatNo;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getAppKey() {
        return AppKey;
    }

    public void setAppKey(String appKey) {
        AppKey = appKey;
    }

    public long getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(long roomNo) {
        RoomNo = roomNo;
    }

    public String getEnterRoomKey() {
        return EnterRoomKey;
    }

    public void setEnterRoomKey(String enterRoomKey) {
        EnterRoomKey = enterRoomKey;
    }

    public long getAnswerMerchantNo() {
        return AnswerMerchantNo;
    }

    public void setAnswerMerchantNo(long answerMerchantNo) {
        AnswerMerchantNo = answerMerchantNo;
    }

    public String getAnswerMerchantName() {
        return AnswerMerchantName;
    }

    public void setAnswerMerchantName(String answerMerchantName) {
        AnswerMerchantName = answerMerchantName;
    }

    public String getAnswerUserLoginName() {
        return AnswerUserLoginName;
    }

    public void setAnswerUserLoginName(String answerUserLoginName) {
        AnswerUserLoginName = answerUserLoginName;
    }

    public String getAnswerUserAlias() {
        return AnswerUserAlias;
    }

    public void setAnswerUserAlias(String answerUserAlias) {
        AnswerUserAlias = answerUserAlias;
    }


}
