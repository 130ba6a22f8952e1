/*
 * Wraps a list of ProjectCommonDoors so that it can travel through an Android Parcel as one typed
 * list.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommonDoors implements Parcelable {

    private List<ProjectCommonDoors> data;

    /**
     * Starting with an empty list lets callers add to getData() at once, with no null check.
     */
    public CommonDoors() {
        this.data = new ArrayList<>();
    }


    protected CommonDoors(Parcel in) {
        // createTypedArrayList rebuilds each entry with ProjectCommonDoors.CREATOR; a list written
        // as null reads back as null.
        data = in.createTypedArrayList(ProjectCommonDoors.CREATOR);
    }

    public static final Creator<CommonDoors> CREATOR = new Creator<CommonDoors>() {
        @Override
        public CommonDoors createFromParcel(Parcel in) {
            return new CommonDoors(in);
        }

        @Override
        public CommonDoors[] newArray(int size) {
            return new CommonDoors[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(data);
    }

    /**
     * Returns the held list itself, so any change made through it changes this object.
     */
    public List<ProjectCommonDoors> getData() {
        return data;
    }

    public void setData(List<ProjectCommonDoors> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CommonDoors{" +
                "data=" + data +
                '}';
    }
}
