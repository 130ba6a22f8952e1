/*
 * Queries the staff member's door-open records and the projects tied to open records for a staff
 * id. Each query runs through the API on the RxJava IO scheduler and relays success, server
 * failure, or a transport error with code 101 to the callback.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.bean.PageQuery;
import com.valdabex.zmkm.api.bean.StaffOpenRecordSearchRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.OpenRecordContract;

import io.reactivex.schedulers.Schedulers;

public class OpenRecordModel extends BaseModel implements OpenRecordContract.OpenRecordModel {

    @Override
    public void getOpenRecord(PageQuery<StaffOpenRecordSearchRequest> search, Callback callback) {
        // A null search is ignored without any callback; the query and each reply are logged at
        // error level.
        if (search!=null){
            Log.e(TAG, "getOpenRecord: "+search);
            mApi.getOpenRecordList(search)
                    .subscribeOn(Schedulers.io())
                    .subscribe(res->{
                        Log.e(TAG, "getOpenRecord: "+res.toString()+"   "+res.getData());
                        if (res.isSuccess()){
                            callback.onSuccess(res.getData(),res.getCode());
                        }else{
                            callback.onFailedLog(res.getMessage(),res.getCode());
                        }
                    },e->{
                        Log.e(TAG, "getOpenRecord: "+e.getMessage());
                        callback.onError(e.getMessage(),101);
                    });
        }
    }

    @Override
    public void getExtraProjects(long staffAutoId, Callback callback) {
        // There is no guard here, since staffAutoId is a primitive; every call issues the request.
        mApi.getOpenRecordProject(staffAutoId)
                .subscribeOn(Schedulers.io())
                .subscribe(res->{
                    if (res.isSuccess()){
                        callback.onSuccess(res.getData(),res.getCode());
                    }else{
                        callback.onFailedLog(res.getMessage(),res.getCode());
                    }
                },e->callback.onError(e.getMessage(),101));
    }
}
