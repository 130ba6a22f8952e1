/*
 * Carries the parameters of a staff call request as six primitive fields with getters and setters
 * and no logic. Because all fields are primitives, each reads 0 until set. Nothing validates
 * CallType or ties Floor to LocationFloor.
 */
package com.valdabex.zmkm.bean;

public class WeChatStaffCallEmRequest {
    private long ProjectNo;
    private long EmNo;
    private int CallType;
    private int Floor;
    private long StaffAutoId;

    /**
     * LocationFloor is stored apart from Floor; setting one leaves the other unchanged.
     */
    private int LocationFloor;

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public long getEmNo() {
        return EmNo;
    }

    public void setEmNo(long emNo) {
        EmNo = emNo;
    }

    public int getCallType() {
        return CallType;
    }

    public void setCallType(int callType) {
        CallType = callType;
    }

    public int getFloor() {
        return Floor;
    }

    public void setFloor(int floor) {
        Floor = floor;
    }

    public long getStaffAutoId() {
        return StaffAutoId;
    }

    public void setStaffAutoId(long staffAutoId) {
        StaffAutoId = staffAutoId;
    }

    public int getLocationFloor() {
        return LocationFloor;
    }

    public void setLocationFloor(int locationFloor) {
        LocationFloor = locationFloor;
    }
}
