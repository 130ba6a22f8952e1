/*
 * Describes one Bluetooth pill entry (ID, project number, floor, UUID, MAC and an int array of
 * IDs) that travels between Android components as a Parcelable and is compared by content. The
 * Parcel constructor and writeToParcel handle the six fields in one fixed order. equals and
 * hashCode both cover all six, comparing and hashing the array element by element, so two
 * separately built copies with the same values match.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public class WeChatStaffBluetoothPill implements Parcelable {
    /**
     * The read order ID, ProjectNo, Floor, Uuid, Mac, EmsIDs must stay identical to writeToParcel.
     * As the sole constructor, this protected one limits creation to CREATOR, this package and
     * subclasses.
     */
    protected WeChatStaffBluetoothPill(Parcel in) {
        ID = in.readInt();
        ProjectNo = in.readLong();
        Floor = in.readInt();
        Uuid = in.readString();
        Mac = in.readString();
        EmsIDs = in.createIntArray();
    }

    public static final Creator<WeChatStaffBluetoothPill> CREATOR = new Creator<WeChatStaffBluetoothPill>() {
        @Override
        public WeChatStaffBluetoothPill createFromParcel(Parcel in) {
            return new WeChatStaffBluetoothPill(in);
        }

        @Override
        public WeChatStaffBluetoothPill[] newArray(int size) {
            return new WeChatStaffBluetoothPill[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeLong(ProjectNo);
        dest.writeInt(Floor);
        dest.writeString(Uuid);
        dest.writeString(Mac);
        dest.writeIntArray(EmsIDs);
    }

    private int ID;
    private long ProjectNo;
    private int Floor;
    private String Uuid;
    private String Mac;
    private int[] EmsIDs;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public int getFloor() {
        return Floor;
    }

    public void setFloor(int floor) {
        Floor = floor;
    }

    public String getUuid() {
        return Uuid;
    }

    public void setUuid(String uuid) {
        Uuid = uuid;
    }

    public String getMac() {
        return Mac;
    }

    public void setMac(String mac) {
        Mac = mac;
    }

    /**
     * Returns the internal array, not a copy. Changing its elements changes equals and hashCode,
     * so a pill already stored in a HashSet or used as a HashMap key would no longer be found.
     */
    public int[] getEmsIDs() {
        return EmsIDs;
    }

    public void setEmsIDs(int[] emsIDs) {
        EmsIDs = emsIDs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WeChatStaffBluetoothPill pill = (WeChatStaffBluetoothPill) o;
        return ID == pill.ID &&
                ProjectNo == pill.ProjectNo &&
                Floor == pill.Floor &&
                Objects.equals(Uuid, pill.Uuid) &&
                Objects.equals(Mac, pill.Mac) &&
                Arrays.equals(EmsIDs, pill.EmsIDs);
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the five scalar fields. The array is mixed in with 31 * result +
        // Arrays.hashCode, so arrays equal by content, such as two separate {3, 5}, give the same
        // hash, matching Arrays.equals in equals.
        int result = Objects.hash(ID, ProjectNo, Floor, Uuid, Mac);
        result = 31 * result + Arrays.hashCode(EmsIDs);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the IDs as [3, 5] rather than the array's identity, and a null
        // array as null.
        return "WeChatStaffBluetoothPill{" +
                "ID=" + ID +
                ", ProjectNo=" + ProjectNo +
                ", Floor=" + Floor +
                ", Uuid='" + Uuid + '\'' +
                ", Mac='" + Mac + '\'' +
                ", EmsIDs=" + Arrays.toString(EmsIDs) +
                '}';
    }
}
