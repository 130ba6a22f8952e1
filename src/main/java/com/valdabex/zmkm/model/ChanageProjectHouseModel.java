/*
 * Fetches the houses the logged-in user holds in a project through mApi.getProjectHouse. The
 * outcome goes to the Callback: onSuccess with 100, onFailedLog with the server's message and
 * code, or onError with code 101.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.ChangeHouseContract;

import io.reactivex.schedulers.Schedulers;

public class ChanageProjectHouseModel extends BaseModel implements ChangeHouseContract.ChangeHouseModel {


    /**
     * 获取登陆用户名下的房间信息
     *
     * @param weChatStaffBaseRequest
     * @param callback
     */
    @Override
    public void getProjectHouse(WeChatStaffBaseRequest weChatStaffBaseRequest, Callback callback) {
        mApi.getProjectHouse(weChatStaffBaseRequest)
                .subscribeOn(Schedulers.io())
                .subscribe(housePropertyResponseApiResult -> {
                // Every response is logged at error level, together with the requested project
                // number.
                Log.e(TAG, "getProjectHouse: "+housePropertyResponseApiResult.toString()+" "+weChatStaffBaseRequest.getProjectNo() );
                // Success also requires code 0. A success flag with any other code is reported as a
                // failure.
                if(housePropertyResponseApiResult.isSuccess()&&housePropertyResponseApiResult.getCode()==0){
                    // A successful response with null data is still reported as a failure, so
                    // onSuccess only ever receives non-null data.
                    if(housePropertyResponseApiResult.getData()!=null){
                        callback.onSuccess(housePropertyResponseApiResult.getData(),100);
                    }else{
                        callback.onFailedLog(housePropertyResponseApiResult.getMessage(),housePropertyResponseApiResult.getCode());
                    }
                }else{
                    callback.onFailedLog(housePropertyResponseApiResult.getMessage(),housePropertyResponseApiResult.getCode());
                }
        }, throwable -> {
                Log.e(TAG, "getProjectHouse: "+throwable.getMessage() );
                // getMessage can be null, so onError may receive a null message.
                callback.onError(throwable.getMessage(),101);
        });
    }
}
