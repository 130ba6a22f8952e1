/*
 * Loads one page of visitor invitation records matching the caller's filter. It converts the
 * caller's item offset to a 1-based page number of 20 items. Through onSuccess's second argument
 * it tells the caller whether more pages remain (1) or not (0).
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.bean.PageQuery;
import com.valdabex.zmkm.api.bean.visitor.VisitorRecordSearchRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.InviteVisitRecordContract;

import io.reactivex.schedulers.Schedulers;

public class InviteVisitRecordModel extends BaseModel implements InviteVisitRecordContract.InviteVisitRecordModel {
    private static final int PageSize=20;
    /**
     * 加载当前邀请记录
     *
     * @param pageIndex
     * @param customVisitorSearchRecord
     * @param callback
     */
    @Override
    public void loadRecords(int pageIndex, VisitorRecordSearchRequest customVisitorSearchRecord, Callback callback) {

        PageQuery<VisitorRecordSearchRequest> pageQuery=new PageQuery<>();
        // An offset of 0 gives page 1 and 40 gives page 3. The caller's filter object is sent
        // unchanged as the query parameters.
        pageQuery.setPageIndex(pageIndex/PageSize+1);
        pageQuery.setPageSize(PageSize);
        pageQuery.setParams(customVisitorSearchRecord);

        mApi.GetAccessInviteRecord(pageQuery)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                        if(response.isSuccess()){
                            // With a total of 20 and page 1, 20 <= 20 gives 0, so no further page
                            // is offered. A total of 21 gives 1.
                            int loadMore=response.getTotal()<=response.getPageIndex()*PageSize?0:1;
                            callback.onSuccess(response.getData(),loadMore);
                        }else {
                            callback.onFailedLog(response.getMessage(),response.getCode());
                        }
                }, throwable -> {
                        Log.e(TAG, "loadRecords: "+throwable );
                        callback.onError(throwable.toString(),-1);
                });
    }
}
