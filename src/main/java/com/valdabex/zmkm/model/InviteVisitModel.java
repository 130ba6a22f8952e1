/*
 * Sends a visitor invitation and loads the projects the logged-in staff member is authorised for,
 * both through mApi on the io scheduler. On success the server's code goes to onSuccess. A failure
 * flag goes to onFailedLog. A thrown error is logged and goes to onError with -1 and the
 * throwable's message, which can be null.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.bean.InviteRecord;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.InviteVisitContract;
import com.valdabex.zmkm.util.SPUtils;

import io.reactivex.schedulers.Schedulers;

public class InviteVisitModel extends BaseModel implements InviteVisitContract.InviteVisitModel {

    @Override
    public void inviteVisit(InviteRecord record, Callback callback) {
        mApi.VisitorInvite(record)
                .subscribeOn(Schedulers.io())
                .subscribe(apiResult -> {
                        if(apiResult.isSuccess()){
                            // A successful invitation carries no data, only the server's code.
                            callback.onSuccess(null,apiResult.getCode());
                        }else {
                            callback.onFailedLog(apiResult.getMessage(),apiResult.getCode());
                        }
                }, throwable -> {
                        Log.e(TAG, "inviteVisit: "+throwable );
                        callback.onError(throwable.getMessage(),-1);
                });
    }

    @Override
    public void loadAuthProjects(Callback callback) {
        // The staff id is read from SPUtils and defaults to 0L. This uses the same endpoint as
        // AuthVisitorModel.getHouseProperty, but passes the server's code where that method passes
        // 0.
        long staffId= (long) SPUtils.get("USER_STAFF_AUTO_ID",0L);
        mApi.StaffGetAuthProject(staffId)
                .subscribeOn(Schedulers.io())
                .subscribe(listApiResult -> {
                        if(listApiResult.isSuccess()){
                            callback.onSuccess(listApiResult.getData(),listApiResult.getCode());
                        }else {
                            callback.onFailedLog(listApiResult.getMessage(),listApiResult.getCode());
                        }
                }, throwable -> {
                        Log.e(TAG, "loadAuthProjects: "+throwable );
                        callback.onError(throwable.getMessage(),-1);
                });
    }
}
