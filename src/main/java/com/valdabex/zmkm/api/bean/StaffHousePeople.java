/*
 * Describes one person tied to a house, adding the person's number, type, name, mobile, sex,
 * nickname and ID data to what HouseProperty holds. It travels through Android's Parcelable
 * mechanism. Parceling chains to the parent: the constructor calls super(in) before reading its
 * own fields, and writeToParcel calls super.writeToParcel first. So the parent's fields come first
 * in the parcel, and the eight subclass fields follow in a fixed order: long, int, string, string,
 * int, string, int, string. Reads and writes must stay in that same order.
 */
package com.valdabex.zmkm.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdabex.zmkm.bean.HouseProperty;

public class StaffHousePeople extends HouseProperty implements Parcelable {
    /**
     * 住户自动编号
     */
    private long StaffAutoId;
    /**
     * 类型：0管理员，1租客 2.二卡居民 3.住户 4.通行人员（访客）5.业主 6.业主
     */
    private int StaffType;
    /**
     * 住户姓名
     */
    private String StaffName;
    /**
     * 住户手机号
     */
    private String StaffMobile;
    /**
     * 性别(1男,2女)
     */
    private int Sex;
    /**
     * 家属昵称
     */
    private String FamilyNickName;
    /**
     * 证件类型:1,身份证,2:其他
     */
    private int IdType;
    /**
     * 身份证号码
     */
    private String IdNo;

    /**
     * The parcel passed in must have been written by this class's writeToParcel, or the values
     * land in the wrong fields.
     */
    protected StaffHousePeople(Parcel in) {
        // Must run before the reads below because the parent's fields were written first; reading
        // ours earlier would misalign every value.
        super(in);
        StaffAutoId = in.readLong();
        StaffType = in.readInt();
        StaffName = in.readString();
        StaffMobile = in.readString();
        Sex = in.readInt();
        FamilyNickName = in.readString();
        IdType = in.readInt();
        IdNo = in.readString();
    }

    /**
     * Android rebuilds instances through this from a Parcel, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<StaffHousePeople> CREATOR = new Creator<StaffHousePeople>() {
        @Override
        public StaffHousePeople createFromParcel(Parcel in) {
            return new StaffHousePeople(in);
        }

        @Override
        public StaffHousePeople[] newArray(int size) {
            return new StaffHousePeople[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's fields ahead of ours, matching the super(in) call that starts the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(StaffAutoId);
        dest.writeInt(StaffType);
        dest.writeString(StaffName);
        dest.writeString(StaffMobile);
        dest.writeInt(Sex);
        dest.writeString(FamilyNickName);
        dest.writeInt(IdType);
        dest.writeString(IdNo);
    }

    public long getStaffAutoId() {
        return StaffAutoId;
    }

    public void setStaffAutoId(long staffAutoId) {
        StaffAutoId = staffAutoId;
    }

    public int getStaffType() {
        return StaffType;
    }

    /**
     * StaffType codes are listed on the field, and no range check is made here.
     */
    public void setStaffType(int staffType) {
        StaffType = staffType;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public String getStaffMobile() {
        return StaffMobile;
    }

    public void setStaffMobile(String staffMobile) {
        StaffMobile = staffMobile;
    }

    public int getSex() {
        return Sex;
    }

    /**
     * Sex holds 1 or 2 as listed on the field; other ints are accepted.
     */
    public void setSex(int sex) {
        Sex = sex;
    }

    public String getFamilyNickName() {
        return FamilyNickName;
    }

    public void setFamilyNickName(String familyNickName) {
        FamilyNickName = familyNickName;
    }

    public int getIdType() {
        return IdType;
    }

    /**
     * IdType 1 means an ID card and 2 other; other ints are accepted.
     */
    public void setIdType(int idType) {
        IdType = idType;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
