/*
 * Loads the projects the user is authorised for and submits a visit invitation, passing the
 * outcomes to the invite view. Both calls give the model a CallBackAdapter bound to the presenter.
 * Both failures go to the same onLoadError callback.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.bean.InviteRecord;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.InviteVisitContract;
import com.valdabex.zmkm.model.InviteVisitModel;

import java.util.List;

public class InviteVisitPersenter extends BasePresenter<InviteVisitContract.InviteVisitView, InviteVisitContract.InviteVisitModel> implements InviteVisitContract.InviteVisitPresenter {


    @Override
    protected InviteVisitContract.InviteVisitModel createModule() {
        return new InviteVisitModel();
    }

    @Override
    public void loadAuthProjects() {
        mModel.loadAuthProjects(new CallBackAdapter(this){
            @Override
            public void onFailedLog(String msg, int msgId) {
                // The handlers skip the view once it has detached.
                if (isViewAttach()) getView().onLoadError(msg);
            }

            @Override
            public void onSuccess(Object data, int msgId) {
                if (isViewAttach()) getView().onLoadAuthProjects((List) data);
            }
        });
    }

    @Override
    public void inviteVisit(InviteRecord record) {
        // The record is forwarded to the model without checks in this presenter.
        mModel.inviteVisit(record,new CallBackAdapter(this){
            @Override
            public void onFailedLog(String msg, int msgId) {
                if (isViewAttach()) getView().onLoadError(msg);
            }

            @Override
            public void onSuccess(Object data, int msgId) {
                // Success carries no data. The view only learns that the invitation went through.
                if (isViewAttach()) getView().onInviteVisitSuccess();
            }
        });
    }
}
