/*
 * Extends the add request with a list of project numbers, face photo data as a string, a sex code
 * and a DataMassage string, so one request can name several projects. Its toString prints only
 * these four added fields, not inherited ones such as StaffName or ProjectNo.
 */
package com.valdabex.zmkm.api.bean;

import java.util.List;

public class WeChatStaffBatchAddRequest extends WeChatStaffAddRequest {
    /**
     * 项目编号列表
     */
    private List<Long> projectNoList;
    /**
     * 照片数据
     */
    private String FaceImage;
    /**
     *性别 1 男 2 女
     */
    private byte Sex;
    private String DataMassage;


    public List<Long> getProjectNoList() {
        return projectNoList;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up here.
     */
    public void setProjectNoList(List<Long> projectNoList) {
        this.projectNoList = projectNoList;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public byte getSex() {
        return Sex;
    }

    /**
     * Sex is a byte, 1 male and 2 female as listed on the field, and any byte value is accepted.
     */
    public void setSex(byte sex) {
        Sex = sex;
    }

    public String getDataMassage() {
        return DataMassage;
    }

    public void setDataMassage(String dataMassage) {
        DataMassage = dataMassage;
    }

    @Override
    public String toString() {
        return "WeChatStaffBatchAddRequest{" +
                "projectNoList=" + projectNoList +
                ", FaceImage='" + FaceImage + '\'' +
                ", Sex=" + Sex +
                ", DataMassage='" + DataMassage + '\'' +
                '}';
    }
}
