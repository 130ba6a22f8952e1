/*
 * Carries a tenant to be added under an owner: the owner's staff id, the tenant's name, mobile, id
 * type and number, email, one house id, a face image string and a list of project-house pairs.
 * Accessors pass values straight through, and toString prints every field, the list included.
 */
package com.valdabex.zmkm.api.bean;

import java.util.List;

public class AddTenantRequest {

    /**
     * OwnerStaffAutoId : 0
     * StaffName : string
     * Mobile : string
     * IdType : 0
     * IdNo : string
     * Email : string
     * HouseId : 0
     * FaceImage : string
     */

    private long OwnerStaffAutoId;
    private String StaffName;
    private String Mobile;
    private int IdType;
    private String IdNo;
    private String Email;
    /**
     * A single HouseId sits beside projectHouseLists; both can be set on the same request and
     * nothing here makes them agree.
     */
    private long HouseId;
    /**
     * Held as one String; nothing here decodes or checks it, and toString copies it whole into its
     * output.
     */
    private String FaceImage;
    /**
     * Stays null until setProjectHouseLists is called, and the setter stores the caller's list
     * itself, so later changes to that list show through the getter.
     */
    private List<ProjectHouse> projectHouseLists;

    public long getOwnerStaffAutoId() {
        return OwnerStaffAutoId;
    }

    public void setOwnerStaffAutoId(long ownerStaffAutoId) {
        OwnerStaffAutoId = ownerStaffAutoId;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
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

    public long getHouseId() {
        return HouseId;
    }

    public void setHouseId(long houseId) {
        HouseId = houseId;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }


    public List<ProjectHouse> getProjectHouseLists() {
        return projectHouseLists;
    }

    public void setProjectHouseLists(List<ProjectHouse> projectHouseLists) {
        this.projectHouseLists = projectHouseLists;
    }

    @Override
    public String toString() {
        // Each String is wrapped in single quotes, and a null list or String appears as the word
        // null, for example StaffName='null'.
        return "AddTenantRequest{" +
                "OwnerStaffAutoId=" + OwnerStaffAutoId +
                ", StaffName='" + StaffName + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", IdType=" + IdType +
                ", IdNo='" + IdNo + '\'' +
                ", Email='" + Email + '\'' +
                ", HouseId=" + HouseId +
                ", FaceImage='" + FaceImage + '\'' +
                ", projectHouseLists=" + projectHouseLists +
                '}';
    }
}
