/*
 * Holds one staff application record as returned for display, with getters and setters over plain
 * fields. Compared with StaffApply, it adds HouseNumber, Floor and AreaName, stores HouseId as a
 * long, and has no FaceImages. If it is parsed with a default Gson, each JSON key must equal the
 * capitalized field name for the value to be filled; keys that do not match leave the field at 0
 * or null without any error.
 */
package com.valdabex.zmkm.api;

/**
 * No constructor is declared, so the default one leaves every field unset until a setter or a
 * deserializer fills it.
 */
public class StaffApplyRecord {
    private int AutoId;
    /**
     * A long, so ids above the int range fit here, unlike StaffApply's int HouseId.
     */
    private long HouseId;
    private String HouseNumber;
    /**
     * Kept as an int with no range check; negative values are stored as given.
     */
    private int Floor;
    private String AreaName;
    private long ProjectNo;
    private String Mobile;
    private String ApplicationName;
    private int ApplicationSex;
    /**
     * Dates are unparsed Strings, so comparing or sorting them needs parsing elsewhere.
     */
    private String ApplicationDate ;
    private int CauseType;
    private int IdType;
    private String IdNo;
    private String Email;
    private String UnionId;
    private String OpenId;
    /**
     * A raw int; this class does not map it to named states.
     */
    private int State ;
    private String Remark;
    private String AuditorName;
    private String AuditorMobile;
    private String LastUpDate;

    public int getAutoId() {
        return AutoId;
    }

    public void setAutoId(int autoId) {
        AutoId = autoId;
    }

    public long getHouseId() {
        return HouseId;
    }

    public void setHouseId(long houseId) {
        HouseId = houseId;
    }

    public String getHouseNumber() {
        return HouseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        HouseNumber = houseNumber;
    }

    public int getFloor() {
        return Floor;
    }

    public void setFloor(int floor) {
        Floor = floor;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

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

    public String getApplicationName() {
        return ApplicationName;
    }

    public void setApplicationName(String applicationName) {
        ApplicationName = applicationName;
    }

    public int getApplicationSex() {
        return ApplicationSex;
    }

    public void setApplicationSex(int applicationSex) {
        ApplicationSex = applicationSex;
    }

    public String getApplicationDate() {
        return ApplicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        ApplicationDate = applicationDate;
    }

    public int getCauseType() {
        return CauseType;
    }

    public void setCauseType(int causeType) {
        CauseType = causeType;
    }

    public int getIdType() {
        return IdType;
    }

    public void setIdType(int idType) {
        IdType = idType;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getUnionId() {
        return UnionId;
    }

    public void setUnionId(String unionId) {
        UnionId = unionId;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getAuditorName() {
        return AuditorName;
    }

    public void setAuditorName(String auditorName) {
        AuditorName = auditorName;
    }

    public String getAuditorMobile() {
        return AuditorMobile;
    }

    public void setAuditorMobile(String auditorMobile) {
        AuditorMobile = auditorMobile;
    }

    public String getLastUpDate() {
        return LastUpDate;
    }

    public void setLastUpDate(String lastUpDate) {
        LastUpDate = lastUpDate;
    }

    /**
     * Unlike StaffApply's, this toString covers every field the class declares.
     */
    @Override
    public String toString() {
        // Strings print inside single quotes, so a null shows as 'null' and an empty value as ''.
        return "StaffApplyRecord{" +
                "AutoId=" + AutoId +
                ", HouseId=" + HouseId +
                ", HouseNumber='" + HouseNumber + '\'' +
                ", Floor=" + Floor +
                ", AreaName='" + AreaName + '\'' +
                ", ProjectNo=" + ProjectNo +
                ", Mobile='" + Mobile + '\'' +
                ", ApplicationName='" + ApplicationName + '\'' +
                ", ApplicationSex=" + ApplicationSex +
                ", ApplicationDate='" + ApplicationDate + '\'' +
                ", CauseType=" + CauseType +
                ", IdType=" + IdType +
                ", IdNo='" + IdNo + '\'' +
                ", Email='" + Email + '\'' +
                ", UnionId='" + UnionId + '\'' +
                ", OpenId='" + OpenId + '\'' +
                ", State=" + State +
                ", Remark='" + Remark + '\'' +
                ", AuditorName='" + AuditorName + '\'' +
                ", AuditorMobile='" + AuditorMobile + '\'' +
                ", LastUpDate='" + LastUpDate + '\'' +
                '}';
    }
}
