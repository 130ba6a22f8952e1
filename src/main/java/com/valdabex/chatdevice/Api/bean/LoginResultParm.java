/*
 * Result of a login: a numeric Code with a Message, followed by the user's alias, chat id, mobile,
 * third-party number and merchant number, all mutable through plain accessors.
 */
package com.valdabex.chatdevice.Api.bean;

public class LoginResultParm {
    /**
     * Primitive int, so a result that never had its code set reads as 0.
     */
    private int Code;

    private String Message;
    private String UserAlias;
    /**
     * Kept as long, like MerchantNo below, which matches the long MerchantNo in LoginModel and
     * RingUpParm so values move between them without conversion.
     */
    private long UserChatId;
    private String Mobile;
    private String ThirdPartyNo;
    private long MerchantNo;

    public String getUserAlias() {
        return UserAlias;
    }

    public void setUserAlias(String userAlias) {
        UserAlias = userAlias;
    }

    public long getUserChatId() {
        return UserChatId;
    }

    public void setUserChatId(long userChatId) {
        UserChatId = userChatId;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getThirdPartyNo() {
        return ThirdPartyNo;
    }

    public void setThirdPartyNo(String thirdPartyNo) {
        ThirdPartyNo = thirdPartyNo;
    }

    public long getMerchantNo() {
        return MerchantNo;
    }

    public void setMerchantNo(long merchantNo) {
        MerchantNo = merchantNo;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Prints every field in declaration order; a fresh instance prints Code=0, Message='null',
     * UserAlias='null', UserChatId=0, Mobile='null', ThirdPartyNo='null', MerchantNo=0.
     */
    @Override
    public String toString() {
        return "LoginResultParm{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", UserAlias='" + UserAlias + '\'' +
                ", UserChatId=" + UserChatId +
                ", Mobile='" + Mobile + '\'' +
                ", ThirdPartyNo='" + ThirdPartyNo + '\'' +
                ", MerchantNo=" + MerchantNo +
                '}';
    }
}
