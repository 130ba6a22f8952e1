/*
 * Holds one card-list entry: project name and number, token and serial numbers, an id, a token
 * type, begin and end date strings, TcmCode, a state and three further strings. The only
 * constructor reads the thirteen fields from a Parcel and is what CREATOR calls; writeToParcel
 * writes them back in the same order, so the object can travel between Android components. Setters
 * can then change any field, and toString prints them all.
 */
package com.valdabex.zmkm.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardListBean implements Parcelable {

    /**
     * ProjectName : string
     * ProjectNo : 0
     * TokenNo : string
     * SerialNo : string
     * AutoId : 0
     * TokenTpe : 0
     * BeginDate : string
     * EndDate : string
     * TcmCode : string
     * State : 0
     * E7DmsTokenRid : string
     * Reseve1 : string
     * Reseve2 : string
     */

    private String ProjectName;
    /**
     * ProjectNo is a String here, whereas the other beans in this package hold it as a long.
     */
    private String ProjectNo;
    private String TokenNo;
    private String SerialNo;
    private long AutoId;
    private int TokenTpe;
    private String BeginDate;
    private String EndDate;
    private String TcmCode;
    private int State;
    private String E7DmsTokenRid;
    private String Reseve1;
    private String Reseve2;


    /**
     * Reads in exactly the order writeToParcel writes: four strings, AutoId as a long, TokenTpe as
     * an int, three strings, State as an int, then three more strings. Changing the order or type
     * of one read without the matching write shifts every later field and gives wrong values.
     */
    protected CardListBean(Parcel in) {
        ProjectName = in.readString();
        ProjectNo = in.readString();
        TokenNo = in.readString();
        SerialNo = in.readString();
        AutoId = in.readLong();
        TokenTpe = in.readInt();
        BeginDate = in.readString();
        EndDate = in.readString();
        TcmCode = in.readString();
        State = in.readInt();
        E7DmsTokenRid = in.readString();
        Reseve1 = in.readString();
        Reseve2 = in.readString();
    }


    public String getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(String projectNo) {
        ProjectNo = projectNo;
    }

    public String getTokenNo() {
        return TokenNo;
    }

    public void setTokenNo(String tokenNo) {
        TokenNo = tokenNo;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

    public long getAutoId() {
        return AutoId;
    }

    public void setAutoId(long autoId) {
        AutoId = autoId;
    }

    public int getTokenTpe() {
        return TokenTpe;
    }

    public void setTokenTpe(int tokenTpe) {
        TokenTpe = tokenTpe;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getTcmCode() {
        return TcmCode;
    }

    public void setTcmCode(String tcmCode) {
        TcmCode = tcmCode;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getE7DmsTokenRid() {
        return E7DmsTokenRid;
    }

    public void setE7DmsTokenRid(String e7DmsTokenRid) {
        E7DmsTokenRid = e7DmsTokenRid;
    }

    public String getReseve1() {
        return Reseve1;
    }

    public void setReseve1(String reseve1) {
        Reseve1 = reseve1;
    }

    public String getReseve2() {
        return Reseve2;
    }

    public void setReseve2(String reseve2) {
        Reseve2 = reseve2;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public static Creator<CardListBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android's Parcelable contract looks up this public static CREATOR field to rebuild objects;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<CardListBean> CREATOR = new Creator<CardListBean>() {
        @Override
        public CardListBean createFromParcel(Parcel in) {
            return new CardListBean(in);
        }

        @Override
        public CardListBean[] newArray(int size) {
            return new CardListBean[size];
        }
    };


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ProjectName);
        dest.writeString(ProjectNo);
        dest.writeString(TokenNo);
        dest.writeString(SerialNo);
        dest.writeLong(AutoId);
        dest.writeInt(TokenTpe);
        dest.writeString(BeginDate);
        dest.writeString(EndDate);
        dest.writeString(TcmCode);
        dest.writeInt(State);
        dest.writeString(E7DmsTokenRid);
        dest.writeString(Reseve1);
        dest.writeString(Reseve2);
    }

    @Override
    public String toString() {
        // Prints all thirteen fields; String fields are wrapped in single quotes, and a null one
        // appears as 'null'.
        return "CardListBean{" +
                "ProjectName='" + ProjectName + '\'' +
                ", ProjectNo='" + ProjectNo + '\'' +
                ", TokenNo='" + TokenNo + '\'' +
                ", SerialNo='" + SerialNo + '\'' +
                ", AutoId=" + AutoId +
                ", TokenTpe=" + TokenTpe +
                ", BeginDate='" + BeginDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", TcmCode='" + TcmCode + '\'' +
                ", State=" + State +
                ", E7DmsTokenRid='" + E7DmsTokenRid + '\'' +
                ", Reseve1='" + Reseve1 + '\'' +
                ", Reseve2='" + Reseve2 + '\'' +
                '}';
    }

}
