/*
 * Mutable data holder for one project record: numeric project and merchant numbers, a name, two
 * integer codes, three further strings and a boolean check flag, each read and written through a
 * plain getter and setter pair with no validation. toString prints every field, with the string
 * fields in single quotes, for logging.
 */
package com.valdabex.zmkm.api.bean.visitor;

public class Project {
    /**
     * Held as a long here, while VisitorRecordSearchRequestBase holds ProjectNo as an int, so a
     * value above Integer.MAX_VALUE cannot be copied across without a narrowing cast.
     */
    private long ProjectNo;
    private long MerchantNo;
    private String Name;
    private int ProjectType;
    private int ProjectScale;
    private String E7ProjectNo;
    private String RegionCide;
    private String Address;
    /**
     * Selection flag carried with the record data; its accessors are isCheck and setCheck rather
     * than getter-style names, and it is printed last by toString.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public long getMerchantNo() {
        return MerchantNo;
    }

    public void setMerchantNo(long merchantNo) {
        MerchantNo = merchantNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getProjectType() {
        return ProjectType;
    }

    public void setProjectType(int projectType) {
        ProjectType = projectType;
    }

    public int getProjectScale() {
        return ProjectScale;
    }

    public void setProjectScale(int projectScale) {
        ProjectScale = projectScale;
    }

    public String getE7ProjectNo() {
        return E7ProjectNo;
    }

    public void setE7ProjectNo(String e7ProjectNo) {
        E7ProjectNo = e7ProjectNo;
    }

    public String getRegionCide() {
        return RegionCide;
    }

    public void setRegionCide(String regionCide) {
        RegionCide = regionCide;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    @Override
    public String toString() {
        return "Project{" +
                "ProjectNo=" + ProjectNo +
                ", MerchantNo=" + MerchantNo +
                ", Name='" + Name + '\'' +
                ", ProjectType=" + ProjectType +
                ", ProjectScale=" + ProjectScale +
                ", E7ProjectNo='" + E7ProjectNo + '\'' +
                ", RegionCide='" + RegionCide + '\'' +
                ", Address='" + Address + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}
