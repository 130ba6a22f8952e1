/*
 * Declares the Retrofit endpoints that NetEngine builds against its base URL, all returning Call
 * objects that callers enqueue or execute. Because NetEngine's interceptor matches substrings, the
 * two SendSMS paths and the two CheckSmsCodeAndLogin paths go out unsigned, while every other
 * endpoint carries a Hawk Authorization header.
 */
package com.valdabex.zmkm.api;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so they resolve under the path of Constant.URL_BASE.
 */
public interface ZMKMService {


    /**
     * 获取验证码
     * @param mobile
     */
    @GET("api/PlatformNoAuth/SendSMS")
    Call<VerifyCode> getVerifyCode(@Query("mobile") String mobile);

    /**
     * 获取验证码（老接口）
     * @param mobile
     */
    @GET("api/NoAuth/SendSMS")
    Call<VerifyCode> getVerifyCodeOld(@Query("mobile") String mobile);

    /**
     * 登录
     * @param body
     */
    @POST("api/WeChatStaffCommon/CheckSmsCodeAndLogin")
    Call<LoginData> login(@Body LoginInReq body);

    /**
     * 登录（老接口）
     * @param body
     */
    @POST("api/NoAuth/CheckSmsCodeAndLogin")
    Call<LoginData> loginOld(@Body LoginInReq body);

    /**
     * 登出
     * @param mobile
     */
    @GET("api/App/LoginOut")
    Call<LoginData> loginOut(@Query("mobile") String mobile);

    /**
     * 获取云对讲账号
     * @param mobile
     */
    @GET("api/App/ApplyCloudChatAccount")
    Call<CloudChatAccountInfo> getCloudChatAccount(@Query("mobile") String mobile);

    /**
     * 员工所在项目
     * @param mobile
     */
    @GET("api/App/StaffProject")
    Call<StaffProject> getStaffProject(@Query("mobile") String mobile);

    /**
     * 搜索项目
     * @param projectName
     */
    @GET("api/App/StaffSearchProject")
    Call<StaffProject> searchStaffProject(@Query("projectName") String projectName);

    /**
     * 员工认证（申请）
     * @param staffApplyRequest
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/App/StaffApply")
    Call<CommonResponseData> submitStaffApplyInfo(@Body RequestBody staffApplyRequest);

    /**
     * 获取项目房号
     * @param projectNo
     */
    @GET("api/App/GetProjectHouse")
    Call<HouseResult> getProjectHouse(@Query("projectNo") long projectNo);

    /**
     * 更新pushKey
     * @param loginInReq
     */
    @POST("api/App/StaffUpdatePushKey")
    Call<LoginData> updatePushKey(@Body LoginInReq loginInReq);
}
