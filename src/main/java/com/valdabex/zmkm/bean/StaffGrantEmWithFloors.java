/*
 * Pairs one StaffGrantEm grant with a list of floors and carries it across Android Parcels
 * together with the fields held by StaffGrantBase. The copy constructor pulls the shared grant
 * fields through StaffGrantBase's setters and starts the floor list with that grant's single
 * floor. The Parcel constructor and writeToParcel must handle fields in the same order: base
 * fields first through super, then EmNo, EmName and EmFloors.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StaffGrantEmWithFloors extends StaffGrantBase implements Parcelable {

    private long EmNo;
    private String EmName;
    private List<String> EmFloors;

    /**
     * The floor list starts with exactly one entry, em.getEmFloor(). It is a mutable ArrayList, so
     * callers can add more floors through getEmFloors().
     */
    public StaffGrantEmWithFloors(StaffGrantEm em) {
        this.EmNo = em.getEmNo();
        this.EmName = em.getEmName();
        EmFloors = new ArrayList<>();
        EmFloors.add(em.getEmFloor());
        this.setBeginDate(em.getBeginDate());
        this.setEndDate(em.getEndDate());
        this.setDevNo(em.getDevNo());
        this.setDevReadNo(em.getDevReadNo());
        this.setOpenDoorType(em.getOpenDoorType());
        this.setBlutoothMacAndroid(em.getBlutoothMacAndroid());
        this.setBlutoothMacIos(em.getBlutoothMacIos());
        this.setKeyInfo(em.getKeyInfo());
        this.setAuthSource(em.getAuthSource());
        this.setOnLine(em.getOnLine());
        this.setOwnerMobile(em.getOwnerMobile());
    }

    /**
     * super(in) has to run first because writeToParcel writes the base fields before EmNo, EmName
     * and EmFloors. Reordering either side shifts every later read.
     */
    protected StaffGrantEmWithFloors(Parcel in) {
        super(in);
        EmNo = in.readLong();
        EmName = in.readString();
        EmFloors = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(EmNo);
        dest.writeString(EmName);
        dest.writeStringList(EmFloors);
    }

    public long getEmNo() {
        return EmNo;
    }

    public void setEmNo(long emNo) {
        EmNo = emNo;
    }

    public String getEmName() {
        return EmName;
    }

    public void setEmName(String emName) {
        EmName = emName;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it change this object.
     * setEmFloors likewise stores the given list as is.
     */
    public List<String> getEmFloors() {
        return EmFloors;
    }

    public void setEmFloors(List<String> emFloors) {
        EmFloors = emFloors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StaffGrantEmWithFloors> CREATOR = new Parcelable.Creator<StaffGrantEmWithFloors>() {
        @Override
        public StaffGrantEmWithFloors createFromParcel(Parcel source) {
            return new StaffGrantEmWithFloors(source);
        }

        @Override
        public StaffGrantEmWithFloors[] newArray(int size) {
            return new StaffGrantEmWithFloors[size];
        }
    };

    @Override
    public String toString() {
        return "StaffGrantEmWithFloors{" +
                "EmNo=" + EmNo +
                ", EmName='" + EmName + '\'' +
                ", EmFloors=" + EmFloors +
                '}';
    }
}
