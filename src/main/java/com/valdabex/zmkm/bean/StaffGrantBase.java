/*
 * Holds the grant fields shared by StaffGrantDoor and StaffGrantEm, and supplies the Parcel layout
 * and equality they build on. Both subclasses call the Parcel constructor and writeToParcel first
 * and then append their own fields, so these eleven fields sit at the front of their parcels in
 * this exact order. equals and hashCode cover the same eleven fields, and the subclasses extend
 * them through super calls.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class StaffGrantBase implements Parcelable {
    private String BeginDate;
    private String EndDate;
    private int DevNo;
    private int DevReadNo;
    private int OpenDoorType;// 打开类型
    private String BlutoothMacAndroid;
    private String BlutoothMacIos;
    private String KeyInfo;
    private int AuthSource;// 授权来源
    private int OnLine;// 在线标志
    private String OwnerMobile;

    /**
     * Protected so subclass Parcel constructors can chain to it. It reads the base fields in the
     * order writeToParcel writes them and leaves the parcel positioned at the first subclass
     * field.
     */
    protected StaffGrantBase(Parcel in) {
        BeginDate = in.readString();
        EndDate = in.readString();
        DevNo = in.readInt();
        DevReadNo = in.readInt();
        OpenDoorType = in.readInt();
        BlutoothMacAndroid = in.readString();
        BlutoothMacIos = in.readString();
        KeyInfo = in.readString();
        AuthSource = in.readInt();
        OnLine = in.readInt();
        OwnerMobile = in.readString();
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BeginDate);
        dest.writeString(EndDate);
        dest.writeInt(DevNo);
        dest.writeInt(DevReadNo);
        dest.writeInt(OpenDoorType);
        dest.writeString(BlutoothMacAndroid);
        dest.writeString(BlutoothMacIos);
        dest.writeString(KeyInfo);
        dest.writeInt(AuthSource);
        dest.writeInt(OnLine);
        dest.writeString(OwnerMobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves the String fields null and the int fields 0.
     */
    public StaffGrantBase(){

    }



    /**
     * The subclasses declare their own CREATOR. This one always builds a plain StaffGrantBase, so
     * using it on a subclass's parcel reads only the base fields and drops the rest.
     */
    public static final Creator<StaffGrantBase> CREATOR = new Creator<StaffGrantBase>() {
        @Override
        public StaffGrantBase createFromParcel(Parcel in) {
            return new StaffGrantBase(in);
        }

        @Override
        public StaffGrantBase[] newArray(int size) {
            return new StaffGrantBase[size];
        }
    };

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        this.BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        this.EndDate = endDate;
    }

    public int getDevNo() {
        return DevNo;
    }

    public void setDevNo(int devNo) {
        this.DevNo = devNo;
    }

    public int getDevReadNo() {
        return DevReadNo;
    }

    public void setDevReadNo(int devReadNo) {
        this.DevReadNo = devReadNo;
    }

    public int getOpenDoorType() {
        return OpenDoorType;
    }

    public void setOpenDoorType(int openDoorType) {
        this.OpenDoorType = openDoorType;
    }

    public String getBlutoothMacAndroid() {
        return BlutoothMacAndroid;
    }

    public void setBlutoothMacAndroid(String blutoothMAC) {
        this.BlutoothMacAndroid = blutoothMAC;
    }

    public String getKeyInfo() {
        return KeyInfo;
    }

    public void setKeyInfo(String keyInfo) {
        this.KeyInfo = keyInfo;
    }

    public int getAuthSource() {
        return AuthSource;
    }

    public void setAuthSource(int authSource) {
        this.AuthSource = authSource;
    }

    public int getOnLine() {
        return OnLine;
    }

    public void setOnLine(int onLine) {
        this.OnLine = onLine;
    }

    public String getOwnerMobile() {
        return OwnerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        OwnerMobile = ownerMobile;
    }

    public String getBlutoothMacIos() {
        return BlutoothMacIos;
    }

    public void setBlutoothMacIos(String blutoothMacIos) {
        BlutoothMacIos = blutoothMacIos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match rather than instanceof, so a StaffGrantBase never equals a
        // subclass instance even when every base field matches. This also lets subclasses trust
        // their cast once super.equals returns true.
        if (o == null || getClass() != o.getClass()) return false;
        StaffGrantBase that = (StaffGrantBase) o;
        // Primitives are compared with ==, and Objects.equals treats two null strings as equal, so
        // two beans built with the no-arg constructor are equal.
        return DevNo == that.DevNo && DevReadNo == that.DevReadNo && OpenDoorType == that.OpenDoorType && AuthSource == that.AuthSource && OnLine == that.OnLine && Objects.equals(BeginDate, that.BeginDate) && Objects.equals(EndDate, that.EndDate) && Objects.equals(BlutoothMacAndroid, that.BlutoothMacAndroid) && Objects.equals(BlutoothMacIos, that.BlutoothMacIos) && Objects.equals(KeyInfo, that.KeyInfo) && Objects.equals(OwnerMobile, that.OwnerMobile);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal beans give equal hash codes.
        return Objects.hash(BeginDate, EndDate, DevNo, DevReadNo, OpenDoorType, BlutoothMacAndroid, BlutoothMacIos, KeyInfo, AuthSource, OnLine, OwnerMobile);
    }
}
