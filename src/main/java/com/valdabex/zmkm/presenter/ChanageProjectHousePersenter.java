/*
 * Fetches the project and house list for a staff request built by the caller and gives it to the
 * attached view; server failures go to onLoadFail.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.ChangeHouseContract;
import com.valdabex.zmkm.model.ChanageProjectHouseModel;

import java.util.List;

public class ChanageProjectHousePersenter extends BasePresenter<ChangeHouseContract.ChangeHouseView, ChangeHouseContract.ChangeHouseModel>
        implements ChangeHouseContract.ChangeHousePresenter {
    @Override
    protected ChangeHouseContract.ChangeHouseModel createModule() {
        return new ChanageProjectHouseModel();
    }


    @Override
    public void getProjectHouse(WeChatStaffBaseRequest request) {
        // The caller fills in the request; unlike AddFamilyPresenter.loadHouses, nothing is read
        // from stored settings here.
        mModel.getProjectHouse(request, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object data, int code) {
                if (isViewAttach()) {
                    // Raw list cast. Thrown errors are not overridden here and are left to
                    // CallBackAdapter.
                    getView().onLoadProjectHouseSuccess((List) data);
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
}
