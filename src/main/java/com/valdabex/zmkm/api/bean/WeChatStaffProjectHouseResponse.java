/*
 * Describes one house in a project by its number text, id and floor, and passes between Android
 * components as a Parcelable. The Parcel constructor reads string, int, int in the same order that
 * writeToParcel writes them, so the two must change together. HouseId is an int here, while the
 * request classes carry house ids as long. A value above Integer.MAX_VALUE would not fit.
 */
package com.valdabex.zmkm.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeChatStaffProjectHouseResponse implements Parcelable {
    /**
     * 房间号码
     */
    private String HouseNumber;
    /**
     * 房间编号
     */
    private int HouseId;
    /**
     * 所在楼层
     */
    private int Floor;

    /**
     * The class's only constructor, and it needs a Parcel written by writeToParcel below.
     */
    protected WeChatStaffProjectHouseResponse(Parcel in) {
        HouseNumber = in.readString();
        HouseId = in.readInt();
        Floor = in.readInt();
    }

    /**
     * Android rebuilds instances through this from a Parcel, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<WeChatStaffProjectHouseResponse> CREATOR = new Creator<WeChatStaffProjectHouseResponse>() {
        @Override
        public WeChatStaffProjectHouseResponse createFromParcel(Parcel in) {
            return new WeChatStaffProjectHouseResponse(in);
        }

        @Override
        public WeChatStaffProjectHouseResponse[] newArray(int size) {
            return new WeChatStaffProjectHouseResponse[size];
        }
    };

    public String getHouseNumber() {
        return HouseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        HouseNumber = houseNumber;
    }

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int houseId) {
        HouseId = houseId;
    }

    public int getFloor() {
        return Floor;
    }

    public void setFloor(int floor) {
        Floor = floor;
    }

    @Override
    public String toString() {
        return "WeChatStaffProjectHouseResponse{" +
                "HouseNumber='" + HouseNumber + '\'' +
                ", HouseId=" + HouseId +
                ", Floor=" + Floor +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, string, int, int, is the order the Parcel constructor reads back.
        dest.writeString(HouseNumber);
        dest.writeInt(HouseId);
        dest.writeInt(Floor);
    }
}
