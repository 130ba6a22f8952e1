/*
 * Holds one region record: Id, Name, Sname, Pid, Level, CityCode, YZCode, MerName, longitude,
 * latitude and PinYin. The Parcel constructor and writeToParcel move the eleven fields in the same
 * order, and CREATOR lets Android rebuild single objects or lists of them, as CityRegionList does.
 */
package com.valdabex.zmkm.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CityRegion implements Parcelable {

    /**
     * Id : 1
     * Name : 中国
     * Pid : 0
     * Sname : 首页
     * Level : 0
     * CityCode :
     * YZCode :
     * MerName :
     * Lng : 116.395645
     * Lat : 39.929986
     * PinYin :
     */

    private String Id;
    /**
     * CityRegionList.getCityCode compares a city string against Name and then Sname, and returns
     * Id on the first match.
     */
    private String Name;
    private String Pid;
    private String Sname;
    /**
     * Level is a String even though the sample shows a number; Id and Pid are Strings too.
     */
    private String Level;
    private String CityCode;
    private String YZCode;
    private String MerName;
    /**
     * Lng and Lat are doubles, so the sample's 116.395645 and 39.929986 keep their fractional
     * digits; they travel through writeDouble and readDouble in that order.
     */
    private double Lng;
    private double Lat;
    private String PinYin;

    /**
     * Reads eight strings, then Lng, Lat, then PinYin; each read must match writeToParcel in order
     * and type, or every later field gets the wrong bytes.
     */
    protected CityRegion(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        Pid = in.readString();
        Sname = in.readString();
        Level = in.readString();
        CityCode = in.readString();
        YZCode = in.readString();
        MerName = in.readString();
        Lng = in.readDouble();
        Lat = in.readDouble();
        PinYin = in.readString();
    }

    /**
     * CityRegionList passes this to createTypedArrayList to rebuild each element of its list.
     */
    public static final Creator<CityRegion> CREATOR = new Creator<CityRegion>() {
        @Override
        public CityRegion createFromParcel(Parcel in) {
            return new CityRegion(in);
        }

        @Override
        public CityRegion[] newArray(int size) {
            return new CityRegion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(Pid);
        dest.writeString(Sname);
        dest.writeString(Level);
        dest.writeString(CityCode);
        dest.writeString(YZCode);
        dest.writeString(MerName);
        dest.writeDouble(Lng);
        dest.writeDouble(Lat);
        dest.writeString(PinYin);
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPid() {
        return Pid;
    }

    public void setPid(String pid) {
        Pid = pid;
    }

    public String getSname() {
        return Sname;
    }

    public void setSname(String sname) {
        Sname = sname;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getYZCode() {
        return YZCode;
    }

    public void setYZCode(String YZCode) {
        this.YZCode = YZCode;
    }

    public String getMerName() {
        return MerName;
    }

    public void setMerName(String merName) {
        MerName = merName;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double lng) {
        Lng = lng;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public String getPinYin() {
        return PinYin;
    }

    public void setPinYin(String pinYin) {
        PinYin = pinYin;
    }
}
