/*
 * Removes a family member through the model and passes the result to the remove-family view.
 * deleteFamily hands the request to the model built in createModule. Success and failure are
 * reported to the view, and errors are only logged.
 */
package com.valdabex.zmkm.presenter;

import android.util.Log;

import com.valdabex.zmkm.api.bean.WeChatStaffRemoveFamilyRequest;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.RemoveFamilyContrct;
import com.valdabex.zmkm.model.DeleteFamilyAndTenantModel;

public class DeleteFamilyAndTenantPresenter extends BasePresenter<RemoveFamilyContrct.RemoveFamilyView, RemoveFamilyContrct.RemoveFamilyModel> implements RemoveFamilyContrct.RemoveFamilyPresenter {


    @Override
    protected RemoveFamilyContrct.RemoveFamilyModel createModule() {
        return new DeleteFamilyAndTenantModel();
    }


    @Override
    public void deleteFamily(WeChatStaffRemoveFamilyRequest request) {
        // A null request is dropped without any message: there is no model call and no view
        // callback.
        if(request != null){
            // This adapter is built without the presenter, so each handler checks getView() for
            // null itself.
            mModel.deleteFamily(request, new CallBackAdapter(){
                @Override
                public void onSuccess(Object data, int msgId) {
                    super.onSuccess(data, msgId);
                    if(getView() != null){
                        getView().ondeleteFamilySuccess();
                    }
                }

                @Override
                public void onFailedLog(String msg, int msgId) {
                    super.onFailedLog(msg, msgId);
                    if(getView() != null){
                        getView().onLoadFail(msg);
                    }
                }

                @Override
                public void onError(String msg, int msgId) {
                    // Only logged here. The view gets no callback for this case.
                    super.onError(msg, msgId);
                    Log.e(TAG, "deleteFamily onError: "+msg);
                }
            });

        }
    }
}
