/*
 * Holds one visit entry: an id, a record type, the visitor's name, mobile and address, start and
 * end date strings, and a project number. The Parcel constructor and writeToParcel move the eight
 * fields in one fixed order, CREATOR rebuilds instances from a Parcel, and toString prints every
 * field.
 */
package com.valdabex.zmkm.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyKeyResponseBean implements Parcelable{

    /**
     * AutoId : 0
     * RecordType : 0
     * VisitName : string
     * VisitMobile : string
     * VisitAddress : string
     * VisitStartDate : string
     * VisitEndDate : string
     * ProjectNo : 0
     */

    private int AutoId;
    private int RecordType;
    private String VisitName;
    private String VisitMobile;
    private String VisitAddress;
    private String VisitStartDate;
    private String VisitEndDate;
    /**
     * ProjectNo is the only long; writeLong writes it last, and readLong must read it last.
     */
    private long ProjectNo;

    /**
     * Reads two ints, five strings, then a long, matching writeToParcel; a read that differs in
     * order or type shifts every remaining field.
     */
    protected MyKeyResponseBean(Parcel in) {
        AutoId = in.readInt();
        RecordType = in.readInt();
        VisitName = in.readString();
        VisitMobile = in.readString();
        VisitAddress = in.readString();
        VisitStartDate = in.readString();
        VisitEndDate = in.readString();
        ProjectNo = in.readLong();
    }

    /**
     * Android's Parcelable mechanism uses this public static field to create instances and typed
     * arrays of this class.
     */
    public static final Creator<MyKeyResponseBean> CREATOR = new Creator<MyKeyResponseBean>() {
        @Override
        public MyKeyResponseBean createFromParcel(Parcel in) {
            return new MyKeyResponseBean(in);
        }

        @Override
        public MyKeyResponseBean[] newArray(int size) {
            return new MyKeyResponseBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(AutoId);
        dest.writeInt(RecordType);
        dest.writeString(VisitName);
        dest.writeString(VisitMobile);
        dest.writeString(VisitAddress);
        dest.writeString(VisitStartDate);
        dest.writeString(VisitEndDate);
        dest.writeLong(ProjectNo);
    }

    public int getAutoId() {
        return AutoId;
    }

    public void setAutoId(int autoId) {
        AutoId = autoId;
    }

    public int getRecordType() {
        return RecordType;
    }

    public void setRecordType(int recordType) {
        RecordType = recordType;
    }

    public String getVisitName() {
        return VisitName;
    }

    public void setVisitName(String visitName) {
        VisitName = visitName;
    }

    public String getVisitMobile() {
        return VisitMobile;
    }

    public void setVisitMobile(String visitMobile) {
        VisitMobile = visitMobile;
    }

    public String getVisitAddress() {
        return VisitAddress;
    }

    public void setVisitAddress(String visitAddress) {
        VisitAddress = visitAddress;
    }

    public String getVisitStartDate() {
        return VisitStartDate;
    }

    public void setVisitStartDate(String visitStartDate) {
        VisitStartDate = visitStartDate;
    }

    public String getVisitEndDate() {
        return VisitEndDate;
    }

    public void setVisitEndDate(String visitEndDate) {
        VisitEndDate = visitEndDate;
    }

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    @Override
    public String toString() {
        // Numbers print bare and strings in single quotes, for example AutoId=5 and
        // VisitName='null' when VisitName is null.
        return "MyKeyResponseBean{" +
                "AutoId=" + AutoId +
                ", RecordType=" + RecordType +
                ", VisitName='" + VisitName + '\'' +
                ", VisitMobile='" + VisitMobile + '\'' +
                ", VisitAddress='" + VisitAddress + '\'' +
                ", VisitStartDate='" + VisitStartDate + '\'' +
                ", VisitEndDate='" + VisitEndDate + '\'' +
                ", ProjectNo=" + ProjectNo +
                '}';
    }
}
