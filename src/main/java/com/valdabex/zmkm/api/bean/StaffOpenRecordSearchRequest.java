/*
 * Holds the search filters for one staff member's door-open records: staff number, open type,
 * project, building name and an open-time range. The dates are plain strings with no parsing or
 * range check. Their format, and whether the start comes before the end, are left to the caller
 * and the receiver. toString prints every field, with null strings shown as the word null.
 */
package com.valdabex.zmkm.api.bean;

public class StaffOpenRecordSearchRequest {
    /**
     * The staff member whose records are searched; it reads 0 when never set.
     */
    private long StaffAutoId;
    /**
     * 开门类型: All 全部
     * Person 开门方式-人脸+密码+刷卡+APP开门+IBEACON开门
     * Password 开门方式-密码开门
     * IcCard 开门方式-刷IC卡
     * Phone 开门方式-手机开门
     * Mark 开门方式-尾随开门方式
     * PersonnelCheckIn 开门方式-考勤打卡
     * WifiAutoOpen  开门方式-WIFI自动开门方式
     * Emergency 开门方式-一键开门
     * Other 其他
     */
    private String Type;
    /**
     * 项目编号
     */
    private long ProjectNo;
    /**
     * 楼栋名称
     */
    private String TcmTypeName;
    /**
     * 开门时间
     */
    private String OpenDateStart;
    /**
     * 开门时间
     */
    private String OpenDateEnd;

    public long getStaffAutoId() {
        return StaffAutoId;
    }

    public void setStaffAutoId(long staffAutoId) {
        StaffAutoId = staffAutoId;
    }

    public String getType() {
        return Type;
    }

    /**
     * Type takes one of the names listed on the field, such as All or Password, but any string is
     * stored as given.
     */
    public void setType(String type) {
        Type = type;
    }

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public String getTcmTypeName() {
        return TcmTypeName;
    }

    public void setTcmTypeName(String tcmTypeName) {
        TcmTypeName = tcmTypeName;
    }

    public String getOpenDateStart() {
        return OpenDateStart;
    }

    /**
     * Start and end are kept separately, and nothing checks that both are set or that they are in
     * order.
     */
    public void setOpenDateStart(String openDateStart) {
        OpenDateStart = openDateStart;
    }

    public String getOpenDateEnd() {
        return OpenDateEnd;
    }

    public void setOpenDateEnd(String openDateEnd) {
        OpenDateEnd = openDateEnd;
    }

    @Override
    public String toString() {
        // Lists all six fields, so a logged request shows exactly which filters were sent.
        return "StaffOpenRecordSearchRequest{" +
                "StaffAutoId=" + StaffAutoId +
                ", Type='" + Type + '\'' +
                ", ProjectNo=" + ProjectNo +
                ", TcmTypeName='" + TcmTypeName + '\'' +
                ", OpenDateStart='" + OpenDateStart + '\'' +
                ", OpenDateEnd='" + OpenDateEnd + '\'' +
                '}';
    }
}
