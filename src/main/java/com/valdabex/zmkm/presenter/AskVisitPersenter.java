/*
 * Submits one visitor request record through the model and tells the attached view whether it
 * succeeded; server failures go to onLoadError.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.AskVisitContract;
import com.valdabex.zmkm.model.AskVisitModel;

public class AskVisitPersenter extends BasePresenter<AskVisitContract.AskVisitView, AskVisitContract.AskVisitModel>
        implements AskVisitContract.AskVisitPresenter {
    @Override
    protected AskVisitContract.AskVisitModel createModule() {
        return new AskVisitModel();
    }

    @Override
    public void askVisit(VisitorRequestRecord record) {
        // The record goes to the model unchanged, and thrown errors are left to CallBackAdapter's
        // onError.
        mModel.askVisit(record, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object data, int code) {
                if (isViewAttach()) {
                    // No data is passed on; the view only learns that the request went through.
                    getView().onAskVisitSuccess();
                }
            }

            @Override
            public void onFailedLog(String msg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(msg);
                }
            }
        });
    }
}
