/*
 * Carries a visitor summary: a record id, an open platform id, counts of unread new authorizations
 * and invitations, and text for apply, authorization and invite content. It has only getters and
 * setters. Unset counts read as 0 and unset strings as null.
 */
package com.valdabex.zmkm.api.bean;

public class VisitorAbstractResponse {

    /**
     * 记录ID
     */
    private long RecordId;
    /**
     * 开放平台标识
     */
    private String OpenId;
    /**
     * 新授权未读数
     */
    private long AuthUnRead;
    /**
     * 新邀约未读数
     */
    private long InviteUnRead;
    /**
     * 申请内容
     */
    private String ApplyContStr;
    /**
     * 授权内容
     */
    private String AuthContStr;
    /**
     * 邀约内容
     */
    private String InviteContStr;

    public long getRecordId() {
        return RecordId;
    }

    public void setRecordId(long recordId) {
        RecordId = recordId;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    /**
     * The three content strings are stored as given, and none is parsed here.
     */
    public String getAuthContStr() {
        return AuthContStr;
    }

    public void setAuthContStr(String authContStr) {
        AuthContStr = authContStr;
    }

    public String getInviteContStr() {
        return InviteContStr;
    }

    public void setInviteContStr(String inviteContStr) {
        InviteContStr = inviteContStr;
    }

    public String getApplyContStr() {
        return ApplyContStr;
    }

    public void setApplyContStr(String applyContStr) {
        ApplyContStr = applyContStr;
    }

    public long getAuthUnRead() {
        return AuthUnRead;
    }

    /**
     * The unread counts are stored as given, and nothing here stops a negative value.
     */
    public void setAuthUnRead(long authUnRead) {
        AuthUnRead = authUnRead;
    }

    public long getInviteUnRead() {
        return InviteUnRead;
    }

    public void setInviteUnRead(long inviteUnRead) {
        InviteUnRead = inviteUnRead;
    }
}
