/*
 * Holds common request parameters: project number, mobile, OpenId, resident number and house
 * number, each with a plain getter and setter. Unset numbers read as 0 and unset strings as null.
 */
package com.valdabex.zmkm.api.bean;

/**
 * 公用参数
 */
public class WeChatStaffBaseRequest {
    /**
     * 项目编号
     */
    private long ProjectNo;
    /**
     * 手机号
     */
    private String Mobile;
    /**
     * OpenId
     */
    private String OpenId;
    /**
     * 住户自动编号
     */
    private long StaffAutoId;
    /**
     * 房间自动编号
     */
    private long HouseId;

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public long getStaffAutoId() {
        return StaffAutoId;
    }

    /**
     * Resident number and house number are separate longs, and nothing ties one to the other here.
     */
    public void setStaffAutoId(long staffAutoId) {
        StaffAutoId = staffAutoId;
    }

    public long getHouseId() {
        return HouseId;
    }

    public void setHouseId(long houseId) {
        HouseId = houseId;
    }
}
