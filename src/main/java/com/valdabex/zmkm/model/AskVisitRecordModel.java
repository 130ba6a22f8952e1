/*
 * Loads one page of visitor application records for the phone number stored under USER_PHONE,
 * turning an item offset into a page number with a fixed page size of 20. On success, the Callback
 * code carries a more-pages flag instead of the server code.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.bean.PageQuery;
import com.valdabex.zmkm.api.bean.visitor.VisitorRecordSearchRequestBase;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.AskVisitRecordContract;
import com.valdabex.zmkm.util.SPUtils;

import io.reactivex.schedulers.Schedulers;

public class AskVisitRecordModel extends BaseModel implements AskVisitRecordContract.AskVisitRecordModel {

    private static final int PageSize = 20;

    @Override
    public void loadRecords(int offset, Callback callback) {
        // If no phone has been saved, it falls back to the empty string, which is still sent as
        // the filter.
        String phone = (String) SPUtils.get("USER_PHONE","");
        VisitorRecordSearchRequestBase base = new VisitorRecordSearchRequestBase();
        base.setVisitorMobile(phone);
        PageQuery<VisitorRecordSearchRequestBase> pageQuery = new PageQuery<>();
        // Integer division maps the offset to a 1-based page: offset 0 gives page 1, 25 gives page
        // 2, and 40 gives page 3.
        pageQuery.setPageIndex((offset / PageSize) +1);
        pageQuery.setPageSize(PageSize);
        pageQuery.setParams(base);
        mApi.GetAccessApplicationRecordWithOutState(pageQuery)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if (result.isSuccess()){
                        // second argument: 1 if more pages remain, otherwise 0
                        boolean hasMore = result.getTotal() > (result.getPageIndex()  * PageSize);
                        callback.onSuccess(result.getData(),hasMore ? 1:0);
                    }else {
                        callback.onFailedLog(result.getMessage(),result.getCode());
                    }
                },error -> {
                    Log.e(TAG, "loadRecords: " +error );
                    // Transport errors pass the throwable's toString text with code 0.
                    callback.onError(error.toString(), 0);
                });
    }
}
