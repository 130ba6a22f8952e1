/*
 * Loads key data for the current user through three independent API calls, each run on the RxJava
 * IO scheduler. They fetch keys by mobile and state, keys by the staff id stored in SPUtils, and
 * project parameters for a chosen key. Each call relays success, server failure, or a transport
 * error with code -1 to the callback.
 */
package com.valdabex.zmkm.model;

import com.valdabex.zmkm.api.bean.MyKeyResponseBean;
import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.MyKeyContract;
import com.valdabex.zmkm.util.SPUtils;

import io.reactivex.schedulers.Schedulers;

public class MyKeyModel extends BaseModel implements MyKeyContract.MyKeyModel {
    public static final String TAG = "MyKeyModel";

    @Override
    public void getMyKeys(String mobile, int state, Callback callback) {
        // Unlike the other loaders here, a missing input still answers the callback: a null mobile
        // goes to onFailedLog with a fixed message and code -1.
        if (mobile!=null){
            mApi.getMyKeysList(mobile, state)
                    .subscribeOn(Schedulers.io())
                    .subscribe(result->{
                        if (result.isSuccess()){
                            callback.onSuccess(result.getData(),result.getCode());
                        }else{
                            callback.onFailedLog(result.getMessage(),result.getCode());
                        }
                    },e->callback.onError(e.getMessage(),-1));
        }else callback.onFailedLog("手机号不能为空",-1);
    }

    @Override
    public void getMyStaffKeys(Callback callback) {
        // When no staff id is stored, the default 0L is sent and the request still goes out.
        long staffId= (long) SPUtils.get("USER_STAFF_AUTO_ID",0L);
        WeChatStaffBaseRequest request=new WeChatStaffBaseRequest();
        request.setStaffAutoId(staffId);
        mApi.getHouseKeyList(request)
                .subscribeOn(Schedulers.io())
                .subscribe(res->{
                    if (res.isSuccess()){
                        callback.onSuccess(res.getData(),res.getCode());
                    }else{
                        callback.onFailedLog(res.getMessage(),res.getCode());
                    }
                },e->callback.onError(e.getMessage(),-1));
    }

    @Override
    public void loadProjectInfo(MyKeyResponseBean key, Callback callback) {
        // key must be non-null, since its project number is read before the request is made.
        mApi.getProjectParm(key.getProjectNo())
                .subscribeOn(Schedulers.io())
                .subscribe(res->{
                    if (res.isSuccess()){
                        callback.onSuccess(res.getData(),res.getCode());
                    }else{
                        callback.onFailedLog(res.getMessage(),res.getCode());
                    }
                },e->callback.onError(e.getMessage(),-1));
    }
}
