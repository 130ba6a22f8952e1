/*
 * Holds the currently selected door with its project number and a type code, and passes them
 * through an Android Parcel. The Parcel constructor reads the three fields in the same order that
 * writeToParcel writes them: long, door, int.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CacheNowDoor implements Parcelable {

    private long ProjectNo;
    private StaffGrantDoor selectedDoor;
    private int selectedType;

    public CacheNowDoor() {}

    protected CacheNowDoor(Parcel in) {
        ProjectNo = in.readLong();
        // readParcelable uses StaffGrantDoor's class loader to rebuild the nested door; a null
        // door written by writeParcelable reads back as null.
        selectedDoor = in.readParcelable(StaffGrantDoor.class.getClassLoader());
        selectedType = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild one object or an array of them from a Parcel.
     */
    public static final Creator<CacheNowDoor> CREATOR = new Creator<CacheNowDoor>() {
        @Override
        public CacheNowDoor createFromParcel(Parcel in) {
            return new CacheNowDoor(in);
        }

        @Override
        public CacheNowDoor[] newArray(int size) {
            return new CacheNowDoor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(ProjectNo);
        // The flags argument is passed on, so the nested door is written with the same flags.
        parcel.writeParcelable(selectedDoor,i);
        parcel.writeInt(selectedType);

    }

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public StaffGrantDoor getSelectedDoor() {
        return selectedDoor;
    }

    public void setSelectedDoor(StaffGrantDoor selectedDoor) {
        this.selectedDoor = selectedDoor;
    }

    public int getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }
}
