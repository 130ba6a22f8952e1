/*
 * Describes one ring-up: who is rung (merchant, login name, type code, alias), where the chat
 * takes place (room and chat numbers, app id, room key) and how long ringing lasts, plus a free
 * remark. It implements Serializable without declaring serialVersionUID, so the JVM derives the id
 * from the class shape and adding, removing or retyping a field or method changes it; streams
 * written before such a change then fail to read back into this class.
 */
package com.valdabex.chatdevice.Api.bean;

import java.io.Serializable;

public class RingUpParm implements Serializable {
    /**
     * String, the same name and type as ThirdPartyNo in LoginResultParm.
     */
    private String ThirdPartyNo;
    /**
     * ：商户编号,NULL=0
     */
    private long MerchantNo;
    /**
     * 参加者登录名,唯一标识
     */
    private String UserLoginName;
    /**
     * ：用户类型,TerminalUser=0，Waiter=1，Robot=2
     */
    private int UserType;// ,TerminalUser=0，Waiter=1，Robot=2
    /**
     * ：参加者显示名称
     */
    private String UserAlias;
    /**
     * ：会话组 ，通过组进行群呼，Null时进行组间群呼
     */
    private long RoomNo;


    /**
     * Int code with no value mapping given here; StartCallParm carries an int ChatType of the same
     * name.
     */
    private int ChatType;

    /**
     * ：会话编号
     */
    private long ChatNo;
    /**
     *AppId
     */
    private String AppId;
    /**
     * RingDurationTime	：振铃持续时间
     */
    private int RingDurationTime;

    /**
     * ：会话房间Key，由AnswerUser生产与会话号对应，ClientUser八者关联，进行身份合法判断，提升安全等级(需要)
     */
    private String EnterRoomKey;


    /**
     * Left out of toString below, so a set remark never appears in that text; it is read and
     * written only through getRemark and setRemark.
     */
    private String Remark;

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

    public String getUserLoginName() {
        return UserLoginName;
    }

    public void setUserLoginName(String userLoginName) {
        UserLoginName = userLoginName;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String getUserAlias() {
        return UserAlias;
    }

    public void setUserAlias(String userAlias) {
        UserAlias = userAlias;
    }

    public long getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(long roomNo) {
        RoomNo = roomNo;
    }

    public int getChatType() {
        return ChatType;
    }

    public void setChatType(int chatType) {
        ChatType = chatType;
    }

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

    public int getRingDurationTime() {
        return RingDurationTime;
    }

    public void setRingDurationTime(int ringDurationTime) {
        RingDurationTime = ringDurationTime;
    }

    public String getEnterRoomKey() {
        return EnterRoomKey;
    }

    public void setEnterRoomKey(String enterRoomKey) {
        EnterRoomKey = enterRoomKey;
    }

    /**
     * Prints eleven fields in declaration order, skipping Remark; strings are single-quoted, so an
     * unset AppId shows as AppId='null' and unset numbers as 0.
     */
    @Override
    public String toString() {
        return "RingUpParm{" +
                "ThirdPartyNo='" + ThirdPartyNo + '\'' +
                ", MerchantNo=" + MerchantNo +
                ", UserLoginName='" + UserLoginName + '\'' +
                ", UserType=" + UserType +
                ", UserAlias='" + UserAlias + '\'' +
                ", RoomNo=" + RoomNo +
                ", ChatType=" + ChatType +
                ", ChatNo=" + ChatNo +
                ", AppId='" + AppId + '\'' +
                ", RingDurationTime=" + RingDurationTime +
                ", EnterRoomKey='" + EnterRoomKey + '\'' +
                '}';
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
