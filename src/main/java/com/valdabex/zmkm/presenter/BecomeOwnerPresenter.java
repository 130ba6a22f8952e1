/*
 * Submits an owner application and checks the auditing state, reporting each result to the
 * attached view; server failures go to onLoadFail.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.api.StaffApply;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.BeComeOwnerContract;
import com.valdabex.zmkm.model.BeComeOwnerModel;

public class BecomeOwnerPresenter extends BasePresenter<BeComeOwnerContract.BeComeOwnerApplyView, BeComeOwnerContract.BeComeOwnerModel>
        implements BeComeOwnerContract.BeComeOwnerPresenter {
    @Override
    protected BeComeOwnerContract.BeComeOwnerModel createModule() {
        return new BeComeOwnerModel();
    }

    @Override
    public void beComeOwner(StaffApply staffApply) {
        // The application object is passed to the model as given, and success carries no data to
        // the view.
        mModel.StaffApply(staffApply, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object data, int code) {
                if (isViewAttach()) {
                    getView().onRequestSuccess();
                }
            }

            @Override
            public void onFailedLog(String msg, int code) {
                if (isViewAttach()) {
                    getView().onLoadFail(msg);
                }
            }
        });
    }

    @Override
    public void checkAuditing() {
        mModel.checkAuditing(new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object data, int code) {
                if (isViewAttach()) {
                    // The model must deliver a Boolean here, or the cast throws.
                    getView().onAuditingResult((Boolean) data);
                }
            }

            @Override
            public void onFailedLog(String msg, int code) {
                if (isViewAttach()) {
                    // In both methods only the message reaches the view, and thrown errors are
                    // left to CallBackAdapter.
                    getView().onLoadFail(msg);
                }
            }
        });
    }
}
