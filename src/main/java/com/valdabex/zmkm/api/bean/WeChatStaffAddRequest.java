/*
 * Carries a request to add or edit a resident under an owner: the owner's number, the resident's
 * own number, name, nickname, mobile, ID type and number, email and project. StaffAutoId chooses
 * the action, as its field comment says: 0 adds a new resident, and a value above 0 changes that
 * existing one. Because a long field defaults to 0, a new instance asks for an add until
 * setStaffAutoId is called with a positive number. The batch add request extends this class and
 * inherits these fields.
 */
package com.valdabex.zmkm.api.bean;

public class WeChatStaffAddRequest {
    /**
     * 业主自动编号
     */
    private long OwnerStaffAutoId;
    /**
     * 自动编号
     * 0表示添加
     * >0表示修改
     */
    private long StaffAutoId;
    /**
     * 住户姓名
     */
    private String StaffName;
    /**
     * Nickname for the resident as family; it stays null when not set.
     */
    private String FamilyNickName;
    /**
     * 住户手机号
     */
    private String Mobile;
    /**
     * 证件类型:1,身份证,2:其他
     */
    private int IdType;
    /**
     * 身份证号码
     */
    private String IdNo;
    /**
     * 电子邮箱
     */
    private String Email;
    /**
     * 项目编号
     */
    private long ProjectNo;
    public long getStaffAutoId() {
        return StaffAutoId;
    }

    /**
     * Example: 0 asks for an add, while 1052 asks to change resident 1052; nothing here rejects a
     * negative value.
     */
    public void setStaffAutoId(long staffAutoId) {
        StaffAutoId = staffAutoId;
    }

    public long getOwnerStaffAutoId() {
        return OwnerStaffAutoId;
    }

    /**
     * The owner under whom the resident is added or changed; it reads 0 when never set.
     */
    public void setOwnerStaffAutoId(long ownerStaffAutoId) {
        OwnerStaffAutoId = ownerStaffAutoId;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public String getFamilyNickName() {
        return FamilyNickName;
    }

    public void setFamilyNickName(String familyNickName) {
        FamilyNickName = familyNickName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public int getIdType() {
        return IdType;
    }

    /**
     * IdType 1 is an ID card and 2 other, as listed on the field; no check is made.
     */
    public void setIdType(int idType) {
        IdType = idType;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    /**
     * Prints every field in full, including Mobile, IdNo and Email.
     */
    @Override
    public String toString() {
        return "WeChatStaffAddRequest{" +
                "OwnerStaffAutoId=" + OwnerStaffAutoId +
                ", StaffAutoId=" + StaffAutoId +
                ", StaffName='" + StaffName + '\'' +
                ", FamilyNickName='" + FamilyNickName + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", IdType=" + IdType +
                ", IdNo='" + IdNo + '\'' +
                ", Email='" + Email + '\'' +
                ", ProjectNo=" + ProjectNo +
                '}';
    }
}
