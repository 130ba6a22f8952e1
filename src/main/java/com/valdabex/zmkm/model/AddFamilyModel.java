/*
 * Wraps four API calls: adding family members, adding tenants, listing authorised projects and
 * listing houses, each subscribed on the RxJava io scheduler. Each call maps the server result
 * onto the shared Callback. It calls onSuccess with the data and server code when isSuccess holds,
 * onFailedLog with the message and code otherwise, and onError for transport failures. Nothing
 * here moves the callbacks back to the main thread, so receivers must do that before touching
 * views.
 */
package com.valdabex.zmkm.model;

import android.text.TextUtils;
import android.util.Log;

import com.valdabex.zmkm.api.bean.AddTenantRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffBatchAddRequest;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.AddFamilyAndTenantContract;
import com.valdabex.zmkm.util.SPUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddFamilyModel extends BaseModel implements AddFamilyAndTenantContract.AddFamilyModel {
    @Override
    public void loadAuthProjects(Callback callback) {
        // The staff id comes from shared preferences and falls back to 0 when none has been saved;
        // the request is sent either way.
        long staffAutoId = (long) SPUtils.get("USER_STAFF_AUTO_ID",0L);
        mApi.StaffGetAuthProject(staffAutoId)
                .subscribeOn(Schedulers.io())
                .subscribe(result ->{
                   if (result.isSuccess()){
                       // keep only projects without an E7 project number
                       List<Project> arrayResult = new ArrayList<>();
                       for (Project project: result.getData()){
                           if (TextUtils.isEmpty(project.getE7ProjectNo())){
                               arrayResult.add(project);
                           }
                       }
                       // An empty server list, or one in which every project has an E7 number,
                       // reaches onSuccess as an empty list.
                       callback.onSuccess(arrayResult,result.getCode());
                   }else {
                    callback.onFailedLog(result.getMessage(),result.getCode());
                   }
                },error -> {
                    Log.e(TAG, "loadAuthProjects: " +error );
                    // Transport failures use code -1 here, as in addFamily and addTenant, while
                    // loadHouses uses 101.
                    callback.onError(error.getMessage(),-1);
                });

    }

    @Override
    public void addFamily(WeChatStaffBatchAddRequest request, Callback callback) {
        mApi.AddFamily(request)
                .subscribeOn(Schedulers.io())
                .subscribe(result ->{
                    Log.e(TAG, "addFamily: " +result.toString() );
                    if (result.isSuccess()){
                        callback.onSuccess(result.getData(),result.getCode());
                    }else {
                        callback.onFailedLog(result.getMessage(),result.getCode());
                    }
                },error -> {
                    Log.e(TAG, "addFamily: " +error.getMessage() );
                    callback.onError(error.toString(),-1);
                });
    }

    @Override
    public void addTenant(AddTenantRequest request, Callback callback) {
        mApi.AddTenant(request)
                .subscribeOn(Schedulers.io())
                .subscribe(result ->{
                    Log.e(TAG, "addTenata: " +result.toString() );
                    if (result.isSuccess()){
                        callback.onSuccess(result.getData(),result.getCode());
                    }else {
                        callback.onFailedLog(result.getMessage(),result.getCode());
                    }
                },error -> {
                    Log.e(TAG, "addTenant: " +error.getMessage() );
                    callback.onError(error.toString(),-1);
                });
    }


    @Override
    public void loadHouses(WeChatStaffBaseRequest request, Callback callback) {
        // A null request returns without calling any callback method, so a caller waiting on the
        // callback gets no reply.
        if (request != null){
            mApi.getMyHourseList(request)
                    .subscribeOn(Schedulers.io())
            .subscribe(result ->{
                if (result.isSuccess()){
                    callback.onSuccess(result.getData(),result.getCode());
                }else {
                    callback.onFailedLog(result.getMessage(),result.getCode());
                }
            },error -> callback.onError(error.getMessage(),101));
        }
    }
}
