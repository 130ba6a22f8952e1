/*
 * Groups a project's number and name with its list of StaffGrantDoor entries and moves the group
 * through a Parcel. The door list is written and read as a typed list, so StaffGrantDoor's own
 * parcel code flattens and rebuilds each entry.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProjectCommonDoors  implements Parcelable {
    /**
     * Stored as a long, so it is written with writeLong and read with readLong. Using an int call
     * on either side would misalign every later read.
     */
    private long ProjectNo;
    private String ProjectName;
    private List<StaffGrantDoor> CommonDoors;

    public ProjectCommonDoors() {
    }

    protected ProjectCommonDoors(Parcel in) {
        ProjectNo = in.readLong();
        ProjectName = in.readString();
        // Builds a new ArrayList, using StaffGrantDoor.CREATOR for each element; a list written as
        // null comes back as null.
        CommonDoors = in.createTypedArrayList(StaffGrantDoor.CREATOR);
    }

    public static final Creator<ProjectCommonDoors> CREATOR = new Creator<ProjectCommonDoors>() {
        @Override
        public ProjectCommonDoors createFromParcel(Parcel in) {
            return new ProjectCommonDoors(in);
        }

        @Override
        public ProjectCommonDoors[] newArray(int size) {
            return new ProjectCommonDoors[size];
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
        dest.writeTypedList(CommonDoors);
    }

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

    public List<StaffGrantDoor> getCommonDoors() {
        return CommonDoors;
    }

    public void setCommonDoors(List<StaffGrantDoor> commonDoors) {
        CommonDoors = commonDoors;
    }

    @Override
    public String toString() {
        return "ProjectCommonDoors{" +
                "ProjectNo=" + ProjectNo +
                ", ProjectName='" + ProjectName + '\'' +
                ", CommonDoors=" + CommonDoors +
                '}';
    }
}
