/*
 * Loads the projects the stored staff member may authorize, and sends that staff member's approval
 * of a visitor record for a chosen project. Both calls go through mApi, and their results are
 * passed to the Callback.
 */
package com.valdabex.zmkm.model;

import com.valdabex.zmkm.api.bean.ApiResult;
import com.valdabex.zmkm.api.bean.ApplyExamineRequest;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.SelectAuthHouseContract;
import com.valdabex.zmkm.util.SPUtils;

import io.reactivex.schedulers.Schedulers;

public class SelectAuthHouseModel extends BaseModel implements SelectAuthHouseContract.SelectAuthHouseModel {

    @Override
    public void loadHouses(Callback callback) {
        // The staff id comes from SPUtils, with 0 when nothing is stored; the cast requires the
        // stored value to be a Long.
        long staffAutoId = (long) SPUtils.get("USER_STAFF_AUTO_ID", 0L);
        mApi.StaffGetAuthProject(staffAutoId)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The server's data is passed on unchanged with code 0; an unsuccessful
                        // result forwards the server's message and code.
                        callback.onSuccess(result.getData(), 0);
                    } else {
                        callback.onFailedLog(result.getMessage(), result.getCode());
                    }
                }, throwable -> {
                    callback.onError(throwable.toString(), -1);
                });
    }

    @Override
    public void agreeVisitorRequest(long recordId, Project house, Callback callback) {
        // This method always sends examine result 1, together with the record id and the chosen
        // project's number.
        ApplyExamineRequest request = new ApplyExamineRequest();
        request.setRecordId(recordId);
        request.setExamineResult(1);
        request.setProjectNo(house.getProjectNo());
        mApi.StaffAuthVisitor(request)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        //代表将审批信息报给服务端
                        callback.onSuccess(null, 0);
                    } else {
                        callback.onFailedLog(result.getMessage(), result.getCode());
                    }
                }, throwable -> {
                    // Thrown errors are reported with code -1, as in loadHouses.
                    callback.onError(throwable.toString(), -1);
                });
    }
}
