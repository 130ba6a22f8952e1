/*
 * Carries one open record as nine fields that Android can pass between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two sequences must always be changed together.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenRecordResponseBean implements Parcelable {
    private String Type;
    private int TokenType;
    private int ProjectNo;
    private String ProjectName;
    private String Name;
    private String Floor;
    private String InOut;
    private String TcmTypeName;
    private String OpenDate;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getTokenType() {
        return TokenType;
    }

    public void setTokenType(int tokenType) {
        TokenType = tokenType;
    }

    public int getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(int projectNo) {
        ProjectNo = projectNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getInOut() {
        return InOut;
    }

    public void setInOut(String inOut) {
        InOut = inOut;
    }

    public String getTcmTypeName() {
        return TcmTypeName;
    }

    public void setTcmTypeName(String tcmTypeName) {
        TcmTypeName = tcmTypeName;
    }

    public String getOpenDate() {
        return OpenDate;
    }

    public void setOpenDate(String openDate) {
        OpenDate = openDate;
    }

    /**
     * Sets only four fields: Type, Name and Floor stay null, and TokenType and ProjectNo stay 0.
     * These defaults are what writeToParcel sends for them.
     */
    public OpenRecordResponseBean(String projectName, String inOut, String tcmTypeName, String openDate) {
        ProjectName = projectName;
        InOut = inOut;
        TcmTypeName = tcmTypeName;
        OpenDate = openDate;
    }

    /**
     * Each read must match the type and position of its write in writeToParcel. Swapping the two
     * readInt calls, for example, would put ProjectNo into TokenType without raising any error.
     */
    protected OpenRecordResponseBean(Parcel in) {
        Type = in.readString();
        TokenType = in.readInt();
        ProjectNo = in.readInt();
        ProjectName = in.readString();
        Name = in.readString();
        Floor = in.readString();
        InOut = in.readString();
        TcmTypeName = in.readString();
        OpenDate = in.readString();
    }

    /**
     * Static field named CREATOR that Android looks up to rebuild instances from a Parcel and to
     * size arrays of them.
     */
    public static final Creator<OpenRecordResponseBean> CREATOR = new Creator<OpenRecordResponseBean>() {
        @Override
        public OpenRecordResponseBean createFromParcel(Parcel in) {
            return new OpenRecordResponseBean(in);
        }

        @Override
        public OpenRecordResponseBean[] newArray(int size) {
            return new OpenRecordResponseBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Type is written first and OpenDate last; the Parcel constructor depends on exactly this
        // sequence.
        dest.writeString(Type);
        dest.writeInt(TokenType);
        dest.writeInt(ProjectNo);
        dest.writeString(ProjectName);
        dest.writeString(Name);
        dest.writeString(Floor);
        dest.writeString(InOut);
        dest.writeString(TcmTypeName);
        dest.writeString(OpenDate);
    }
}
