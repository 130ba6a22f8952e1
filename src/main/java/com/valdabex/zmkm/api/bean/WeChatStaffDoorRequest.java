/*
 * Carries a request about a door device: the project and device, the device type, the user and
 * user type, and a latitude and longitude. It has only getters, setters and a toString. The codes
 * on DevType and UserType are listed on the fields and are not checked.
 */
package com.valdabex.zmkm.api.bean;

public class WeChatStaffDoorRequest {
    /**
     * 项目编号
     */
    private long ProjectNo;
    /**
     * 设备编号
     */
    private long DevNo;
    /**
     * 设备ID
     */
    private long DevId;
    /**
     * 设备类型 2西城,3吉力
     */
    private int DevType;
    /**
     * 住户ID
     */
    private long UserId;
    /**
     * 用户类型 2访客3住户
     */
    private int UserType;
    /**
     * 纬度
     */
    private double lat;
    /**
     * 经度
     */
    private double lng;

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public long getDevNo() {
        return DevNo;
    }

    public void setDevNo(long devNo) {
        DevNo = devNo;
    }

    public long getDevId() {
        return DevId;
    }

    public void setDevId(long devId) {
        DevId = devId;
    }

    public int getDevType() {
        return DevType;
    }

    /**
     * DevType codes 2 and 3 are listed on the field, and any int is stored.
     */
    public void setDevType(int devType) {
        DevType = devType;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public int getUserType() {
        return UserType;
    }

    /**
     * UserType codes 2 and 3 are listed on the field; an unset instance reads 0, which is none of
     * them.
     */
    public void setUserType(int userType) {
        UserType = userType;
    }

    public double getLat() {
        return lat;
    }

    /**
     * lat and lng are plain doubles, and 0.0 is both the unset value and a real coordinate, so an
     * unset position cannot be told apart from one at 0, 0.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "WeChatStaffDoorRequest{" +
                "ProjectNo=" + ProjectNo +
                ", DevNo=" + DevNo +
                ", DevId=" + DevId +
                ", DevType=" + DevType +
                ", UserId=" + UserId +
                ", UserType=" + UserType +
                ", lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
