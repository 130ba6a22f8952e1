/*
 * Carries a project's number, code and name, and lets Android pass it between components as a
 * Parcelable. The Parcel constructor reads the three fields in the same order that writeToParcel
 * writes them: long, then string, then string. A field added later must go in the same position on
 * both sides. Otherwise every later read shifts and returns wrong values.
 */
package com.valdabex.zmkm.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectSub implements Parcelable{
    /**
     * 项目编号
     */
    private long ProjectNo;
    /**
     * 项目编码
     */
    private String E7ProjectNo;
    /**
     * 项目名称
     */
    private String Name;


    /**
     * Stores the given value as ProjectNo, whatever the parameter is called.
     */
    public void setProjectNo(long maxUserSum) {
        this.ProjectNo = maxUserSum;
    }

    public long getProjectNo() {
        return ProjectNo;
    }


    public void setE7ProjectNo(String e7ProjectNo) {
        E7ProjectNo = e7ProjectNo;
    }

    public String getE7ProjectNo() {
        return E7ProjectNo;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getName() {
        return Name;
    }

    @Override
    public String toString() {
        return "ProjectSub{" +
                "ProjectNo=" + ProjectNo +
                ", E7ProjectNo='" + E7ProjectNo + '\'' +
                ", Name='" + Name + '\'' +
                '}';
    }

    public ProjectSub() {
    }

    protected ProjectSub(Parcel in) {
        ProjectNo = in.readLong();
        E7ProjectNo = in.readString();
        Name = in.readString();

    }


    /**
     * Android uses this to rebuild instances from a Parcel, and newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Creator<ProjectSub> CREATOR = new Creator<ProjectSub>() {
        @Override
        public ProjectSub createFromParcel(Parcel source) {
            return new ProjectSub(source);
        }

        @Override
        public ProjectSub[] newArray(int size) {
            return new ProjectSub[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ProjectNo);
        dest.writeString(E7ProjectNo);
        dest.writeString(Name);
    }
}
