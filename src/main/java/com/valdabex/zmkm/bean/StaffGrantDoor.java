/*
 * Extends the base grant with door data and carries it through a Parcel and through equality
 * checks. That data is a door number, name, device id, key list, and several int and boolean
 * flags. Reading and writing both handle the StaffGrantBase fields first and the door fields
 * after. equals and hashCode combine the base result with the door fields, and ProjectCommonDoors
 * parcels lists of these through CREATOR.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class StaffGrantDoor extends StaffGrantBase implements Parcelable {
    private int DoorNo;
    private long InDmsDeviceAutoId;
    private String DoorName;
    private boolean IsWiringFree;// 是否免接线
    private List<String> DoorKeys;
    private boolean IsE7;

    private int QrCode;
    private int Face;
    private int DynamicPassword;

    protected StaffGrantDoor(Parcel in) {
        // Must run first because writeToParcel writes the base fields before DoorNo; reading them
        // later would shift every value.
        super(in);
        DoorNo = in.readInt();
        InDmsDeviceAutoId = in.readLong();
        DoorName = in.readString();
        // Booleans travel as ints: writeToParcel sends 1 for true and 0 for false, and any nonzero
        // value reads back as true.
        IsWiringFree = in.readInt() != 0;
        // Pairs with writeStringList; a null DoorKeys list is read back as null, and an empty list
        // as an empty list.
        DoorKeys = in.createStringArrayList();
        IsE7 = in.readInt() != 0;
        QrCode = in.readInt();
        Face = in.readInt();
        DynamicPassword = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(DoorNo);
        dest.writeLong(InDmsDeviceAutoId);
        dest.writeString(DoorName);
        dest.writeInt(IsWiringFree ? 1 : 0);
        dest.writeStringList(DoorKeys);
        dest.writeInt(IsE7 ? 1 : 0);
        dest.writeInt(QrCode);
        dest.writeInt(Face);
        dest.writeInt(DynamicPassword);
    }

    /**
     * Shadows StaffGrantBase.CREATOR, so createFromParcel here runs the full constructor and reads
     * both the base and the door fields.
     */
    public static final Creator<StaffGrantDoor> CREATOR = new Creator<StaffGrantDoor>() {
        @Override
        public StaffGrantDoor createFromParcel(Parcel in) {
            return new StaffGrantDoor(in);
        }

        @Override
        public StaffGrantDoor[] newArray(int size) {
            return new StaffGrantDoor[size];
        }
    };

    public boolean isWiringFree() {
        return IsWiringFree;
    }

    public void setWiringFree(boolean wiringFree) {
        IsWiringFree = wiringFree;
    }

    public List<String> getDoorKeys() {
        return DoorKeys;
    }

    public void setDoorKeys(List<String> doorKeys) {
        DoorKeys = doorKeys;
    }

    public int getDoorNo() {
        return DoorNo;
    }

    public void setDoorNo(int doorNo) {
        this.DoorNo = doorNo;
    }

    public String getDoorName() {
        return DoorName;
    }

    public void setDoorName(String doorName) {
        this.DoorName = doorName;
    }

    public boolean isE7() {
        return IsE7;
    }

    public void setE7(boolean e7) {
        IsE7 = e7;
    }

    public int getQrCode() {
        return QrCode;
    }

    public void setQrCode(int qrCode) {
        this.QrCode = qrCode;
    }

    public int getFace() {
        return Face;
    }

    public void setFace(int face) {
        this.Face = face;
    }

    public int getDynamicPassword() {
        return DynamicPassword;
    }

    public void setDynamicPassword(int dynamicPassword) {
        this.DynamicPassword = dynamicPassword;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base fields are checked first; if any of them differs, the door fields are not
        // compared.
        if (!super.equals(o)) return false;
        StaffGrantDoor that = (StaffGrantDoor) o;
        // DoorKeys is compared element by element, in order, through List.equals. The same keys in
        // a different order therefore make two grants unequal.
        return DoorNo == that.DoorNo && IsWiringFree == that.IsWiringFree && IsE7 == that.IsE7 && InDmsDeviceAutoId == that.InDmsDeviceAutoId && QrCode == that.QrCode && Face == that.Face && DynamicPassword == that.DynamicPassword && Objects.equals(DoorName, that.DoorName) && Objects.equals(DoorKeys, that.DoorKeys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), DoorNo, DoorName, IsWiringFree, IsE7,InDmsDeviceAutoId, DoorKeys, QrCode, Face, DynamicPassword);
    }

    @Override
    public String toString() {
        // Prints only door fields; base fields and DoorKeys do not appear, so two grants that
        // differ only in those print the same text.
        return "StaffGrantDoor{" +
                "DoorNo=" + DoorNo +
                ", DoorName='" + DoorName + '\'' +
                ", IsWiringFree=" + IsWiringFree +
                ", IsE7=" + IsE7 +
                ", InDmsDeviceAutoId=" + InDmsDeviceAutoId +
                ", QrCode=" + QrCode +
                ", Face=" + Face +
                ", DynamicPassword=" + DynamicPassword +
                '}';
    }

    public long getInDmsDeviceAutoId() {
        return InDmsDeviceAutoId;
    }

    public void setInDmsDeviceAutoId(long inDmsDeviceAutoId) {
        InDmsDeviceAutoId = inDmsDeviceAutoId;
    }
}
