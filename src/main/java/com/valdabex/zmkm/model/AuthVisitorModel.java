/*
 * Loads the logged-in owner's visitor-access requests that are awaiting review or already
 * reviewed, loads the projects a staff member may assign, and submits an approve or reject
 * decision. Each method builds its request from values stored through SPUtils, calls mApi on the
 * io scheduler, and routes the result to the Callback. A success flag goes to onSuccess, a failure
 * flag goes to onFailedLog with the server's message and code, and a thrown error goes to onError
 * with code -1. No observeOn is applied, so this code does not move callbacks to the main thread.
 * The two list loaders pass 1 as onSuccess's second argument when more pages remain, and 0
 * otherwise.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.bean.ApplyExamineRequest;
import com.valdabex.zmkm.api.bean.PageQuery;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.api.bean.visitor.VisitorRecordSearchRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.AuthVisitorContract;
import com.valdabex.zmkm.util.SPUtils;

import io.reactivex.schedulers.Schedulers;

public class AuthVisitorModel extends BaseModel implements AuthVisitorContract.AuthVisitorModel {

    /**
     * Page size sent to the server. It is also used to turn the caller's pageIndex into a page
     * number and to decide whether more pages remain.
     */
    private static final int PageSize=20;


    /**
     * 加载待访客审核记录 访客信息
     *
     * @param pageIndex 当前页码
     * @param callback
     */
    @Override
    public void loadAuthVisitorTodo(int pageIndex, Callback callback) {
        // If no phone has been stored, an empty string is sent as the owner's mobile.
        String phone= (String) SPUtils.get("USER_PHONE","");

        VisitorRecordSearchRequest request=new VisitorRecordSearchRequest();
        request.setOwnerMobile(phone);
        // The state filter 0 selects the awaiting-review list, while loadAuthVisitorDone sends 3.
        request.setState(0);
        PageQuery<VisitorRecordSearchRequest> pageQuery=new PageQuery<>();
        // The caller's pageIndex is treated as a count of items already loaded and converted to a
        // 1-based page number. For example, 0 gives page 1, 20 gives page 2 and 39 still gives
        // page 2.
        pageQuery.setPageIndex(pageIndex/PageSize+1);
        pageQuery.setPageSize(PageSize);
        pageQuery.setParams(request);

        mApi.GetAccessApplicationRecord(pageQuery)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                        if(response.isSuccess()){
                            // The check uses the page index echoed by the server. With a total of
                            // 45, page 2 gives 45 > 40, so loadMore is 1. Page 3 gives 45 <= 60,
                            // so loadMore is 0.
                            int loadMore=response.getTotal()<=response.getPageIndex()*PageSize?0:1;
                            callback.onSuccess(response.getData(),loadMore);
                        }else {
                            callback.onFailedLog(response.getMessage(),response.getCode());
                        }
                }, throwable -> {
                        Log.e(TAG, "loadAuthVisitorTodo: "+throwable );
                        // The throwable's toString is passed rather than its message, so the text
                        // is never null.
                        callback.onError(throwable.toString(),-1);
                });
    }

    /**
     * 加载已经完成访客审核记录 信息
     *
     * @param pageIndex 当前页码
     * @param callback
     */
    @Override
    public void loadAuthVisitorDone(int pageIndex, Callback callback) {
        String phone= (String) SPUtils.get("USER_PHONE","");

        VisitorRecordSearchRequest request=new VisitorRecordSearchRequest();
        request.setOwnerMobile(phone);
        // The state filter 3 selects the reviewed list. Paging and loadMore work exactly as in
        // loadAuthVisitorTodo.
        request.setState(3);
        PageQuery<VisitorRecordSearchRequest> pageQuery=new PageQuery<>();
        pageQuery.setPageIndex(pageIndex/PageSize+1);
        pageQuery.setPageSize(PageSize);
        pageQuery.setParams(request);

        mApi.GetAccessApplicationRecord(pageQuery)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                        if(response.isSuccess()){
                            int loadMore=response.getTotal()<=response.getPageIndex()*PageSize?0:1;
                            callback.onSuccess(response.getData(),loadMore);
                        }else {
                            callback.onFailedLog(response.getMessage(),response.getCode());
                        }
                }, throwable -> {
                        Log.e(TAG, "loadAuthVisitorDone: "+throwable );
                        callback.onError(throwable.toString(),-1);
                });
    }

    /**
     * 获取已有权限的物业
     *
     * @param callback
     */
    @Override
    public void getHouseProperty(Callback callback) {
        // The stored value must be a Long for this cast; 0L is used when nothing is stored.
        long staffId= (long) SPUtils.get("USER_STAFF_AUTO_ID",0L);
        mApi.StaffGetAuthProject(staffId)
                .subscribeOn(Schedulers.io())
                .subscribe(listApiResult -> {
                        if(listApiResult.isSuccess()){
                            // The project list is not paged, so the second argument is always 0.
                            callback.onSuccess(listApiResult.getData(),0);
                        }else {
                            callback.onFailedLog(listApiResult.getMessage(),listApiResult.getCode());
                        }
                }, throwable -> {
                        Log.e(TAG, "getHouseProperty: "+throwable );
                        callback.onError(throwable.toString(),-1);
                });
    }

    /**
     * 更改当前访客信息
     *
     * @param visitorRequestRecord
     * @param project
     * @param ischeck
     * @param callback
     */
    @Override
    public void changeVisitorRequest(VisitorRequestRecord visitorRequestRecord, Project project, boolean ischeck, Callback callback) {
        ApplyExamineRequest applyExamineRequest=new ApplyExamineRequest();
        applyExamineRequest.setRecordId(visitorRequestRecord.getAutoId());
        // Approval sends 1 and rejection sends 0. A project number is attached only on approval,
        // so project is not read and may be null when ischeck is false.
        applyExamineRequest.setExamineResult(ischeck?1:0);
        if(ischeck){
            applyExamineRequest.setProjectNo(project.getProjectNo());
        }

        mApi.StaffAuthVisitor(applyExamineRequest)
                .subscribeOn(Schedulers.io())
                .subscribe(apiResult -> {
                        if(apiResult.isSuccess()){
                            // A successful decision carries no data, only the 0 marker.
                            callback.onSuccess(null,0);
                        }else {
                            callback.onFailedLog(apiResult.getMessage(),apiResult.getCode());
                        }
                }, throwable -> {
                        Log.e(TAG, "changeVisitorRequest: "+throwable );
                        callback.onError(throwable.toString(),-1);
                });
    }
}
