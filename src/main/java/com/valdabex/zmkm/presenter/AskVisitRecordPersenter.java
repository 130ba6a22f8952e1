/*
 * Loads one page of the user's visitor request history and hands the list to the attached view;
 * server failures go to onLoadError.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.AskVisitRecordContract;
import com.valdabex.zmkm.model.AskVisitRecordModel;

import java.util.List;

public class AskVisitRecordPersenter extends BasePresenter<AskVisitRecordContract.AskVisitRecordView, AskVisitRecordContract.AskVisitRecordModel>
        implements AskVisitRecordContract.AskVisitRecordPresenter {
    @Override
    protected AskVisitRecordContract.AskVisitRecordModel createModule() {
        return new AskVisitRecordModel();
    }

    @Override
    public void load(int page) {
        // The page number is passed straight through. The presenter keeps no paging state, so the
        // view must track which page to ask for next.
        mModel.loadRecords(page, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object data, int code) {
                if (isViewAttach()) {
                    // code is the model's more-pages flag, forwarded with the list.
                    getView().onLoadSuccess((List) data, code);
                }
            }

            @Override
            public void onFailedLog(String msg, int code) {
                if (isViewAttach()) {
                    // Only the message reaches the view; the failure code is dropped.
                    getView().onLoadError(msg);
                }
            }
        });
    }
}
