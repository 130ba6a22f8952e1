/*
 * Groups one project's door grants, StaffGrantEm grants and Bluetooth pill entries and moves the
 * group through an Android Parcel. Each list is written with writeTypedList and rebuilt with
 * createTypedArrayList using its element type's own CREATOR, so the order of writes must match the
 * order of reads. equals and hashCode cover the number, the name and all three lists, relying on
 * List equality.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class WeChatStaffGrantProjects implements Parcelable {

    /**
     * Fields are read in the write order ProjectNo, ProjectName, Doors, Ems, BPs. A list written
     * as null comes back null, and an empty list comes back as an empty ArrayList.
     */
    protected WeChatStaffGrantProjects(Parcel in) {
        ProjectNo = in.readLong();
        ProjectName = in.readString();
        Doors = in.createTypedArrayList(StaffGrantDoor.CREATOR);
        Ems = in.createTypedArrayList(StaffGrantEm.CREATOR);
        BPs = in.createTypedArrayList(WeChatStaffBluetoothPill.CREATOR);
    }

    public static final Creator<WeChatStaffGrantProjects> CREATOR = new Creator<WeChatStaffGrantProjects>() {
        @Override
        public WeChatStaffGrantProjects createFromParcel(Parcel in) {
            return new WeChatStaffGrantProjects(in);
        }

        @Override
        public WeChatStaffGrantProjects[] newArray(int size) {
            return new WeChatStaffGrantProjects[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ProjectNo);
        dest.writeString(ProjectName);
        // Each element is flattened by its own writeToParcel, so a change in how StaffGrantDoor or
        // StaffGrantEm write themselves needs no edit here.
        dest.writeTypedList(Doors);
        dest.writeTypedList(Ems);
        dest.writeTypedList(BPs);
    }

    private long ProjectNo;
    private String ProjectName;
    private List<StaffGrantDoor> Doors;
    private List<StaffGrantEm> Ems;
    private List<WeChatStaffBluetoothPill> BPs;

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public List<StaffGrantDoor> getDoors() {
        return Doors;
    }

    public void setDoors(List<StaffGrantDoor> doors) {
        Doors = doors;
    }

    public List<StaffGrantEm> getEms() {
        return Ems;
    }

    public void setEms(List<StaffGrantEm> ems) {
        Ems = ems;
    }

    public List<WeChatStaffBluetoothPill> getBPs() {
        return BPs;
    }

    public void setBPs(List<WeChatStaffBluetoothPill> BPs) {
        this.BPs = BPs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WeChatStaffGrantProjects that = (WeChatStaffGrantProjects) o;
        // List equality is element-wise and order-sensitive, so BPs holding pills [a, b] does not
        // equal [b, a]. Pills are compared with WeChatStaffBluetoothPill.equals, which checks
        // EmsIDs by content.
        return ProjectNo == that.ProjectNo &&
                Objects.equals(ProjectName, that.ProjectName) &&
                Objects.equals(Doors, that.Doors) &&
                Objects.equals(Ems, that.Ems) &&
                Objects.equals(BPs, that.BPs);
    }

    @Override
    public int hashCode() {
        // List.hashCode hashes elements in order, which keeps this consistent with the
        // order-sensitive equals.
        return Objects.hash(ProjectNo, ProjectName, Doors, Ems,BPs);
    }

    @Override
    public String toString() {
        return "WeChatStaffGrantProjects{" +
                "ProjectNo=" + ProjectNo +
                ", ProjectName='" + ProjectName + '\'' +
                ", Doors=" + Doors +
                ", Ems=" + Ems +
                ", BPs=" + BPs +
                '}';
    }
}
