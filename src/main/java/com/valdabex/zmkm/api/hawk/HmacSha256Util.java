/*
 * Computes HMAC digests of a UTF-8 string and returns them Base64-encoded. Two methods use the
 * data itself as the key, and the other two take a separate key. One variant encodes with
 * Android's Base64 using NO_WRAP, and the rest use DatatypeConverter. Each method throws on empty
 * data and builds and initialises a fresh Mac per call, so calls share no state.
 */
package com.valdabex.zmkm.api.hawk;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

public class HmacSha256Util {

    /**
     * 使用HmacSHA256算法，数据本身同时作为密钥
     * @param orgData 需要加密的data
     * @return
     */
    public static String gethmacSha256(String orgData) throws Exception {
        // Only empty input is rejected here; a null orgData fails on isEmpty with a
        // NullPointerException instead.
        if(orgData.isEmpty()){
            throw new Exception("输入的参数不能为空");
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        byte[] byteKey = orgData.getBytes("utf-8");
        final String MAC_NAME = "HmacSHA256";
        SecretKeySpec signingKey = new SecretKeySpec(byteKey, 0, byteKey.length, MAC_NAME);
        mac.init(signingKey);
        return DatatypeConverter.printBase64Binary(mac.doFinal(orgData.getBytes("utf-8")));
    }

    /**
     * 使用HmacSHA256算法
     * @param key 密钥
     * @param orgData 需要加密的data
     * @return
     */
    public static String gethmacSha256(String key,String orgData) throws Exception {
        if(orgData.isEmpty()){
            throw new Exception("输入的参数不能为空");
        }
        // The key is not checked. An empty key makes SecretKeySpec throw IllegalArgumentException,
        // which reaches the caller; HawkUtils passes secret plus action as this key.
        byte[] byteKey = key.getBytes("utf-8");
        final String MAC_NAME = "HmacSHA256";
        SecretKeySpec signingKey = new SecretKeySpec(byteKey, MAC_NAME);
        Mac mac = Mac.getInstance(MAC_NAME);
        mac.init(signingKey);
        return DatatypeConverter.printBase64Binary(mac.doFinal(orgData.getBytes("utf-8")));
    }
    /**
     * 使用HmacSHA256算法，结果为不换行的Base64
     * @param key 密钥
     * @param orgData 需要加密的data
     * @return
     */
    public static String gethmacSha256New(String key,String orgData) throws Exception {
        if(orgData.isEmpty()){
            throw new Exception("输入的参数不能为空");
        }
        byte[] byteKey = key.getBytes("utf-8");
        final String MAC_NAME = "HmacSHA256";
        SecretKeySpec signingKey = new SecretKeySpec(byteKey, MAC_NAME);
        Mac mac = Mac.getInstance(MAC_NAME);
        mac.init(signingKey);
        // NO_WRAP keeps the encoded digest on a single line with no trailing newline, so it can be
        // embedded directly in a header value.
        return Base64.encodeToString(mac.doFinal(orgData.getBytes("utf-8")),Base64.NO_WRAP);
    }
    /**
     * 密钥声明为HmacSHA1，实际由HmacSHA256的Mac计算，数据本身同时作为密钥
     * @param orgData 需要加密的data
     * @return
     */
    public static String gethmacSha1(String orgData) throws Exception {
        if(orgData.isEmpty()){
            throw new Exception("输入的参数不能为空");
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        byte[] byteKey = orgData.getBytes("utf-8");
        final String MAC_NAME = "HmacSHA1";
        SecretKeySpec signingKey = new SecretKeySpec(byteKey, 0, byteKey.length, MAC_NAME);
        mac.init(signingKey);
        return DatatypeConverter.printBase64Binary(mac.doFinal(orgData.getBytes("utf-8")));
    }


}
