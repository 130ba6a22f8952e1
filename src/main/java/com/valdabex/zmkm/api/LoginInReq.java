package com.valdabex.zmkm.api;

/**
 * Body of the SMS-code login and of the push key update.
 */
public class LoginInReq {
    /**
     * Every field has a setter and none has a getter, so these values are read only when the
     * object is serialised.
     */
    private String Mobile;
    private String SmsCode;
    private String AppDeviceID;
    private String AppPushType;

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setSmsCode(String smsCode) {
        SmsCode = smsCode;
    }

    public void setAppDeviceID(String appDeviceID) {
        AppDeviceID = appDeviceID;
    }

    public void setAppPushType(String appPushType) {
        AppPushType = appPushType;
    }
}
