/*
 * Holds the filter values for a query on staff apply records: project, mobile, applicant name, ID
 * number, house and state. There are only plain getters and setters with no checks, so unset
 * numbers read as 0 and unset strings as null.
 */
package com.valdabex.zmkm.api.bean;

public class StaffApplyRecordQueryRequest {
    /**
     * 项目编号
     */
    private long ProjectNo;
    /**
     * 手机号码
     */
    private String Mobile;
    /**
     * 用户姓名
     */
    private String ApplicationName;
    /**
     * 身份证号
     */
    private String IdNo;
    /**
     * HouseId
     */
    private long HouseId;
    /**
     * 状态:0:待审批,1:建议拨打电话,2:信息补全,3:已入住
     */
    private int State;

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getApplicationName() {
        return ApplicationName;
    }

    public void setApplicationName(String applicationName) {
        ApplicationName = applicationName;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public long getHouseId() {
        return HouseId;
    }

    public void setHouseId(long houseId) {
        HouseId = houseId;
    }

    public int getState() {
        return State;
    }

    /**
     * State takes the codes 0 to 3 listed on the field, but any int is accepted. Because int
     * defaults to 0, an instance whose state was never set filters on the first code.
     */
    public void setState(int state) {
        State = state;
    }
}
