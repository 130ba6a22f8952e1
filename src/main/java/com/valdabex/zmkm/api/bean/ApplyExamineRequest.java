/*
 * Carries a decision on one record: the record id, an integer examine result, and the project and
 * house the record belongs to. Each field is a primitive, so an unset value is 0, and nothing here
 * limits which integers ExamineResult may hold.
 */
package com.valdabex.zmkm.api.bean;

public class ApplyExamineRequest {

    /**
     * RecordId : 0
     * ExamineResult : 0
     * ProjectNo : 0
     * HouseId : 0
     */

    private long RecordId;
    private int ExamineResult;
    private long ProjectNo;
    private long HouseId;

    public long getRecordId() {
        return RecordId;
    }

    public void setRecordId(long recordId) {
        RecordId = recordId;
    }

    public int getExamineResult() {
        return ExamineResult;
    }

    public void setExamineResult(int examineResult) {
        ExamineResult = examineResult;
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
