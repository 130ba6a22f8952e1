/*
 * Sends three visitor-related requests through the shared mApi and reports each outcome to a
 * Callback: the visitor summary for the stored phone, the stored staff member's house list, and a
 * staff decision on one visitor request. Each call is subscribed on the io scheduler with no
 * observeOn, so nothing here moves the Callback back to the main thread. An unsuccessful response
 * goes to onFailedLog with the server message and code, and a thrown error goes to onError with
 * code -1.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.bean.ApplyExamineRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.VisitorAbstractContract;
import com.valdabex.zmkm.util.SPUtils;

import io.reactivex.schedulers.Schedulers;

/***
 * 访客概要Model实现类
 */
public class VisitorAbstractModel extends BaseModel implements VisitorAbstractContract.VisitorAbstractModel {
    @Override
    public void loadAbstractInfo(Callback callback) {
        // If no phone has been stored, an empty string is sent unchanged.
        String userPhone = (String) SPUtils.get("USER_PHONE", "");
        mApi.GetVisitorAbstract(userPhone).subscribeOn(Schedulers.io())
                .subscribe(r -> {
                    if (r.isSuccess()) {
                        callback.onSuccess(r.getData(), r.getCode());
                    } else {
                        callback.onFailedLog("获取访客概要失败:" + r.getMessage(), r.getCode());
                    }
                }, e -> callback.onError(e.toString(), -1));
    }

    @Override
    public void getHouseProperty(Callback callback) {
        WeChatStaffBaseRequest request = new WeChatStaffBaseRequest();
        // The cast needs the stored value to be a Long; with nothing stored, the request carries
        // staff id 0.
        request.setStaffAutoId((Long) SPUtils.get("USER_STAFF_AUTO_ID", 0L));
        mApi.getMyHourseList(request).subscribeOn(Schedulers.io())
                .subscribe(r -> {
                            if (r.isSuccess()) {
                                // Unlike loadAbstractInfo, success passes 0 here rather than the
                                // server code.
                                callback.onSuccess(r.getData(), 0);
                            } else {
                                callback.onFailedLog(r.getMessage(), r.getCode());
                            }
                        }, e -> callback.onError(e.toString(), -1)
                );
    }

    @Override
    public void changeVisitorRequest(long recordId, HouseProperty houseProperty, boolean isPassed, Callback callback) {
        ApplyExamineRequest request = new ApplyExamineRequest();
        request.setRecordId(recordId);
        // 1 means approved and 0 means rejected. House and project are read only when approved, so
        // houseProperty may be null for a rejection but must not be null for an approval.
        request.setExamineResult(isPassed ? 1 : 0);
        if (isPassed) {
            request.setHouseId(houseProperty.getHouseId());
            request.setProjectNo(houseProperty.getProjectNo());
        }

        mApi.StaffAuthVisitor(request).subscribeOn(Schedulers.io())
                .subscribe(r -> {
                    if (r.isSuccess()) {
                        // Success carries no payload; only the outcome matters.
                        callback.onSuccess(null, 0);
                    } else {
                        callback.onFailedLog(r.getMessage(), r.getCode());
                    }
                }, e -> {
                    Log.e(TAG, "changeVisitorRequest: " + e);
                    callback.onError(e.toString(), -1);
                });
    }
}
