/*
 * Loads the staff member's family and tenant lists and deletes entries from either, passing the
 * results to one family view. Both loads build the same request from the mobile number and staff
 * id kept in SPUtils; the only difference is which model call runs. Both loads report through the
 * same two view callbacks, and both deletions report through deleteSuccess and deleteFail. Errors
 * during deletion are logged and do not reach the view.
 */
package com.valdabex.zmkm.presenter;

import android.util.Log;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffRemoveFamilyRequest;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.MyFamilyContract;
import com.valdabex.zmkm.model.FamilyModel;
import com.valdabex.zmkm.util.SPUtils;

import java.util.List;

public class FamilyPresent extends BasePresenter<MyFamilyContract.FamilyView, MyFamilyContract.FamilyModel> implements MyFamilyContract.FamilyPresenter {
    @Override
    protected MyFamilyContract.FamilyModel createModule() {
        return new FamilyModel();
    }

    @Override
    public void loadFamilyData() {
        // Falls back to an empty mobile and staff id 0 when nothing has been stored. The Long cast
        // expects the stored value to be a Long.
        String phone = (String) SPUtils.get("USER_PHONE", "");
        long staffId = (Long) SPUtils.get("USER_STAFF_AUTO_ID", 0L);

        WeChatStaffBaseRequest request = new WeChatStaffBaseRequest();
        request.setMobile(phone);
        request.setStaffAutoId(staffId);
        // This adapter is given the presenter, and its handlers still check isViewAttach, so a
        // detached view gets no call.
        mModel.loadFamily(request, new CallBackAdapter(this){
            @Override
            public void onSuccess(Object data, int msgId) {
                if(isViewAttach()){
                    // The data is cast to a raw List, so the element type is whatever the model
                    // delivers.
                    getView().onLoadfamilySuccess((List) data);
                }
            }
            @Override
            public void onFailedLog(String msg, int msgId) {
                if(isViewAttach()){
                    // The second argument is always null here.
                    getView().onLoadfamilyFail(msg,null);
                }
            }
        });
    }


    @Override
    public void loadTenantData() {
        String phone = (String) SPUtils.get("USER_PHONE", "");
        long staffId = (Long) SPUtils.get("USER_STAFF_AUTO_ID", 0L);

        WeChatStaffBaseRequest request = new WeChatStaffBaseRequest();
        request.setMobile(phone);
        request.setStaffAutoId(staffId);
        // The request is the same as in loadFamilyData, and the result goes through the family
        // callbacks. The view can tell which list arrived only from which load it started.
        mModel.loadTenant(request, new CallBackAdapter(this){
            @Override
            public void onSuccess(Object data, int msgId) {
                if(isViewAttach()){
                    getView().onLoadfamilySuccess((List) data);
                }
            }
            @Override
            public void onFailedLog(String msg, int msgId) {
                if(isViewAttach()){
                    getView().onLoadfamilyFail(msg,null);
                }
            }
        });
    }

    @Override
    public void deleteFamily(WeChatStaffRemoveFamilyRequest request) {

        // A null request does nothing and gives no view callback.
        if(request != null){
            mModel.deleteFamily(request, new CallBackAdapter(){
                @Override
                public void onSuccess(Object data, int msgId) {
                    super.onSuccess(data, msgId);
                    if(getView() != null){
                        getView().deleteSuccess();
                    }
                }

                @Override
                public void onFailedLog(String msg, int msgId) {
                    super.onFailedLog(msg, msgId);
                    if(getView() != null){
                        getView().deleteFail(msg);
                    }
                }

                @Override
                public void onError(String msg, int msgId) {
                    super.onError(msg, msgId);
                    Log.e(TAG, "deleteFamily onError: "+msg);
                }
            });


        }
    }

    @Override
    public void delteTenant(WeChatStaffRemoveFamilyRequest request) {

        if(request != null){
            // Same as deleteFamily, but it calls the model's tenant deletion. The view sees the
            // same deleteSuccess and deleteFail outcomes.
            mModel.delteTenant(request, new CallBackAdapter(){
                @Override
                public void onSuccess(Object data, int msgId) {
                    super.onSuccess(data, msgId);
                    if(getView() != null){
                        getView().deleteSuccess();
                    }
                }

                @Override
                public void onFailedLog(String msg, int msgId) {
                    super.onFailedLog(msg, msgId);
                    if(getView() != null){
                        getView().deleteFail(msg);
                    }
                }

                @Override
                public void onError(String msg, int msgId) {
                    super.onError(msg, msgId);
                    // Uses the same deleteFamily label as the family path, so the log line alone
                    // does not show which deletion failed.
                    Log.e(TAG, "deleteFamily onError: "+msg);
                }
            });

        }
    }
}
