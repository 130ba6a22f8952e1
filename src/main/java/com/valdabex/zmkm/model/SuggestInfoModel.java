/*
 * Posts a feedback entry built from the description, the company phone, the current project stored
 * in MMKV and the stored staff id.
 */
package com.valdabex.zmkm.model;

import com.valdabex.zmkm.api.bean.ApiResult;
import com.valdabex.zmkm.api.bean.FeedbackRequest;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.SuggestInfoContract;
import com.valdabex.zmkm.util.SPUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.schedulers.Schedulers;

public class SuggestInfoModel extends BaseModel implements SuggestInfoContract.SuggestInfoModel {

    @Override
    public void commitSuggest(String infoDetail, String firmPhone, Callback callback) {
        String userPhone = (String) SPUtils.get("USER_PHONE", "");
        FeedbackRequest request = new FeedbackRequest();
        // The project number stays unset when no current project is stored under "CurrentProject".
        ProjectSub projectSub = MMKV.defaultMMKV().decodeParcelable("CurrentProject", ProjectSub.class);
        if (projectSub != null) {
            request.setProjectNo(projectSub.getProjectNo());
        }
        request.setContact(firmPhone); //公司电话
        request.setSource("2"); //来源
        request.setRemark(infoDetail); //问题描述
        // The staff id defaults to 0 when absent and must be stored as a Long for the cast to
        // hold.
        request.setUserAutoId((long) SPUtils.get("USER_STAFF_AUTO_ID", 0L));
        mApi.FeedBackAdd(request).subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Unlike the other models, success passes on the server's code instead of
                        // 0.
                        callback.onSuccess(result.getData(), result.getCode());
                    } else {
                        // On failure, the server's message is replaced by a fixed text while the
                        // server's code is kept.
                        callback.onFailedLog("接口故障", result.getCode());
                    }
                }, throwable -> {
                    callback.onError(throwable.toString(), -1);
                });
    }
}
