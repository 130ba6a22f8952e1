package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.api.bean.visitor.VisitorRecordSearchRequest;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.InviteVisitRecordContract;
import com.valdabex.zmkm.model.InviteVisitRecordModel;

import java.util.List;

/**
 * Presenter that loads visitor invitation records into the view.
 */
public class InviteVisitRecordPersenter extends BasePresenter<InviteVisitRecordContract.InviteVisitRecordView, InviteVisitRecordContract.InviteVisitRecordModel> implements InviteVisitRecordContract.InviteVisitRecordPresenter{
    @Override
    protected InviteVisitRecordContract.InviteVisitRecordModel createModule() {
        return new InviteVisitRecordModel();
    }

    @Override
    public void load(int page, VisitorRecordSearchRequest request) {
        // page is passed to the model unchanged; what each value selects is decided there.
        mModel.loadRecords(page, request, new CallBackAdapter(this){
            @Override
            public void onSuccess(Object data, int msgId) {
                // msgId is the model's more-pages flag (1 while more remain), forwarded with the list.
                if (isViewAttach()) getView().onLoadSuccess((List) data,msgId);

            }

            @Override
            public void onFailedLog(String msg, int msgId) {
                if (isViewAttach()) getView().onLoadError(msg);

            }
        });
    }
}
