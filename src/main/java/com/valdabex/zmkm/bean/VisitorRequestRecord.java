/*
 * Holds one visitor application record as plain fields with getters and setters. It is
 * Serializable, so it can go through Java serialization or be passed wherever a Serializable is
 * expected. No field is checked or converted: dates stay strings in whatever form they were set,
 * and State and PersonsCount are bare ints with no range.
 */
package com.valdabex.zmkm.bean;

import java.io.Serializable;

/**
 * 访客申请记录实体
 */
public class VisitorRequestRecord implements Serializable {
    /**
     * AutoId is a boxed Long, so unlike ProjectNo it starts out null rather than 0. getAutoId
     * returns that null, and assigning the result to a long unboxes it and throws
     * NullPointerException.
     */
    private Long AutoId;
    /**  ProjectNo 项目No */
    private long ProjectNo;
    /**  VisitorMobile 访客手机号 */
    private String VisitorMobile;
    /**  VisitorName 来访人姓名 */
    private String VisitorName;
    /**  InterviewedMobile 被访谈人手机号 */
    private String InterviewedMobile;
    /**  InterviewedName 被访谈人姓名 */
    private String InterviewedName;
    /**  VisitorStartDate 来访时间 */
    private String VisitorStartDate;
    /**  VisitorEndDate 离开时间，游客时间 */
    private String VisitorEndDate;
    /**  PersonsCount 随行人数 */
    private int PersonsCount;
    /**  Cause 访问事由 */
    private String Cause;
    /**  State 状态 */
    private int State;
    /**  ProjectName 项目名称 */
    private String ProjectName;
    /**  Address 地址 */
    private String Address;
    /**  OpenId 用户的openId */
    private String OpenId;
    /**  ApplyResult 审批结果描述 */
    private String ApplyResult;
    /**  FaceImages 人脸图像 */
    private String FaceImages;

    public Long getAutoId() {
        return AutoId;
    }

    public void setAutoId(Long autoId) {
        AutoId = autoId;
    }

    /**
     * ProjectNo is a primitive, so a record where it was never set reports 0 rather than an absent
     * value.
     */
    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public String getVisitorMobile() {
        return VisitorMobile;
    }

    public void setVisitorMobile(String visitorMobile) {
        VisitorMobile = visitorMobile;
    }

    public String getVisitorName() {
        return VisitorName;
    }

    public void setVisitorName(String visitorName) {
        VisitorName = visitorName;
    }

    public String getInterviewedMobile() {
        return InterviewedMobile;
    }

    public void setInterviewedMobile(String interviewedMobile) {
        InterviewedMobile = interviewedMobile;
    }

    public String getInterviewedName() {
        return InterviewedName;
    }

    public void setInterviewedName(String interviewedName) {
        InterviewedName = interviewedName;
    }

    /**
     * Start and end times are kept as strings and this class does no parsing. Comparing or
     * ordering them depends entirely on the format the caller stored.
     */
    public String getVisitorStartDate() {
        return VisitorStartDate;
    }

    public void setVisitorStartDate(String visitorStartDate) {
        VisitorStartDate = visitorStartDate;
    }

    public String getVisitorEndDate() {
        return VisitorEndDate;
    }

    public void setVisitorEndDate(String visitorEndDate) {
        VisitorEndDate = visitorEndDate;
    }

    /**
     * PersonsCount defaults to 0, and the setter accepts any int, including negative values, since
     * it performs no check.
     */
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

    /**
     * State is a bare int with no constants defined here; a record whose state was never set
     * reports 0.
     */
    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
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

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public String getApplyResult() {
        return ApplyResult;
    }

    public void setApplyResult(String applyResult) {
        ApplyResult = applyResult;
    }

    /**
     * FaceImages is held as one String; this class does no decoding or splitting of the image
     * data.
     */
    public String getFaceImages() {
        return FaceImages;
    }

    public void setFaceImages(String faceImages) {
        FaceImages = faceImages;
    }

    /**
     * Every String field is wrapped in single quotes, so a null one prints as 'null', for example
     * VisitorName='null'. AutoId prints an unquoted null. All fields appear in the output,
     * including both mobile numbers and FaceImages.
     */
    @Override
    public String toString() {
        return "VisitorRequestRecord{" +
                "AutoId=" + AutoId +
                ", ProjectNo=" + ProjectNo +
                ", VisitorMobile='" + VisitorMobile + '\'' +
                ", VisitorName='" + VisitorName + '\'' +
                ", InterviewedMobile='" + InterviewedMobile + '\'' +
                ", InterviewedName='" + InterviewedName + '\'' +
                ", VisitorStartDate='" + VisitorStartDate + '\'' +
                ", VisitorEndDate='" + VisitorEndDate + '\'' +
                ", PersonsCount=" + PersonsCount +
                ", Cause='" + Cause + '\'' +
                ", State=" + State +
                ", ProjectName='" + ProjectName + '\'' +
                ", Address='" + Address + '\'' +
                ", OpenId='" + OpenId + '\'' +
                ", ApplyResult='" + ApplyResult + '\'' +
                ", FaceImages='" + FaceImages + '\'' +
                '}';
    }
}
