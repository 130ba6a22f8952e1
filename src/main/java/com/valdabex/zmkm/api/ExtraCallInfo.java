package com.valdabex.zmkm.api;

/**
 * Extra data of a ring-up, sent as JSON in its remark: the visit reason and a Base64 picture.
 */
public class ExtraCallInfo {
    private String Reason;
    private String PicBase64;

    public String getReason() {
        return Reason;
    }

    /**
     * The picture as Base64 text; decode it before use.
     */
    public String getPicBase64() {
        return PicBase64;
    }
}
