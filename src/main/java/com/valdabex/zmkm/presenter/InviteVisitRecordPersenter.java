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
    public void load(int onlyLocal, VisitorRecordSearchRequest mVisitorRecordSearchRequest) {
        // onlyLocal is passed to the model unchanged; what each value selects is decided there.
        mModel.loadRecords(onlyLocal, mVisitorRecordSearchRequest, new CallBackAdapter(this){
            @Override
            public void onSuccess(Object data, int msgId) {
                // msgId is forwarded with the list so the view can tell which load produced these
                // results.
                if (isViewAttach()) getView().onLoadSuccess((List) data,msgId);

            }

            @Override
            public void onFailedLog(String msg, int msgId) {
                if (isViewAttach()) getView().onLoadError(msg);

            }
        });
    }
}
