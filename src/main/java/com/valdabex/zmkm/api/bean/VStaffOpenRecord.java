/*
 * Describes one door-open event: how the door was opened, which project, building and floor,
 * whether the person went in or out, and when. It only stores values, with getters, setters and a
 * toString, and holds no logic. Two fields carry the opening method: Type as a text name and
 * TokenType as a numeric code. Nothing here keeps the two consistent with each other.
 */
package com.valdabex.zmkm.api.bean;

public class VStaffOpenRecord {
    /**
     * 开门类型: Person 开门方式-人脸+密码+刷卡+APP开门+IBEACON开门
     * Password 开门方式-密码开门
     * IcCard 开门方式-刷IC卡
     * Phone 开门方式-手机开门
     * Mark 开门方式-尾随开门方式
     * PersonnelCheckIn 开门方式-考勤打卡
     * WifiAutoOpen  开门方式-WIFI自动开门方式
     * Emergency 开门方式-一键开门
     * Other 其他
     */
    private String Type;
    /**
     * 开门类型: 1人脸，2刷卡
     */
    private int TokenType;
    /**
     * 项目编号
     */
    private long ProjectNo;
    /**
     * 项目名称
     */
    private String ProjectName;
    /***
     * 小区名称（楼栋名称)
     */
    private String Name;
    /**
     * 楼层号
     */
    private String Floor;
    /**
     * in:进；out:出
     */
    private String InOut;
    /**
     * 楼栋名称
     */
    private String TcmTypeName;
    /**
     * 开门时间
     */
    private String OpenDate;

    public String getType() {
        return Type;
    }

    /**
     * Type is stored as given; the names it should hold are listed on the field.
     */
    public void setType(String type) {
        Type = type;
    }

    public int getTokenType() {
        return TokenType;
    }

    /**
     * TokenType codes 1 and 2 are listed on the field, and other ints are accepted.
     */
    public void setTokenType(int tokenType) {
        TokenType = tokenType;
    }

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Floor is kept as a string here, so no numeric comparison or sorting is done on it.
     */
    public String getFloor() {
        return Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getInOut() {
        return InOut;
    }

    /**
     * InOut is expected as the text in or out, but it is not checked.
     */
    public void setInOut(String inOut) {
        InOut = inOut;
    }

    public String getTcmTypeName() {
        return TcmTypeName;
    }

    public void setTcmTypeName(String tcmTypeName) {
        TcmTypeName = tcmTypeName;
    }

    public String getOpenDate() {
        return OpenDate;
    }

    /**
     * OpenDate stays a string, and this class never parses it.
     */
    public void setOpenDate(String openDate) {
        OpenDate = openDate;
    }

    @Override
    public String toString() {
        // Prints all nine fields, with unset strings shown as null and unset numbers as 0.
        return "VStaffOpenRecord{" +
                "Type='" + Type + '\'' +
                ", TokenType=" + TokenType +
                ", ProjectNo=" + ProjectNo +
                ", ProjectName='" + ProjectName + '\'' +
                ", Name='" + Name + '\'' +
                ", Floor='" + Floor + '\'' +
                ", InOut='" + InOut + '\'' +
                ", TcmTypeName='" + TcmTypeName + '\'' +
                ", OpenDate='" + OpenDate + '\'' +
                '}';
    }
}
