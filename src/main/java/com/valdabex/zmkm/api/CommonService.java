/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface. Each method maps to a
 * relative path under api/WeChatStaff or api/WeChatStaffVisitor, resolved against the base URL of
 * the Retrofit instance that creates it. Most POST methods send one request object as the body,
 * and GET methods pass their values as query parameters. Every method returns an RxJava
 * Observable, so nothing is sent until it is subscribed. Most replies arrive wrapped in ApiResult,
 * with the payload type as the generic argument; paged queries take a PageQuery and return a
 * PageResult directly.
 */
package com.valdabex.zmkm.api;

import com.valdabex.zmkm.api.bean.AddTenantRequest;
import com.valdabex.zmkm.api.bean.ApiResult;
import com.valdabex.zmkm.api.bean.ApplyExamineRequest;
import com.valdabex.zmkm.api.bean.CardListBean;
import com.valdabex.zmkm.api.bean.CityRegion;
import com.valdabex.zmkm.api.bean.DmsMasterBodyModelRequest;
import com.valdabex.zmkm.api.bean.FeedbackRequest;
import com.valdabex.zmkm.api.bean.MyKeyResponseBean;
import com.valdabex.zmkm.api.bean.PageQuery;
import com.valdabex.zmkm.api.bean.PageResult;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.api.bean.StaffApplyRecordQueryRequest;
import com.valdabex.zmkm.api.bean.StaffOpenRecordSearchRequest;
import com.valdabex.zmkm.api.bean.VStaffOpenRecord;
import com.valdabex.zmkm.api.bean.VisitorAbstractResponse;
import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffBatchAddRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffDoorRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffEmRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffProjectHouseResponse;
import com.valdabex.zmkm.api.bean.WeChatStaffProjectSearchRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffRemoveFamilyRequest;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.api.bean.visitor.VisitorRecordSearchRequest;
import com.valdabex.zmkm.api.bean.visitor.VisitorRecordSearchRequestBase;
import com.valdabex.zmkm.bean.HouseDetail;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.bean.InviteRecord;
import com.valdabex.zmkm.bean.MyFamilyBean;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.bean.WeChatStaffCallEmRequest;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonService {

    /**
     * Uses the raw ApiResult type, so no payload type is declared. The same holds for AddTenant,
     * CallEm, StaffApply, deleteFamily and delteTenant.
     */
    @POST("api/WeChatStaff/AddFamilyWhitProject")
    Observable<ApiResult> AddFamily(@Body WeChatStaffBatchAddRequest request);

    @POST("api/WeChatStaff/AddTenantWhitProject")
    Observable<ApiResult> AddTenant(@Body AddTenantRequest request);

    @POST("api/WeChatStaff/StaffCallEm")
    Observable<ApiResult> CallEm(@Body WeChatStaffCallEmRequest request);

    /**
     * Takes the same request type as CallEm but posts to a different path.
     */
    @POST("api/WeChatStaff/StaffCallEmByOnline")
    Observable<ApiResult> CallEmOnline(@Body WeChatStaffCallEmRequest request);

    /**
     * Shares its request type with GetDataMessage and GetDataMessageBody. The three differ in path
     * and in whether a list or a single String comes back.
     */
    @POST("api/WeChatStaff/CheckBodyMessage")
    Observable<ApiResult<List<String>>> CheckBodyMessage(@Body DmsMasterBodyModelRequest request);

    @POST("api/WeChatStaff/CheckStaffIsOwner")
    Observable<ApiResult<Boolean>> CheckStaffIsOwner(@Body WeChatStaffBaseRequest request);
    @POST("api/WeChatStaff/FeedBackAdd")
    Observable<ApiResult<Object>> FeedBackAdd(@Body FeedbackRequest request);

    /**
     * Paged endpoints return PageResult itself rather than an ApiResult wrapper.
     */
    @POST("api/WeChatStaffVisitor/GetAccessApplicationRecord")
    Observable<PageResult<VisitorRequestRecord>> GetAccessApplicationRecord(@Body PageQuery<VisitorRecordSearchRequest> request);

    /**
     * Posts to the same path as GetAccessApplicationRecord. Only the type inside PageQuery
     * differs, so the body carries the fields of VisitorRecordSearchRequestBase instead.
     */
    @POST("api/WeChatStaffVisitor/GetAccessApplicationRecord")
    Observable<PageResult<VisitorRequestRecord>> GetAccessApplicationRecordWithOutState(@Body PageQuery<VisitorRecordSearchRequestBase> request);

    @POST("api/WeChatStaffVisitor/GetAccessInviteRecord")
    Observable<PageResult<InviteRecord>> GetAccessInviteRecord(@Body PageQuery<VisitorRecordSearchRequest> request);

    @POST("api/WeChatStaff/GetDataMessage")
    Observable<ApiResult<List<String>>> GetDataMessage(@Body DmsMasterBodyModelRequest request);

    @POST("api/WeChatStaff/GetDataMessageBodyByStaff")
    Observable<ApiResult<String>> GetDataMessageBody(@Body DmsMasterBodyModelRequest request);

    /**
     * All three ids are sent as query parameters in decimal form.
     */
    @GET("api/WeChatStaff/GetDevDynamicPassword")
    Observable<ApiResult<String>> GetDevDynamicPassword(@Query("projectNo") long projectNo, @Query("doorNo") long doorNo, @Query("staffAutoId") long staffAutoId);

    @GET("api/WeChatStaff/GetSecondRegionList")
    Observable<ApiResult<List<CityRegion>>> GetSecondRegionList();

    /**
     * Paged like the visitor record queries, with the filter carried inside PageQuery.
     */
    @POST("api/WeChatStaff/GetStaffApplyRecordList")
    Observable<PageResult<StaffApplyRecord>> GetStaffApplyRecordList(@Body PageQuery<StaffApplyRecordQueryRequest> request);

    /**
     * Retrofit leaves a null query value out of the URL instead of sending it.
     */
    @GET("api/WeChatStaffVisitor/GetVisitorAbstract")
    Observable<ApiResult<VisitorAbstractResponse>> GetVisitorAbstract(@Query("phone") String phone);

    @POST("api/WeChatStaff/RemoteOpenDoor")
    Observable<ApiResult<Object>> RemoteOpenDoor(@Body WeChatStaffDoorRequest request);

    /**
     * A POST with no body: both values travel in the query string, and the second is sent under
     * the lowercase name autoid.
     */
    @POST("api/WeChatStaffVisitor/SendShortNote")
    Observable<ApiResult<String>> SendShortNote(@Query("projectNo") String projectNo, @Query("autoid") String autoId);

    @POST("api/WeChatStaff/StaffApply")
    Observable<ApiResult> StaffApply(@Body StaffApply request);

    @POST("api/WeChatStaffVisitor/StaffAuthVisitor")
    Observable<ApiResult<Object>> StaffAuthVisitor(@Body ApplyExamineRequest request);

    /**
     * Uses the same path as CallEm, but sends WeChatStaffEmRequest as the body and expects a typed
     * ApiResult<Object> reply.
     */
    @POST("api/WeChatStaff/StaffCallEm")
    Observable<ApiResult<Object>> StaffCallEm(@Body WeChatStaffEmRequest request);

    @GET("api/WeChatStaffVisitor/StaffGetAuthProject")
    Observable<ApiResult<List<Project>>> StaffGetAuthProject(@Query("staffId") long staffId);

    @POST("api/WeChatStaff/StaffNearProject")
    Observable<ApiResult<List<ProjectSub>>> StaffNearProject(@Body WeChatStaffProjectSearchRequest request);

    @POST("api/WeChatStaff/StaffProject")
    Observable<ApiResult<List<ProjectSub>>> StaffProject(@Body WeChatStaffBaseRequest request);

    /**
     * Returns one WeChatStaffGrantResponse for the base request rather than a list.
     */
    @POST("api/WeChatStaff/StaffProjectDoorAndEm")
    Observable<ApiResult<WeChatStaffGrantResponse>> StaffProjectDoorAndEm(@Body WeChatStaffBaseRequest request);

    /**
     * The only POST here that takes no parameters at all.
     */
    @POST("api/WeChatStaff/StaffSearchAllProject")
    Observable<ApiResult<List<Project>>> StaffSearchAllProject();

    @POST("api/WeChatStaff/StaffSearchProject")
    Observable<ApiResult<List<ProjectSub>>> StaffSearchProject(@Body WeChatStaffProjectSearchRequest request);

    @POST("api/WeChatStaffVisitor/VisitorApply")
    Observable<ApiResult<Object>> VisitorApply(@Body VisitorRequestRecord request);

    @POST("api/WeChatStaffVisitor/VisitorInvite")
    Observable<ApiResult<Object>> VisitorInvite(@Body InviteRecord request);

    @POST("api/WeChatStaff/DeleteFamily")
    Observable<ApiResult> deleteFamily(@Body WeChatStaffRemoveFamilyRequest request);

    /**
     * Takes the same request type as deleteFamily; only the path differs.
     */
    @POST("api/WeChatStaff/DelteTenant")
    Observable<ApiResult> delteTenant(@Body WeChatStaffRemoveFamilyRequest request);

    @GET("api/WeChatStaffVisitor/getAccessInviteQRCode")
    Observable<ApiResult<String>> getAccessInviteQRCode(@Query("autoId") String autoId);

    /**
     * The Java name does not follow the path: this posts to GetMyTokenList. Likewise,
     * getMyHourseList posts to GetHouseList and getOpenRecordList posts to GetMyOpenRecord.
     */
    @POST("api/WeChatStaff/GetMyTokenList")
    Observable<ApiResult<List<CardListBean>>> getCardList(@Body WeChatStaffBaseRequest request);

    /**
     * getFamily and getGetTenant share request and reply types; only the path differs.
     */
    @POST("api/WeChatStaff/GetFamilyList")
    Observable<ApiResult<List<MyFamilyBean>>> getFamily(@Body WeChatStaffBaseRequest request);

    @POST("api/WeChatStaff/GetTenantList")
    Observable<ApiResult<List<MyFamilyBean>>> getGetTenant(@Body WeChatStaffBaseRequest request);

    /**
     * getHouseDetail returns one HouseDetail, while getHouseKeyList posts the same request type
     * and gets a list of them.
     */
    @POST("api/WeChatStaff/GetHouseDetail")
    Observable<ApiResult<HouseDetail>> getHouseDetail(@Body WeChatStaffBaseRequest request);
    @POST("api/WeChatStaff/GetHouseKeyList")
    Observable<ApiResult<List<HouseDetail>>> getHouseKeyList(@Body WeChatStaffBaseRequest request);

    @POST("api/WeChatStaff/GetHouseList")
    Observable<ApiResult<List<HouseProperty>>> getMyHourseList(@Body WeChatStaffBaseRequest request);

    /**
     * The state filter is sent as an int query value next to the phone number.
     */
    @GET("api/WeChatStaffVisitor/MyKeyList")
    Observable<ApiResult<List<MyKeyResponseBean>>> getMyKeysList(@Query("phone") String phone, @Query("state") int state);

    @POST("api/WeChatStaff/GetMyOpenRecord")
    Observable<PageResult<VStaffOpenRecord>> getOpenRecordList(@Body PageQuery<StaffOpenRecordSearchRequest> request);

    @GET("api/WeChatStaff/GetOpenRecordProjectResult")
    Observable<ApiResult<List<Project>>> getOpenRecordProject(@Query("staffAutoId") long staffAutoId);

    @POST("api/WeChatStaff/GetProjectHouse")
    Observable<ApiResult<List<WeChatStaffProjectHouseResponse>>> getProjectHouse(@Body WeChatStaffBaseRequest request);

    /**
     * Returns a single ProjectSub, unlike StaffProject and the search calls, which return lists.
     */
    @GET("api/WeChatStaff/GetProjectParm")
    Observable<ApiResult<ProjectSub>> getProjectParm(@Query("projectNo") long projectNo);

}
