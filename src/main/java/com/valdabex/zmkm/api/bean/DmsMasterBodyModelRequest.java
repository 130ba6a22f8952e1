/*
 * Carries a request with an id, TargetMark and SourceMark, FrameOrder and OrderType strings, the
 * IsEncBody flag, BodyArrLenght, DataMark and BlockMark, and a list of Parms strings. Accessors
 * pass values straight through. Nothing here computes BodyArrLenght from Parms or checks that the
 * two agree.
 */
package com.valdabex.zmkm.api.bean;

import java.util.List;

public class DmsMasterBodyModelRequest {

    /**
     * AutoId : 0
     * TargetMark : string
     * SourceMark : string
     * FrameOrder : string
     * OrderType : string
     * IsEncBody : true
     * BodyArrLenght : 0
     * Parms : ["string"]
     * DataMark : string
     * BlockMark : string
     */

    private long AutoId;
    private String TargetMark;
    private String SourceMark;
    private String FrameOrder;
    private String OrderType;
    /**
     * Its getter is isEncBody and its setter setEncBody, without the field's Is prefix; the flag
     * is false until set.
     */
    private boolean IsEncBody;
    /**
     * A plain int that reads 0 until set, whatever Parms holds.
     */
    private int BodyArrLenght;
    private String DataMark;
    private String BlockMark;
    /**
     * Stays null until set, and setParms keeps the caller's list itself, so later edits to that
     * list show through getParms.
     */
    private List<String> Parms;

    public String getTargetMark() {
        return TargetMark;
    }

    public void setTargetMark(String targetMark) {
        TargetMark = targetMark;
    }

    public String getSourceMark() {
        return SourceMark;
    }

    public void setSourceMark(String sourceMark) {
        SourceMark = sourceMark;
    }

    public String getFrameOrder() {
        return FrameOrder;
    }

    public void setFrameOrder(String frameOrder) {
        FrameOrder = frameOrder;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public boolean isEncBody() {
        return IsEncBody;
    }

    public void setEncBody(boolean encBody) {
        IsEncBody = encBody;
    }

    public int getBodyArrLenght() {
        return BodyArrLenght;
    }

    public void setBodyArrLenght(int bodyArrLenght) {
        BodyArrLenght = bodyArrLenght;
    }

    public List<String> getParms() {
        return Parms;
    }

    public void setParms(List<String> parms) {
        Parms = parms;
    }

    public String getDataMark() {
        return DataMark;
    }

    public void setDataMark(String dataMark) {
        DataMark = dataMark;
    }

    public String getBlockMark() {
        return BlockMark;
    }

    public void setBlockMark(String blockMark) {
        BlockMark = blockMark;
    }

    public long getAutoId() {
        return AutoId;
    }

    public void setAutoId(long autoId) {
        AutoId = autoId;
    }
}
