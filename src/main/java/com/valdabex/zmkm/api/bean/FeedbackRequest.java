/*
 * Carries the values of one feedback submission. It is filled only through its setters and has no
 * getters, so nothing in this class reads the values back.
 */
package com.valdabex.zmkm.api.bean;

/**
 * Body of a feedback submission.
 */
public class FeedbackRequest {
    private long ProjectNo;
    private String Contact;
    private String Source;
    private String Remark;
    private long UserAutoId;

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setUserAutoId(long userAutoId) {
        UserAutoId = userAutoId;
    }
}
