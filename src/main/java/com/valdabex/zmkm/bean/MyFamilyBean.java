/*
 * Holds one family member's record as plain serializable fields, read and written through getters
 * and setters with no validation or derived values. Three fields are reachable through two
 * accessor pairs each: getName/setName and getStaffName/setStaffName share StaffName,
 * getAccess/setAccess and getAreaName/setAreaName share AreaName, and
 * getAppellation/setAppellation and getFamilyNickName/setFamilyNickName share FamilyNickName. A
 * write through either pair of a field is therefore seen by both.
 */
package com.valdabex.zmkm.bean;

import java.io.Serializable;
import java.util.List;

public class MyFamilyBean implements Serializable {
    private String StaffName;
    private String FamilyNickName;
    private String AreaName;
    private String StaffMobile;
    private int StaffType;
    private int StaffAutoId;

    /**
     * Sex, IdType, ProjectNo, AreaId, HouseId and HouseStaffAutoID are primitives, so an unset
     * value reads as 0 and cannot be told apart from a real 0.
     */
    private int Sex;
    private int IdType;
    private String IdNo;
    private int ProjectNo;
    private String ProjectName;
    private int AreaId;
    private int HouseId;
    private String HouseNumber;
    private int HouseStaffAutoID;
    private String FaceImage;
    /**
     * Kept by reference: setProjectNoList stores the caller's list and getProjectNoList hands back
     * that same object, so later changes to the list show up in this bean. When the bean is
     * serialized this list is written with it, so it must be null or a serializable list
     * implementation.
     */
    private List<Integer> ProjectNoList;

    // 构造函数，用于初始化 name、access 和 appellation 字段
    public MyFamilyBean(String staffName, String areaName, String familyNickName) {
        // Only these three fields are set here; the int fields stay 0, and the other String fields
        // and ProjectNoList stay null until their setters run. toString prints such nulls as the
        // text null.
        this.StaffName = staffName;
        this.AreaName = areaName;
        this.FamilyNickName = familyNickName;
    }

    public String getStaffMobile() {
        return StaffMobile;
    }

    public void setStaffMobile(String staffMobile) {
        StaffMobile = staffMobile;
    }

    public int getStaffType() {
        return StaffType;
    }

    public void setStaffType(int staffType) {
        StaffType = staffType;
    }

    public int getStaffAutoId() {
        return StaffAutoId;
    }

    public void setStaffAutoId(int staffAutoId) {
        StaffAutoId = staffAutoId;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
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

    public int getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(int projectNo) {
        ProjectNo = projectNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int houseId) {
        HouseId = houseId;
    }

    public String getHouseNumber() {
        return HouseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        HouseNumber = houseNumber;
    }

    public int getHouseStaffAutoID() {
        return HouseStaffAutoID;
    }

    public void setHouseStaffAutoID(int houseStaffAutoID) {
        HouseStaffAutoID = houseStaffAutoID;
    }

    /**
     * Alias of getStaffName; both read StaffName, so this returns the constructor's staffName
     * argument until either setter changes it.
     */
    public String getName() {
        return StaffName;
    }

    public void setName(String name) {
        this.StaffName = name;
    }

    public String getAccess() {
        return AreaName;
    }

    public void setAccess(String access) {
        this.AreaName = access;
    }

    public String getAppellation() {
        return FamilyNickName;
    }

    public void setAppellation(String appellation) {
        this.FamilyNickName = appellation;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public String getFamilyNickName() {
        return FamilyNickName;
    }

    public void setFamilyNickName(String familyNickName) {
        FamilyNickName = familyNickName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public List<Integer> getProjectNoList() {
        return ProjectNoList;
    }

    public void setProjectNoList(List<Integer> projectNoList) {
        ProjectNoList = projectNoList;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with String values wrapped in single quotes;
        // ProjectNoList is rendered by the list's own toString, for example [1, 2].
        return "MyFamilyBean{" +
                "StaffName='" + StaffName + '\'' +
                ", FamilyNickName='" + FamilyNickName + '\'' +
                ", AreaName='" + AreaName + '\'' +
                ", StaffMobile='" + StaffMobile + '\'' +
                ", StaffType=" + StaffType +
                ", StaffAutoId=" + StaffAutoId +
                ", Sex=" + Sex +
                ", IdType=" + IdType +
                ", IdNo='" + IdNo + '\'' +
                ", ProjectNo=" + ProjectNo +
                ", ProjectName='" + ProjectName + '\'' +
                ", AreaId=" + AreaId +
                ", HouseId=" + HouseId +
                ", HouseNumber='" + HouseNumber + '\'' +
                ", HouseStaffAutoID=" + HouseStaffAutoID +
                ", FaceImage='" + FaceImage + '\'' +
                ", ProjectNoList=" + ProjectNoList +
                '}';
    }
}
