/*
 * Lets a visitor pick one of their houses and accept a host's account authorization. loadHouses
 * fills the choice list, and agreeVisitorRequest sends the chosen Project with the visit record
 * id. Both report failures through the view's single onError method and update the view only while
 * it is attached.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.SelectAuthHouseContract;
import com.valdabex.zmkm.model.SelectAuthHouseModel;

import java.util.List;

public class SelectAuthHousePresenter extends BasePresenter<SelectAuthHouseContract.SelectAuthHouseView,SelectAuthHouseContract.SelectAuthHouseModel>
      implements SelectAuthHouseContract.SelectAuthHousePresenter{
    @Override
    protected SelectAuthHouseContract.SelectAuthHouseModel createModule() {
        return new SelectAuthHouseModel();
    }

    @Override
    public void loadHouses() {
        // Takes no arguments; the model decides whose houses are listed.
        mModel.loadHouses(new CallBackAdapter(this){
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()){
                    getView().onLoadSuccess((List) result);
                }
            }

            @Override
            public void onFailedLog(String errMsg, int code) {
                if (isViewAttach()){
                    getView().onError(errMsg);
                }
            }
        });
    }

    /**
     * 访客同意 同意被访人的账户授权
     * @param recordId  访客记录id
     * @param project 选中的房子
     */
    @Override
    public void agreeVisitorRequest(long recordId, Project project) {
        // recordId and project are sent as they are; checking that a house was chosen is left to
        // the caller.
        mModel.agreeVisitorRequest(recordId,project,new CallBackAdapter(this){
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()){
                    // The success result is not used; the view is only told that the request
                    // succeeded.
                    getView().agreeSuccess();
                }
            }

            @Override
            public void onFailedLog(String errMsg, int code) {
                if (isViewAttach()){
                    getView().onError(errMsg);
                }
            }
        });


    }

}
