/*
 * Carries one house's details and moves them through an Android Parcel: family and tenant counts,
 * project number and name, area id and name, house id and number, and HouseStaffAutoID.
 * writeToParcel writes the nine fields in a fixed order of ints and strings, and the Parcel
 * constructor reads them back in exactly that order, so the two lists must change together. The
 * only constructor is the protected Parcel one, so outside this package and its subclasses,
 * instances come only from CREATOR.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetail implements Parcelable {
    /**
     * FamilyCount : 100
     * TenantCount : 200
     * ProjectNo : 100001
     * ProjectName : xxxx项目
     * AreaId : 13047
     * HouseId : 10001310470605
     * HouseNumber : 0001-0001-0001
     * HouseStaffAutoID : 99767675
     * AreaName : string
     */

    private int FamilyCount;
    private int TenantCount;
    /**
     * ProjectNo is an int here, while AreaId and HouseId are kept as strings.
     */
    private int ProjectNo;
    private String ProjectName;
    private String AreaId;
    private String HouseId;
    private String HouseNumber;
    private int HouseStaffAutoID;
    private String AreaName;

    /**
     * Reads int, int, int, string, string, string, string, int, string; reading out of step would
     * put every later value into the wrong field.
     */
    protected HouseDetail(Parcel in) {
        FamilyCount = in.readInt();
        TenantCount = in.readInt();
        ProjectNo = in.readInt();
        ProjectName = in.readString();
        AreaId = in.readString();
        HouseId = in.readString();
        HouseNumber = in.readString();
        HouseStaffAutoID = in.readInt();
        AreaName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one house and newArray to size arrays of them.
     */
    public static final Creator<HouseDetail> CREATOR = new Creator<HouseDetail>() {
        @Override
        public HouseDetail createFromParcel(Parcel in) {
            return new HouseDetail(in);
        }

        @Override
        public HouseDetail[] newArray(int size) {
            return new HouseDetail[size];
        }
    };

    public int getFamilyCount() {
        return FamilyCount;
    }

    public void setFamilyCount(int FamilyCount) {
        this.FamilyCount = FamilyCount;
    }

    public int getTenantCount() {
        return TenantCount;
    }

    public void setTenantCount(int TenantCount) {
        this.TenantCount = TenantCount;
    }

    public int getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(int ProjectNo) {
        this.ProjectNo = ProjectNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String HouseId) {
        this.HouseId = HouseId;
    }

    public String getHouseNumber() {
        return HouseNumber;
    }

    public void setHouseNumber(String HouseNumber) {
        this.HouseNumber = HouseNumber;
    }

    public int getHouseStaffAutoID() {
        return HouseStaffAutoID;
    }

    public void setHouseStaffAutoID(int HouseStaffAutoID) {
        this.HouseStaffAutoID = HouseStaffAutoID;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the contract the Parcel constructor depends on; any new field must
        // be added at the same position in both.
        parcel.writeInt(FamilyCount);
        parcel.writeInt(TenantCount);
        parcel.writeInt(ProjectNo);
        parcel.writeString(ProjectName);
        parcel.writeString(AreaId);
        parcel.writeString(HouseId);
        parcel.writeString(HouseNumber);
        parcel.writeInt(HouseStaffAutoID);
        parcel.writeString(AreaName);
    }

    @Override
    public String toString() {
        // Prints every field for logging, quoting the string fields.
        return "HouseDetail{" +
                "FamilyCount=" + FamilyCount +
                ", TenantCount=" + TenantCount +
                ", ProjectNo=" + ProjectNo +
                ", ProjectName='" + ProjectName + '\'' +
                ", AreaId='" + AreaId + '\'' +
                ", HouseId='" + HouseId + '\'' +
                ", HouseNumber='" + HouseNumber + '\'' +
                ", HouseStaffAutoID=" + HouseStaffAutoID +
                ", AreaName='" + AreaName + '\'' +
                '}';
    }
}
