/*
 * Loads the family members and tenants of a house and deletes either kind, each through a single
 * mApi call subscribed on the io scheduler. On success, the loads forward the server's data and
 * the deletes forward the server's message to onSuccess. A failure flag goes to onFailedLog, and a
 * thrown error goes to onError. The second argument differs by method. loadFamily and both deletes
 * pass the server's code, while loadTenant passes 100. Errors pass -1 from the loads and 100 from
 * the deletes.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffRemoveFamilyRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.MyFamilyContract;

import io.reactivex.schedulers.Schedulers;

public class FamilyModel extends BaseModel implements MyFamilyContract.FamilyModel {

    /**
     * This gives this class's log lines the tag "FamilyModel" instead of the TAG that the other
     * BaseModel subclasses inherit.
     */
    public static final String TAG="FamilyModel";

    /**
     * 获取当前房间下家人信息
     *
     * @param request
     * @param callback
     */
    @Override
    public void loadFamily(WeChatStaffBaseRequest request, Callback callback) {
        // Errors go straight to onError with -1 and no log line, unlike the delete methods.
        mApi.getFamily(request)
                    .subscribeOn(Schedulers.io())
                    .subscribe(familyResponseApiResult -> {
                                if(familyResponseApiResult.isSuccess()){
                                    // The server's code, not a paging flag, is passed as the
                                    // second argument.
                                    callback.onSuccess(familyResponseApiResult.getData(), familyResponseApiResult.getCode());
                                }else{
                                    callback.onFailedLog(familyResponseApiResult.getMessage(),familyResponseApiResult.getCode());
                                }
                    }, throwable -> callback.onError(throwable.getMessage(),-1));
    }

    /**
     * 获取当前房间下的租客信息
     *
     * @param request
     * @param callback
     */
    @Override
    public void loadTenant(WeChatStaffBaseRequest request, Callback callback) {
        mApi.getGetTenant(request)
                .subscribeOn(Schedulers.io())
                .subscribe(listApiResult -> {
                        if(listApiResult.isSuccess()){
                            // Tenants are passed with a fixed 100, not the server's code as
                            // loadFamily does.
                            callback.onSuccess(listApiResult.getData(),100);
                        }else {
                            callback.onFailedLog(listApiResult.getMessage(),listApiResult.getCode());
                        }
                }, throwable -> callback.onError(throwable.getMessage(),-1));

    }

    /**
     * 删除家人用户
     *
     * @param weChatStaffRemoveFamilyRequest
     * @param callback
     */
    @Override
    public void deleteFamily(WeChatStaffRemoveFamilyRequest weChatStaffRemoveFamilyRequest, Callback callback) {
        mApi.deleteFamily(weChatStaffRemoveFamilyRequest)
                .subscribeOn(Schedulers.io())
                .subscribe(deleteTenantResponseApiResult -> {
                        // Every response is logged at error level before its success flag is
                        // checked.
                        Log.e(TAG, "deleteFamily: "+deleteTenantResponseApiResult.toString() );
                        if(deleteTenantResponseApiResult!=null&&deleteTenantResponseApiResult.isSuccess()){
                            callback.onSuccess(deleteTenantResponseApiResult.getMessage(),deleteTenantResponseApiResult.getCode());
                        }else {
                            callback.onFailedLog(deleteTenantResponseApiResult.getMessage(),deleteTenantResponseApiResult.getCode());
                        }
                }, throwable -> {
                        Log.e(TAG, "deleteFamily: "+throwable.getMessage() );
                        // Errors from a delete use code 100, not the -1 the loads use.
                        callback.onError(throwable.getMessage(),100);
                });
    }

    /**
     * 删除租客
     *
     * @param weChatStaffRemoveFamilyRequest
     * @param callback
     */
    @Override
    public void delteTenant(WeChatStaffRemoveFamilyRequest weChatStaffRemoveFamilyRequest, Callback callback) {
        // Same flow as deleteFamily, but it calls the delteTenant endpoint.
        mApi.delteTenant(weChatStaffRemoveFamilyRequest)
                .subscribeOn(Schedulers.io())
                .subscribe(deleteTenantResponseApiResult -> {
                        Log.e(TAG, "delteTenant: "+deleteTenantResponseApiResult.toString() );
                        if(deleteTenantResponseApiResult!=null&&deleteTenantResponseApiResult.isSuccess()){
                            callback.onSuccess(deleteTenantResponseApiResult.getMessage(),deleteTenantResponseApiResult.getCode());
                        }else {
                            callback.onFailedLog(deleteTenantResponseApiResult.getMessage(),deleteTenantResponseApiResult.getCode());
                        }
                }, throwable -> {
                        Log.e(TAG, "deleteFamily: "+throwable.getMessage() );
                        callback.onError(throwable.getMessage(),100);
                });
    }
}
