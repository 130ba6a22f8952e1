/*
 * Submits a visitor application on the RxJava io scheduler and reports the outcome through the
 * Callback. It calls onSuccess with null data and the server code, onFailedLog with the server
 * message, or onError with code -1 on transport failure.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.AskVisitContract;

import io.reactivex.schedulers.Schedulers;

public class AskVisitModel extends BaseModel implements AskVisitContract.AskVisitModel {
    @Override
    public void askVisit(VisitorRequestRecord visitorRequestRecord, Callback callback) {
        mApi.VisitorApply(visitorRequestRecord)
                .subscribeOn(Schedulers.io())
                .subscribe(result ->{
                   if (result.isSuccess()){
                       // No response data is passed on; only the code tells the caller that it
                       // succeeded.
                       callback.onSuccess(null,result.getCode());
                   }else {
                       callback.onFailedLog(result.getMessage(),result.getCode());
                   }
                },error -> {
                    Log.e(TAG, "askVisit: " +error );
                    callback.onError(error.getMessage(),-1);
                });
    }
}
