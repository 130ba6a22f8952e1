/*
 * Wraps the list of per-project grants as the top of a Parcelable tree. Writing it writes every
 * WeChatStaffGrantProjects, each of which writes its doors, StaffGrantEm grants and Bluetooth
 * pills, so one Parcel carries the whole response. Equality and hash delegate to the list, so two
 * responses match when they hold equal projects in the same order.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class WeChatStaffGrantResponse implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ProjectsGrant);
    }

    /**
     * Must read exactly what writeToParcel writes, a single typed list; a list written as null is
     * read back as null.
     */
    protected WeChatStaffGrantResponse(Parcel in) {
        ProjectsGrant = in.createTypedArrayList(WeChatStaffGrantProjects.CREATOR);
    }

    public static final Creator<WeChatStaffGrantResponse> CREATOR = new Creator<WeChatStaffGrantResponse>() {
        @Override
        public WeChatStaffGrantResponse createFromParcel(Parcel in) {
            return new WeChatStaffGrantResponse(in);
        }

        @Override
        public WeChatStaffGrantResponse[] newArray(int size) {
            return new WeChatStaffGrantResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<WeChatStaffGrantProjects> getProjectsGrant() {
        return ProjectsGrant;
    }

    public void setProjectsGrant(List<WeChatStaffGrantProjects> projectsGrant) {
        ProjectsGrant = projectsGrant;
    }

    private List<WeChatStaffGrantProjects> ProjectsGrant;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WeChatStaffGrantResponse that = (WeChatStaffGrantResponse) o;
        return Objects.equals(ProjectsGrant, that.ProjectsGrant);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ProjectsGrant);
    }

    @Override
    public String toString() {
        return "WeChatStaffGrantResponse{" +
                "ProjectsGrant=" + ProjectsGrant +
                '}';
    }
}
