/*
 * Holds one access invitation record: who invited whom (names and mobiles), for which project and
 * house, between which start and end date strings, plus an address, a head count, a cause, a
 * creation date and further strings. Every field is private and is reached only through its getter
 * and setter pair. No method checks or converts a value, so whatever is set is returned unchanged.
 */
package com.valdabex.zmkm.api.bean;

public class AccessInviteRecordForWeiChat {
    /**
     * Numeric ids are primitives, so an unset one reads as 0 rather than null, and callers cannot
     * tell "not set" from a real zero.
     */
    private  long AutoId;
    private long ProjectNo;
    /**
     * Kept as a String beside the numeric ProjectNo; the two are independent and nothing here
     * keeps them in step.
     */
    private String E7ProjectNo;
    private long HouseId;
    private String InviterMobile;
    private String InviterName;
    private String InvitedMobile;
    private String InvitedName;
    /**
     * Start and end dates are raw strings; nothing parses them or checks that the start comes
     * before the end.
     */
    private String InvitedStartDate;
    private String InvitedEndDate;
    private String Address;
    /**
     * Reads as 0 when never set, and the setter takes any int with no bound.
     */
    private int PersonsCount;
    private String Cause;
    private String CreateDate;
    private String Reseve1;
    private String Reseve2;
    private String ProjectName;


    /**
     * Leaves every field at its Java default, so a new instance has 0 in each numeric field and
     * null in each String until the setters run.
     */
    public AccessInviteRecordForWeiChat() {

    }

    public long getAutoId() {
        return AutoId;
    }

    public void setAutoId(long autoId) {
        AutoId = autoId;
    }

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public String getE7ProjectNo() {
        return E7ProjectNo;
    }

    public void setE7ProjectNo(String e7ProjectNo) {
        E7ProjectNo = e7ProjectNo;
    }

    public long getHouseId() {
        return HouseId;
    }

    public void setHouseId(long houseId) {
        HouseId = houseId;
    }

    public String getInviterMobile() {
        return InviterMobile;
    }

    public void setInviterMobile(String inviterMobile) {
        InviterMobile = inviterMobile;
    }

    public String getInviterName() {
        return InviterName;
    }

    public void setInviterName(String inviterName) {
        InviterName = inviterName;
    }

    public String getInvitedMobile() {
        return InvitedMobile;
    }

    public void setInvitedMobile(String invitedMobile) {
        InvitedMobile = invitedMobile;
    }

    public String getInvitedName() {
        return InvitedName;
    }

    public void setInvitedName(String invitedName) {
        InvitedName = invitedName;
    }

    public String getInvitedStartDate() {
        return InvitedStartDate;
    }

    public void setInvitedStartDate(String invitedStartDate) {
        InvitedStartDate = invitedStartDate;
    }

    public String getInvitedEndDate() {
        return InvitedEndDate;
    }

    public void setInvitedEndDate(String invitedEndDate) {
        InvitedEndDate = invitedEndDate;
    }

    public int getPersonsCount() {
        return PersonsCount;
    }

    public void setPersonsCount(int personsCount) {
        PersonsCount = personsCount;
    }

    public String getCause() {
        return Cause;
    }

    public void setCause(String cause) {
        Cause = cause;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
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

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
