/*
 * Extends the base grant with EmNo, EmName, EmFloor and three int fields, and moves it through a
 * Parcel with the base fields first and its own fields after. equals and hashCode chain to
 * StaffGrantBase before comparing or hashing the six fields declared here.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class StaffGrantEm extends StaffGrantBase implements Parcelable {
    private long EmNo;
    private String EmName;
    private String EmFloor;
    private int QrCode;
    private int Face;
    private int DynamicPassword;

    protected StaffGrantEm(Parcel in) {
        // Reads the base fields first to match writeToParcel, which calls super.writeToParcel
        // before writing EmNo.
        super(in);
        // EmNo is a long, so it needs readLong to stay aligned with the writeLong on the write
        // side.
        EmNo = in.readLong();
        EmName = in.readString();
        EmFloor = in.readString();
        QrCode = in.readInt();
        Face = in.readInt();
        DynamicPassword = in.readInt();
    }

    /**
     * Has its own CREATOR so that a parcel rebuilt as StaffGrantEm also reads the Em fields; the
     * base CREATOR would stop after the shared fields.
     */
    public static final Creator<StaffGrantEm> CREATOR = new Creator<StaffGrantEm>() {
        @Override
        public StaffGrantEm createFromParcel(Parcel in) {
            return new StaffGrantEm(in);
        }

        @Override
        public StaffGrantEm[] newArray(int size) {
            return new StaffGrantEm[size];
        }
    };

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

    public String getEmFloor() {
        return EmFloor;
    }

    public void setEmFloor(String emFloor) {
        EmFloor = emFloor;
    }

    public int getQrCode() {
        return QrCode;
    }

    public void setQrCode(int qrCode) {
        QrCode = qrCode;
    }

    public int getFace() {
        return Face;
    }

    public void setFace(int face) {
        Face = face;
    }

    public int getDynamicPassword() {
        return DynamicPassword;
    }

    public void setDynamicPassword(int dynamicPassword) {
        DynamicPassword = dynamicPassword;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        StaffGrantEm staffGrantEm = (StaffGrantEm) o;
        return EmNo == staffGrantEm.EmNo && QrCode == staffGrantEm.QrCode && Face == staffGrantEm.Face && DynamicPassword == staffGrantEm.DynamicPassword && Objects.equals(EmName, staffGrantEm.EmName) && Objects.equals(EmFloor, staffGrantEm.EmFloor);
    }

    @Override
    public int hashCode() {
        // super.hashCode is one of the inputs, so a change in any base field also changes this
        // hash.
        return Objects.hash(super.hashCode(), EmNo, EmName, EmFloor, QrCode, Face, DynamicPassword);
    }

    @Override
    public String toString() {
        // Leaves out the base fields, so grants that differ only in StaffGrantBase fields such as
        // BeginDate or KeyInfo print alike.
        return "StaffGrantEm{" +
                "EmNo=" + EmNo +
                ", EmName='" + EmName + '\'' +
                ", EmFloor='" + EmFloor + '\'' +
                ", QrCode=" + QrCode +
                ", Face=" + Face +
                ", DynamicPassword=" + DynamicPassword +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same sequence as the Parcel constructor; a new field must be added to both at
        // the same position.
        super.writeToParcel(dest, flags);
        dest.writeLong(EmNo);
        dest.writeString(EmName);
        dest.writeString(EmFloor);
        dest.writeInt(QrCode);
        dest.writeInt(Face);
        dest.writeInt(DynamicPassword);
    }
}
