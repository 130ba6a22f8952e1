/*
 * Carries the four numbers a remove-family request sends: project, owner, other resident and
 * house. All four are longs with getters and setters, and unset ones read as 0.
 */
package com.valdabex.zmkm.api.bean;

public class WeChatStaffRemoveFamilyRequest {
    /**
     * 项目编号
     */
    private long ProjectNo;
    /**
     * 业主自动编号
     */
    private long OwnerStaffAutoId;
    /**
     * The second resident, kept apart from the owner in OwnerStaffAutoId; nothing checks that the
     * two differ.
     */
    private long OtherStaffAutoId;
    /**
     * The house involved, stored as a long like the other ids, and 0 when never set.
     */
    private long HouseId;

    public long getOwnerStaffAutoId() {
        return OwnerStaffAutoId;
    }

    public void setOwnerStaffAutoId(long ownerStaffAutoId) {
        OwnerStaffAutoId = ownerStaffAutoId;
    }

    public long getOtherStaffAutoId() {
        return OtherStaffAutoId;
    }

    public void setOtherStaffAutoId(long otherStaffAutoId) {
        OtherStaffAutoId = otherStaffAutoId;
    }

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
}
