package com.valdabex.zmkm.api.hawk;

import android.text.TextUtils;
import android.util.Log;

import java.net.URI;
import java.util.UUID;

/**
 * hawk工具类
 */
public class HawkUtils {
    private static  final String TAG = "HawkUtils";//标签
    /**
     * 获取hawk验证码
     * @param key
     * @param secret
     * @param action
     * @param method
     * @param url
     * @param contextbody  hash 值，可为空
     * @return
     */
    public static String getHawk(String key, String secret,String action,String method,String url,String contextbody) throws Exception {
        // An empty key or method yields "" rather than an exception, so callers must check for an
        // empty header.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(method)) {
            Log.e(TAG,	"Hawk参数异常");
            return "";
        }
        HawkCredential	hawkParam = new	HawkCredential();
        hawkParam.setId(key);
        hawkParam.setAlgorithm("sha256");
        // The MAC key is the two strings joined, so a different action gives a different signature
        // for the same secret.
        hawkParam.setKey(secret + action); // key	=	secret	+	action
        // 32位Nonce
        String randomStr = UUID.randomUUID().toString();
        // A random UUID string is 36 characters with hyphens; its first 32 characters are used as
        // the nonce.
        String nonce	=	randomStr.substring(0,	32);
        // ts
        String ts = System.currentTimeMillis() / 1000 + "";
        String mac = CalculateMac(method, URI.create(url), ts,
                nonce,	hawkParam,	//	hawk算法
                "header", //	"header"
                contextbody);
        // CalculateMac returns "" when signing fails; that case is turned into an empty header
        // here too.
        if (TextUtils.isEmpty(mac)) {
            Log.e(TAG,"HAWK加密的时候，mac不能为空");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("id=");
        sb.append("\"" + hawkParam.getId() + "\"");
        sb.append(",");
        sb.append(" ");
        sb.append("ts=");
        sb.append("\"" + ts + "\"");
        sb.append(",");
        sb.append(" ");
        sb.append("nonce=");
        sb.append("\"" + nonce + "\"");
        sb.append(",");
        sb.append(" ");
        sb.append("mac=");
        sb.append("\"" + mac + "\"");
        // The hash attribute is only sent when a body hash was given, matching whether
        // CalculateMac included it.
        if (!TextUtils.isEmpty(contextbody)){
            sb.append(",");
            sb.append(" ");
            sb.append("hash=");
            sb.append("\"" + contextbody + "\"");
        }
        return "Hawk " + sb.toString();
    }
    /**
     * CalculateMac验证
     * @param method
     * @param uri
     * @param ts
     * @param nonce
     * @param hawkParam
     * @param type
     * @param contextbody hash 值，可为空
     * @return
     * @throws Exception
     */
    private static String CalculateMac(String method, URI uri,
                                       String ts, String nonce, HawkCredential hawkParam, String type, String contextbody) throws Exception {
        StringBuilder sb = new StringBuilder();
        // A present query is re-prefixed with "?" so the signed resource is path plus query.
        String q = uri.getQuery();
        if (TextUtils.isEmpty(q))
            q = "";
        else
            q = "?" + q;
        // getPort returns -1 when the URL names no port; http then signs its default port 80.
        int port = uri.getPort();
        // https 固定使用 443 端口
        if (uri.getScheme().equals("https"))
            port = 443;
        else if (port == -1)
            port = 80;
        // Field order and the newline after each field are part of the signed string; changing
        // either changes the MAC.
        sb.append("hawk.1.");
        sb.append(type);
        sb.append("\n");
        sb.append(ts);
        sb.append("\n");
        sb.append(nonce);
        sb.append("\n");
        sb.append(method.toUpperCase());
        sb.append("\n");
        sb.append(uri.getPath() + q);
        sb.append("\n");
        sb.append(uri.getHost().toLowerCase());
        sb.append("\n");
        sb.append(port);
        sb.append("\n");
        // The payload hash line follows the port line (empty without a hash), then the empty ext line.
        if (!TextUtils.isEmpty(contextbody)) {
            sb.append(contextbody);
        }
        sb.append("\n");
        sb.append("\n");
        try {
            return	HmacSha256Util.gethmacSha256(hawkParam.getKey(), sb.toString());//使用HmacSHA256算法(key密钥，sb拼接好的String)
        } catch (Exception e) {
            Log.e(TAG,	"HAWK 加密失败");
            return "";
        }
    }
}
