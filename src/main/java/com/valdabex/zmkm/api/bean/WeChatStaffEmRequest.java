/*
 * Carries an emergency call request: project, emergency point number, call type and floor, with
 * plain getters and setters.
 */
package com.valdabex.zmkm.api.bean;

public class WeChatStaffEmRequest {
    /**
     * 项目编号
     */
    private long ProjectNo;
    /**
     * 应急点NO
     */
    private long EmNo;
    /**
     * 呼叫类型 0 电话呼叫 1 语音呼叫
     */
    private int CallType;
    /**
     * 楼层
     */
    private int Floor;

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

    /**
     * CallType 0 is a phone call and 1 a voice call; because int defaults to 0, an instance whose
     * type was never set asks for a phone call.
     */
    public void setCallType(int callType) {
        CallType = callType;
    }

    public int getFloor() {
        return Floor;
    }

    /**
     * Floor is an int, and any value, including 0 or a negative number, is stored.
     */
    public void setFloor(int floor) {
        Floor = floor;
    }
}
