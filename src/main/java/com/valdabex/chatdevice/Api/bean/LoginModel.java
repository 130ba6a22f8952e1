/*
 * Holds login identity and credentials: an account name, a numeric merchant number, a secret key
 * string and an int user type code, each set one at a time through its setter.
 */
package com.valdabex.chatdevice.Api.bean;

public class LoginModel {
    /**
     * 登录帐号
     */
    private String UserLoginName;
    /*
    *设备标号
     */
    private long MerchantNo;
    /*
    *秘钥
     */
    private String SecretKey;
    /*
    *用户类型 0=终端用户，1=人工座席，2=机器人座席 ，3=留言
     */
    private int UserType;

    public String getUserLoginName() {
        return UserLoginName;
    }

    public void setUserLoginName(String userLoginName) {
        UserLoginName = userLoginName;
    }

    public long getMerchantNo() {
        return MerchantNo;
    }

    public void setMerchantNo(long merchantNo) {
        MerchantNo = merchantNo;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    /**
     * Lists all four fields in declaration order; string fields are wrapped in single quotes, so
     * an unset name prints as UserLoginName='null' and unset numbers print as 0.
     */
    @Override
    public String toString() {
        return "LoginModel{" +
                "UserLoginName='" + UserLoginName + '\'' +
                ", MerchantNo=" + MerchantNo +
                ", SecretKey='" + SecretKey + '\'' +
                ", UserType=" + UserType +
                '}';
    }
}
