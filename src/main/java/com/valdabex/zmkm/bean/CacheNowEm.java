/*
 * Holds the currently selected lift entry with its project number and a floor string, and passes
 * them through an Android Parcel. writeToParcel writes the project number, the lift entry and the
 * floor in that order, and the Parcel constructor must read them in the same order.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CacheNowEm implements Parcelable{
    private long ProjectNo;
    private StaffGrantEmWithFloors selectedEm;
    private String EmFloor;

    protected CacheNowEm(Parcel in) {
        ProjectNo = in.readLong();
        // The nested entry is rebuilt with its own class loader; a null entry written by
        // writeParcelable reads back as null.
        selectedEm = in.readParcelable(StaffGrantEmWithFloors.class.getClassLoader());
        EmFloor = in.readString();
    }

    /**
     * Leaves every field at its default until the setters fill them: the project number is 0, and
     * the lift entry and floor are null.
     */
    public CacheNowEm() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild one object or an array of them from a Parcel.
     */
    public static final Creator<CacheNowEm> CREATOR = new Creator<CacheNowEm>() {
        @Override
        public CacheNowEm createFromParcel(Parcel in) {
            return new CacheNowEm(in);
        }

        @Override
        public CacheNowEm[] newArray(int size) {
            return new CacheNowEm[size];
        }
    };

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public StaffGrantEmWithFloors getSelectedEm() {
        return selectedEm;
    }

    public void setSelectedEm(StaffGrantEmWithFloors selectedEm) {
        this.selectedEm = selectedEm;
    }

    public String getEmFloor() {
        return EmFloor;
    }

    public void setEmFloor(String emFloor) {
        EmFloor = emFloor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(ProjectNo);
        parcel.writeParcelable(selectedEm, i);
        parcel.writeString(EmFloor);
    }

    @Override
    public String toString() {
        return "CacheNowEm{" +
                "ProjectNo=" + ProjectNo +
                ", selectedEm=" + selectedEm +
                ", EmFloor='" + EmFloor + '\'' +
                '}';
    }
}
