/*
 * Describes one invitation: who invited whom (names and mobiles), for which project and house, the
 * start and end dates, how many persons, and the cause, plus the project name and address. It
 * moves through an Android Parcel as fourteen fields. writeToParcel writes them and the Parcel
 * constructor reads them back in exactly the same order, so any added field must go into both at
 * the same position. The public no-argument constructor leaves every field at its default until
 * the setters run.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteRecord implements Parcelable {

    /**
     * AutoId : 33
     * ProjectNo : 100001
     * E7ProjectNo : 63002172
     * HouseId : 888889154011208
     * InviterMobile : string
     * InviterName : string
     * InvitedMobile : string
     * InvitedName : string
     * InvitedStartDate : 2020-05-11
     * InvitedEndDate : 2020-07-08
     * PersonsCount : 0
     * Cause : string
     * ProjectName : string
     * Address : string
     */

    private long AutoId;
    private long ProjectNo;
    /**
     * E7ProjectNo is a string, while ProjectNo and HouseId are longs, so it is written and read
     * with the string calls.
     */
    private String E7ProjectNo;
    private long HouseId;

    private String InviterMobile;
    private String InviterName;
    private String InvitedMobile;
    private String InvitedName;
    /**
     * Both dates are kept as plain strings; no parsing or range check happens here, so a start
     * date later than the end date is stored as given.
     */
    private String InvitedStartDate;
    private String InvitedEndDate;
    /**
     * A plain int with no bound checked here; a zero or negative value is stored as given.
     */
    private int PersonsCount;
    private String Cause;
    private String ProjectName;
    private String Address;

    /**
     * Numbers start at 0 and strings at null; writeString and readString carry a null string
     * through the parcel as null.
     */
    public InviteRecord() {
    }

    /**
     * Reads long, long, string, long, then six strings, an int and three strings; this sequence
     * must match writeToParcel, or later values land in the wrong fields.
     */
    protected InviteRecord(Parcel in) {
        AutoId = in.readLong();
        ProjectNo = in.readLong();
        E7ProjectNo = in.readString();
        HouseId = in.readLong();
        InviterMobile = in.readString();
        InviterName = in.readString();
        InvitedMobile = in.readString();
        InvitedName = in.readString();
        InvitedStartDate = in.readString();
        InvitedEndDate = in.readString();
        PersonsCount = in.readInt();
        Cause = in.readString();
        ProjectName = in.readString();
        Address = in.readString();
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order starts with the ids and E7ProjectNo and ends with Address; the Parcel
        // constructor depends on this order.
        parcel.writeLong(AutoId);
        parcel.writeLong(ProjectNo);
        parcel.writeString(E7ProjectNo);
        parcel.writeLong(HouseId);
        parcel.writeString(InviterMobile);
        parcel.writeString(InviterName);
        parcel.writeString(InvitedMobile);
        parcel.writeString(InvitedName);
        parcel.writeString(InvitedStartDate);
        parcel.writeString(InvitedEndDate);
        parcel.writeInt(PersonsCount);
        parcel.writeString(Cause);
        parcel.writeString(ProjectName);
        parcel.writeString(Address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getE7ProjectNo() {
        return E7ProjectNo;
    }

    public void setE7ProjectNo(String e7ProjectNo) {
        E7ProjectNo = e7ProjectNo;
    }

    /**
     * Android calls createFromParcel to rebuild one record and newArray to make arrays of them.
     */
    public static final Creator<InviteRecord> CREATOR = new Creator<InviteRecord>() {
        @Override
        public InviteRecord createFromParcel(Parcel in) {
            return new InviteRecord(in);
        }

        @Override
        public InviteRecord[] newArray(int size) {
            return new InviteRecord[size];
        }
    };

    public long getAutoId() {
        return AutoId;
    }

    public void setAutoId(long AutoId) {
        this.AutoId = AutoId;
    }

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long ProjectNo) {
        this.ProjectNo = ProjectNo;
    }

    public long getHouseId() {
        return HouseId;
    }

    public void setHouseId(long HouseId) {
        this.HouseId = HouseId;
    }

    public String getInviterMobile() {
        return InviterMobile;
    }

    public void setInviterMobile(String InviterMobile) {
        this.InviterMobile = InviterMobile;
    }

    public String getInviterName() {
        return InviterName;
    }

    public void setInviterName(String InviterName) {
        this.InviterName = InviterName;
    }

    public String getInvitedMobile() {
        return InvitedMobile;
    }

    public void setInvitedMobile(String InvitedMobile) {
        this.InvitedMobile = InvitedMobile;
    }

    public String getInvitedName() {
        return InvitedName;
    }

    public void setInvitedName(String InvitedName) {
        this.InvitedName = InvitedName;
    }

    public String getInvitedStartDate() {
        return InvitedStartDate;
    }

    public void setInvitedStartDate(String InvitedStartDate) {
        this.InvitedStartDate = InvitedStartDate;
    }

    public String getInvitedEndDate() {
        return InvitedEndDate;
    }

    public void setInvitedEndDate(String InvitedEndDate) {
        this.InvitedEndDate = InvitedEndDate;
    }

    public int getPersonsCount() {
        return PersonsCount;
    }

    public void setPersonsCount(int PersonsCount) {
        this.PersonsCount = PersonsCount;
    }

    public String getCause() {
        return Cause;
    }

    public void setCause(String Cause) {
        this.Cause = Cause;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    @Override
    public String toString() {
        // Builds a readable dump for logging, with string fields quoted and numbers left bare;
        // E7ProjectNo is not included in the text.
        return "InviteRecord{" +
                "AutoId=" + AutoId +
                ", ProjectNo=" + ProjectNo +
                ", HouseId=" + HouseId +
                ", InviterMobile='" + InviterMobile + '\'' +
                ", InviterName='" + InviterName + '\'' +
                ", InvitedMobile='" + InvitedMobile + '\'' +
                ", InvitedName='" + InvitedName + '\'' +
                ", InvitedStartDate='" + InvitedStartDate + '\'' +
                ", InvitedEndDate='" + InvitedEndDate + '\'' +
                ", PersonsCount=" + PersonsCount +
                ", Cause='" + Cause + '\'' +
                ", ProjectName='" + ProjectName + '\'' +
                ", Address='" + Address + '\'' +
                '}';
    }
}
