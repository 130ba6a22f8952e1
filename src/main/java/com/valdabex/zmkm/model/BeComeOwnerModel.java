/*
 * Submits an owner-verification application and checks whether the current project already has one
 * pending. StaffApply forwards the application and reports the server's data or failure.
 * checkAuditing reads the current project from MMKV under "CurrentProject" and the phone from
 * SPUtils. It then queries the first page of state-0 application records. It always answers
 * through onSuccess with a boolean, so a missing project, a failure flag and a thrown error all
 * count as false.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.StaffApply;
import com.valdabex.zmkm.api.bean.PageQuery;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.api.bean.StaffApplyRecordQueryRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.BeComeOwnerContract;
import com.valdabex.zmkm.util.SPUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.schedulers.Schedulers;

public class BeComeOwnerModel extends BaseModel implements BeComeOwnerContract.BeComeOwnerModel {
    private static final int PageSize=20;

    /**
     * 发送业主认证
     *
     * @param staffApply
     * @param callback
     */
    @Override
    public void StaffApply(StaffApply staffApply, Callback callback) {
        mApi.StaffApply(staffApply)
                .subscribeOn(Schedulers.io())
                .subscribe(integerApiResult -> {
                        if(integerApiResult.isSuccess()){
                            // The server's data is passed unchanged, with 0 as the second
                            // argument.
                            callback.onSuccess(integerApiResult.getData(),0);
                        }else{
                            callback.onFailedLog(integerApiResult.getMessage(),integerApiResult.getCode());
                        }
                }, throwable -> {
                        Log.e(TAG, "StaffApply: "+throwable );
                        callback.onError(throwable.toString(),-1);
                });
    }

    /**
     * 判断当前项目是否有待审核的申请
     * @param callback
     */
    @Override
    public void checkAuditing(Callback callback) {
        StaffApplyRecordQueryRequest requestModel=new StaffApplyRecordQueryRequest();
        ProjectSub projectSub = MMKV.defaultMMKV().decodeParcelable("CurrentProject",ProjectSub.class);
        // Without a stored current project there is nothing to query, so the answer is false and
        // no request is sent.
        if(projectSub==null){
            callback.onSuccess(false,0);
            return;
        }
        requestModel.setProjectNo(projectSub.getProjectNo());
        requestModel.setMobile((String) SPUtils.get("USER_PHONE",""));
        requestModel.setState(0);

        PageQuery<StaffApplyRecordQueryRequest> pageQuery=new PageQuery<>();
        pageQuery.setParams(requestModel);
        pageQuery.setPageSize(PageSize);
        // Only the first page is fetched, because one matching record is enough to answer true.
        pageQuery.setPageIndex(1);

        mApi.GetStaffApplyRecordList(pageQuery)
                .subscribeOn(Schedulers.io())
                .subscribe(pageResultApiResult -> {
                        // A failure flag, null data or an empty list all mean no pending
                        // application.
                        if(pageResultApiResult.isSuccess()&&pageResultApiResult.getData()!=null
                                &&pageResultApiResult.getData().size()>0){
                            callback.onSuccess(true,0);
                        }else{
                            callback.onSuccess(false,0);
                        }
                }, throwable -> {
                        Log.e(TAG, "checkAuditing: "+throwable );
                        // Errors are logged and then reported as false, so callers of this check
                        // never receive onError.
                        callback.onSuccess(false,0);
                });
    }

}
