/*
 * Holds string constants shared across the app: key names for stored user, push and do-not-disturb
 * values, keys for passing data between screens, and the service's base and agreement page
 * addresses. Most key values are spelled like their field names, so a stored entry can be matched
 * to its constant by text. URL_BASE is a non-final static, so any code may reassign it at run time
 * and later reads see the new base.
 */
package com.valdabex.zmkm.constant;

public class Constant {
    public static final String MERCHANTNO = "MERCHANTNO";

    public static final String USERTYPE = "USERTYPE";
    /**
     * 服务器接口加密的秘钥
     */
    public static final String USER_SECRET_KEY = "USER_SECRET_KEY";
    /**
     * 用户手机号
     */
    public static final String USER_PHONE = "USER_PHONE";

    /**
     * 用户姓名
     */
    public static final String USER_NAME = "USER_NAME";

    /**
     * 用户登录名
     */
    public static final String USER_LOGIN_NAME = "USER_LOGIN_NAME";

    /**
     * 微信用户表ID
     */
    public static final String USER_STAFF_AUTO_ID = "USER_STAFF_AUTO_ID";

    /**
     * 微信版本用户首次登录
     */
    public static final String FIRST_USE = "FIRST_USE";

    public static final String WEBVIEW_URL = "WEBVIEW_URL";
    public static final String WEBVIEW_TITLE = "WEBVIEW_TITLE";

    /**
     * 新服务隐私协议
     */
    public static final String SERVER_TXT_URL = "https://api.service.example/pages/ServiceAgreement.html";
    /**
     * Shares its host with the service agreement page above, and neither is built from URL_BASE,
     * so if the host changes, all three must be edited separately.
     */
    public static final String PRIVATE_TXT_URL = "https://api.service.example/pages/PrivacyAgreement.html";

    /************************
     *  app信息相关
     **********************/
    // 正式环境地址
    public static String URL_BASE = "https://api.service.example/";

    /************************
     *    SP KEY
     *******************/
    public static final String J_REGISTRATION_ALIAS = "J_REGISTRATION_ALIAS";
    public static final String J_REGISTRATION_ID = "J_REGISTRATION_ID";

    /**
     * One token key per push vendor, kept apart so each vendor's token can be stored without
     * overwriting another's.
     */
    public static final String HUAWEI_PUSH_TOKEN = "HUAWEI_PUSH_TOKEN";

    public static final String XIAOMI_PUSH_TOKEN = "XIAOMI_PUSH_TOKEN";

    public static final String VIVO_PUSH_TOKEN = "VIVO_PUSH_TOKEN";

    public static final String OPPO_PUSH_TOKEN = "OPPO_PUSH_TOKEN";

    public static final String PUSH_TOKEN_TYPE = "PUSH_TOKEN_TYPE";
    public static final String HAVE_PUSH_TOKEN = "HAVE_PUSH_TOKEN";
    public static final String RE_PUSH_TOKEN = "RE_PUSH_TOKEN";

    /**
     * Do-not-disturb settings are stored under three separate keys: a switch, a start value and an
     * end value.
     */
    public static final String DISTURB_SWITCH = "DISTURB_SWITCH";
    public static final String DISTURB_START = "DISTURB_START";
    public static final String DISTURB_END = "DISTURB_END";

    /**
     * Unlike the final keys around them, these two are non-final, so their values can be changed
     * at run time.
     */
    public static String HAWK_USER = "HAWK_USER";
    public static String HAWK_SECRET = "HAWK_SECRET";

    /**
     * 传递界面间的数据
     */
    public static final String HOUSE_PROPERTY_PARCELABLE = "HOUSE_PROPERTY_PARCELABLE";
    public static final String EDIT_PERSON_PARCELABLE = "EDIT_PERSON_PARCELABLE";
}
