/*
 * Holds the staff identity returned after login: phone, numeric id, name, a nested
 * CloudChatAccount, and the Hawk login number and secret key. It has plain accessors with no
 * checks, and its toString joins all six fields, using CloudChatAccount's own toString for the
 * nested value.
 */
package com.valdabex.zmkm.api;

public class StaffInfo {
    private String Mobile;
    private long StaffAutoId;
    private String StaffName;
    private CloudChatAccount cloudChatAccount;
    /**
     * Paired with HawkSecretKey; this class only carries the two values and does not store them
     * anywhere.
     */
    private String HawkUserLoginNo;
    private String HawkSecretKey;

    public void setMobile(String mobile){
        this.Mobile=mobile;
    }
    public String getMobile(){
        return this.Mobile;
    }
    public void setStaffAutoId(long staffAutoId){
        this.StaffAutoId=staffAutoId;
    }
    public long getStaffAutoId(){
        return this.StaffAutoId;
    }
    public void setStaffName(String staffName){
        this.StaffName=staffName;
    }
    public String getStaffName(){
        return this.StaffName;
    }

    public void setCloudChatAccount(CloudChatAccount cloudChatAccount) {
        this.cloudChatAccount = cloudChatAccount;
    }

    public CloudChatAccount getCloudChatAccount() {
        return cloudChatAccount;
    }

    public void setHawkUserLoginNo(String hawkUserLoginNo) {
        HawkUserLoginNo = hawkUserLoginNo;
    }

    public String getHawkUserLoginNo() {
        return HawkUserLoginNo;
    }

    public void setHawkSecretKey(String hawkSecretKey) {
        HawkSecretKey = hawkSecretKey;
    }

    public String getHawkSecretKey() {
        return HawkSecretKey;
    }

    @Override
    public String toString() {
        // The nested account is printed through string concatenation, so a null cloudChatAccount
        // appears as null.
        return "StaffInfo{" +
                "Mobile='" + Mobile + '\'' +
                ", StaffAutoId=" + StaffAutoId +
                ", StaffName='" + StaffName + '\'' +
                ", cloudChatAccount=" + cloudChatAccount +
                ", HawkUserLoginNo='" + HawkUserLoginNo + '\'' +
                ", HawkSecretKey='" + HawkSecretKey + '\'' +
                '}';
    }
}
