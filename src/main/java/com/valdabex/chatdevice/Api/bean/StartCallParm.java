/*
 * Request to start a call: names the answering user by login name, merchant number and type, gives
 * an int chat type, and a CallDirectly flag that defaults to false.
 */
package com.valdabex.chatdevice.Api.bean;

public class StartCallParm {
    private String AnswerUserLoginName;
    private long AnswerMerchantNo;
    private int ChatType;
    /**
     * String here, unlike the int UserType in LoginModel and RingUpParm, so a numeric type code
     * has to be turned into text when copied in.
     */
    private String AnswerUserType;
    private boolean CallDirectly;


    /**
     * Boolean getter follows the is-prefix bean naming rather than get.
     */
    public boolean isCallDirectly() {
        return CallDirectly;
    }

    public void setCallDirectly(boolean callDirectly) {
        CallDirectly = callDirectly;
    }

    public String getAnswerUserLoginName() {
        return AnswerUserLoginName;
    }

    public void setAnswerUserLoginName(String answerUserLoginName) {
        AnswerUserLoginName = answerUserLoginName;
    }

    public long getAnswerMerchantNo() {
        return AnswerMerchantNo;
    }

    public void setAnswerMerchantNo(long answerMerchantNo) {
        AnswerMerchantNo = answerMerchantNo;
    }

    public int getChatType() {
        return ChatType;
    }

    public void setChatType(int chatType) {
        ChatType = chatType;
    }

    public String getAnswerUserType() {
        return AnswerUserType;
    }

    public void setAnswerUserType(String answerUserType) {
        AnswerUserType = answerUserType;
    }
}
