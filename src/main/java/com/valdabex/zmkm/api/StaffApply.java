/*
 * Holds one staff application as plain fields with paired getters and setters and no validation.
 * If it is serialized with a default Gson, like the converter NetEngine installs, each JSON key
 * equals the field name as written, so renaming a field changes the data on the wire. Unset ints
 * read as 0 and unset strings as null. toString lists every field except FaceImages.
 */
package com.valdabex.zmkm.api;

/**
 * The code fields ApplicationSex, CauseType, IdType and State are kept as raw ints; nothing here
 * limits their range or maps them to meanings.
 */
public class StaffApply {
    private int AutoId;
    private int HouseId;
    /**
     * ProjectNo is a long while HouseId is an int, so a house id above Integer.MAX_VALUE cannot be
     * stored here, unlike StaffApplyRecord's long HouseId.
     */
    private long ProjectNo;
    private String Mobile;
    private String ApplicationName;
    private int ApplicationSex;
    /**
     * Stored as a String exactly as given; no date parsing or format check happens here.
     */
    private String ApplicationDate ;
    private int CauseType;
    private int IdType;
    private String IdNo;
    private String Email;
    private String UnionId;
    private String OpenId;
    /**
     * A single String; this class puts no limit on its length or content.
     */
    private String FaceImages;
    private int State ;
    private String Remark;
    private String AuditorName;
    private String AuditorMobile;
    /**
     * Also kept as an unparsed String, like ApplicationDate.
     */
    private String LastUpDate;

    public void setAutoId(int autoId){
        this.AutoId=autoId;
    }
    public int getAutoId(){
        return this.AutoId;
    }
    public void setHouseId(int houseId){
        this.HouseId=houseId;
    }
    public int getHouseId(){
        return this.HouseId;
    }
    public void setProjectNo(long projectNo){
        this.ProjectNo=projectNo;
    }
    public long getProjectNo(){
        return this.ProjectNo;
    }
    public void setMobile(String mobile){
        this.Mobile=mobile;
    }
    public String getMobile(){
        return this.Mobile;
    }
    public void setApplicationName(String applicationName){
        this.ApplicationName=applicationName;
    }
    public String getApplicationName(){
        return this.ApplicationName;
    }
    public void setApplicationSex(int applicationSex){
        this.ApplicationSex=applicationSex;
    }
    public int getApplicationSex(){
        return this.ApplicationSex;
    }
    public void setApplicationDate(String applicationDate){
        this.ApplicationDate=applicationDate;
    }
    public String getApplicationDate(){
        return this.ApplicationDate;
    }
    public void setCauseType(int causeType){
        this.CauseType=causeType;
    }
    public int getCauseType(){
        return this.CauseType;
    }
    public void setIdType(int idType){
        this.IdType=idType;
    }
    public int getIdType(){
        return this.IdType;
    }
    public void setIdNo(String idNo){
        this.IdNo=idNo;
    }
    public String getIdNo(){
        return this.IdNo;
    }
    public void setEmail(String email){
        this.Email=email;
    }
    public String getEmail(){
        return this.Email;
    }
    public void setUnionId(String unionId){
        this.UnionId=unionId;
    }
    public String getUnionId(){
        return this.UnionId;
    }
    public void setOpenId(String openId){
        this.OpenId=openId;
    }
    public String getOpenId(){
        return this.OpenId;
    }
    public void setState(int state){
        this.State=state;
    }
    public int getState(){
        return this.State;
    }
    public void setRemark(String remark){
        this.Remark=remark;
    }
    public String getRemark(){
        return this.Remark;
    }
    public void setAuditorName(String auditorName){
        this.AuditorName=auditorName;
    }
    public String getAuditorName(){
        return this.AuditorName;
    }
    public void setAuditorMobile(String auditorMobile){
        this.AuditorMobile=auditorMobile;
    }
    public String getAuditorMobile(){
        return this.AuditorMobile;
    }
    public void setLastUpDate(String lastUpDate){
        this.LastUpDate=lastUpDate;
    }
    public String getLastUpDate(){
        return this.LastUpDate;
    }

    /**
     * The getter and setter are plain, but FaceImages is the one field that toString leaves out.
     */
    public String getFaceImages() {
        return FaceImages;
    }

    public void setFaceImages(String faceImages) {
        FaceImages = faceImages;
    }

    @Override
    public String toString() {
        // Strings print inside single quotes, so a null string shows as 'null', which reads
        // differently from an empty value ''.
        return "StaffApply{" +
                "AutoId=" + AutoId +
                ", HouseId=" + HouseId +
                ", ProjectNo=" + ProjectNo +
                ", Mobile='" + Mobile + '\'' +
                ", ApplicationName='" + ApplicationName + '\'' +
                ", ApplicationSex=" + ApplicationSex +
                ", ApplicationDate='" + ApplicationDate + '\'' +
                ", CauseType=" + CauseType +
                ", IdType=" + IdType +
                ", IdNo='" + IdNo + '\'' +
                ", Email='" + Email + '\'' +
                ", UnionId='" + UnionId + '\'' +
                ", OpenId='" + OpenId + '\'' +
                ", State=" + State +
                ", Remark='" + Remark + '\'' +
                ", AuditorName='" + AuditorName + '\'' +
                ", AuditorMobile='" + AuditorMobile + '\'' +
                ", LastUpDate='" + LastUpDate + '\'' +
                '}';
    }
}
