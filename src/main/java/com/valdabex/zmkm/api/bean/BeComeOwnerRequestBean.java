/*
 * Carries an application tied to one house in one project, with the applicant's mobile, name and
 * id number plus an AutoId. Getters and setters pass values through without checks.
 */
package com.valdabex.zmkm.api.bean;

public class BeComeOwnerRequestBean {

    /**
     * AutoId : 0
     * HouseId : 0
     * ProjectNo : 0
     * Mobile : string
     * ApplicationName : string
     * IdNo : string
     */

    private int AutoId;
    /**
     * AutoId and HouseId are int here while ProjectNo is long, so their setters accept only values
     * that fit in 32 bits.
     */
    private int HouseId;
    private long ProjectNo;
    private String Mobile;
    private String ApplicationName;
    private String IdNo;

    public int getAutoId() {
        return AutoId;
    }

    public void setAutoId(int autoId) {
        AutoId = autoId;
    }

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int houseId) {
        HouseId = houseId;
    }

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
}
