/*
 * Removes a family member through mApi.deleteFamily and forwards the outcome to the Callback. It
 * works like FamilyModel.deleteFamily but does not log each response.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.bean.WeChatStaffRemoveFamilyRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.RemoveFamilyContrct;

import io.reactivex.schedulers.Schedulers;

public class DeleteFamilyAndTenantModel extends BaseModel implements RemoveFamilyContrct.RemoveFamilyModel {
    @Override
    public void deleteFamily(WeChatStaffRemoveFamilyRequest weChatStaffRemoveFamilyRequest, Callback callback) {
        mApi.deleteFamily(weChatStaffRemoveFamilyRequest)
                .subscribeOn(Schedulers.io())
                .subscribe(deleteTenantResponseApiResult -> {
                        if(deleteTenantResponseApiResult!=null&&deleteTenantResponseApiResult.isSuccess()){
                            // On success the server's message is passed as the data and the
                            // server's code as the second argument; there is no list.
                            callback.onSuccess(deleteTenantResponseApiResult.getMessage(),deleteTenantResponseApiResult.getCode());
                        }else {
                            callback.onFailedLog(deleteTenantResponseApiResult.getMessage(),deleteTenantResponseApiResult.getCode());
                        }
                }, throwable -> {
                        Log.e(TAG, "deleteFamily: "+throwable.getMessage() );
                        // Thrown errors are logged and reported with code 100.
                        callback.onError(throwable.getMessage(),100);
                });
    }
}
