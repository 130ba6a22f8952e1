/*
 * Fetches the staff member's house list through the API on the RxJava IO scheduler and relays
 * success, server failure or transport error to the callback.
 */
package com.valdabex.zmkm.model;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.MyHouseContract;

import io.reactivex.schedulers.Schedulers;

public class MyHouseModel extends BaseModel implements MyHouseContract.HouseModel {
    @Override
    public void getHouseList(WeChatStaffBaseRequest baseRequest, Callback callback) {
        // A null request is ignored with no callback; transport errors report the exception
        // message with code 101.
        if (baseRequest!=null){
            mApi.getMyHourseList(baseRequest)
                    .subscribeOn(Schedulers.io())
                    .subscribe(result->{
                        if (result.isSuccess()){
                            callback.onSuccess(result.getData(),result.getCode());
                        }else{
                            callback.onFailedLog(result.getMessage(),result.getCode());
                        }
                    },e->callback.onError(e.getMessage(),101));
        }
    }
}
