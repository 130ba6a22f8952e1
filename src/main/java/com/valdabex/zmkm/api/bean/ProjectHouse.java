/*
 * Pairs a project number with a house id; it is the element type of AddTenantRequest's
 * projectHouseLists.
 */
package com.valdabex.zmkm.api.bean;

public class ProjectHouse {
    private long ProjectNo;
    private long HouseId;

    public long getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(long projectNo) {
        ProjectNo = projectNo;
    }

    public long getHouseId() {
        return HouseId;
    }

    public void setHouseId(long houseId) {
        HouseId = houseId;
    }

    @Override
    public String toString() {
        // For example, ProjectNo 3 and HouseId 12 print as ProjectHouse{ProjectNo=3, HouseId=12}.
        return "ProjectHouse{" +
                "ProjectNo=" + ProjectNo +
                ", HouseId=" + HouseId +
                '}';
    }
}
