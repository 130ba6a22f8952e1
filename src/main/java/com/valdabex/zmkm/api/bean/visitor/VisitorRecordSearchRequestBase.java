/*
 * Common fields of a visitor record search: a string AutoId, an int project number, and owner and
 * visitor mobile strings, each with a getter and setter. Until they are set, the int fields stay 0
 * and the strings stay null.
 */
package com.valdabex.zmkm.api.bean.visitor;

public class VisitorRecordSearchRequestBase {
    private String AutoId;
    private int ProjectNo;
    private String OwnerMobile;
    private String VisitorMobile;

    public String getAutoId() {
        return AutoId;
    }

    public void setAutoId(String autoId) {
        AutoId = autoId;
    }

    public int getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(int projectNo) {
        ProjectNo = projectNo;
    }

    public String getOwnerMobile() {
        return OwnerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        OwnerMobile = ownerMobile;
    }

    public String getVisitorMobile() {
        return VisitorMobile;
    }

    public void setVisitorMobile(String visitorMobile) {
        VisitorMobile = visitorMobile;
    }
}
