/*
 * Looks up the BPs list of one project in the grant data stored in MMKV under "ALLGrants", and
 * sends two kinds of call request, CallEm and CallEmOnline. The two senders map their outcomes to
 * fixed codes: 100 for success through onSuccessLog, 101 for an unsuccessful result, and 102 for a
 * thrown error.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.bean.ApiResult;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.bean.WeChatStaffCallEmRequest;
import com.valdabex.zmkm.bean.WeChatStaffGrantProjects;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.TakeLadderContract;
import com.tencent.mmkv.MMKV;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TakeLadderModel extends BaseModel implements TakeLadderContract.FamilyModel {

    /**
     * 获取登录时保存的已授权楼房 再根据楼房订到楼栋信息
     */
    @Override
    public void getCommonLadder(long projectNo, Callback callback) {
        MMKV mmkv = MMKV.defaultMMKV();
        // No network is used here; the data is whatever was stored earlier under "ALLGrants".
        WeChatStaffGrantResponse response = mmkv.decodeParcelable("ALLGrants", WeChatStaffGrantResponse.class);
        if (response != null && response.getProjectsGrant() != null) {
            for (WeChatStaffGrantProjects allProject : response.getProjectsGrant()) {
                // The first project with a matching number and a non-null BPs list wins; a match
                // whose list is null lets the scan continue.
                if (allProject.getProjectNo() == projectNo) {
                    Log.e(TAG, "getCommonLadder11: "+allProject );
                    List ladders = allProject.getBPs();
                    if (ladders != null) {
                        Log.e(TAG, "TakeLadderModel22: "+ladders );
                        callback.onSuccess(ladders, 0);
                        return;
                    }
                }
            }
        }
        // When nothing is found the result is onSuccess with null rather than a failure, so
        // callers must accept null data.
        callback.onSuccess(null, 0);
    }

    @Override
    public void callEm(WeChatStaffCallEmRequest request, Callback callback) {
        // A null request returns without calling the callback at all.
        if (request != null) {
            mApi.CallEm(request).subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        Log.e(TAG, "callEm: "+result.toString());
                        if (result != null && result.isSuccess()) {
                            //通过接口返回 message 判断下发结果//弹窗提示
                            callback.onSuccessLog(result.getMessage(), 100);
                        } else {
                            callback.onFailedLog(result.getMessage(), 101);
                        }
                    }, throwable -> {
                        Log.e(TAG, "callEm: "+throwable.getMessage());
                        // The error text is the throwable's message, which can be null, rather
                        // than its toString.
                        callback.onError(throwable.getMessage(), 102);
                    });
        }
    }

    @Override
    public void callEmOnLine(WeChatStaffCallEmRequest request, Callback callback) {
        //呼叫云呼叫梯  流程流转.
        if (request != null) {
            mApi.CallEmOnline(request).subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        Log.e(TAG, "callEmOnLine: "+result );
                        if (result != null && result.isSuccess()) {
                            //通过接口返回 message 判断下发结果//弹窗提示
                            callback.onSuccessLog(result.getMessage(), 100);
                        } else {
                            // When the result is null, a fixed text stands in for the message.
                            callback.onFailedLog(result==null?"返回数据为空":result.getMessage(), 101);
                        }
                    }, throwable -> {
                        Log.e(TAG, "callEmOnLine: "+throwable );
                        callback.onError(throwable.getMessage(), 102);
                    });
        }
    }
}
