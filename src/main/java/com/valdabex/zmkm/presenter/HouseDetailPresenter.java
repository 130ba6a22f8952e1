/*
 * Fetches the detail of one selected property and the doors and lifts a project allows, and hands
 * each result to the house-detail view. loadHouseDetail builds its request from the stored mobile
 * and staff id plus the property's project number and house id. The two passable-item loads start
 * their model calls on an RxJava IO thread. Both report failure through the same
 * onLoadPassableFail callback. Every handler checks isViewAttach before it touches the view.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.bean.HouseDetail;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.MyHouseDetailContract;
import com.valdabex.zmkm.model.HouseDetailModel;
import com.valdabex.zmkm.util.SPUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class HouseDetailPresenter extends BasePresenter<MyHouseDetailContract.MyHouseDetailView, MyHouseDetailContract.MyHouseDetailModel> implements MyHouseDetailContract.MyHouseDetailPresenter {

    @Override
    protected MyHouseDetailContract.MyHouseDetailModel createModule() {
        return new HouseDetailModel();
    }

    @Override
    public void loadHouseDetail(HouseProperty property) {
        String phone = (String) SPUtils.get("USER_PHONE", "");
        // Defaults to staff id 0 and an empty mobile if neither has been stored.
        long staffId = (Long) SPUtils.get("USER_STAFF_AUTO_ID", 0L);

        WeChatStaffBaseRequest request = new WeChatStaffBaseRequest();
        request.setMobile(phone);

        // The staff id is set on the request only when a property exists, because a null property
        // never reaches the model.
        if (property != null) {
            request.setProjectNo(property.getProjectNo());
            request.setHouseId(property.getHouseId());
            request.setStaffAutoId(staffId);
            mModel.getHouseDetal(request, new CallBackAdapter(this){

                @Override
                public void onSuccess(Object data, int msgId) {
                    if(isViewAttach()){
                        getView().onLoadHouseDetailSuccess((HouseDetail) data);
                    }
                }

                @Override
                public void onFailedLog(String msg, int msgId) {
                    if(isViewAttach()){
                        getView().onLoadHouseDetailFail(msg);
                    }
                }

            });
        } else {
            // A null property is reported as a load failure with a fixed message and is not sent
            // to the model.
            if(isViewAttach()){
                getView().onLoadHouseDetailFail("所选房产为空");
            }
        }
    }




    @Override
    public void getPassableDoors(long projectNo) {
        // The emitted 1 is ignored. It only triggers the model call on an IO scheduler thread, so
        // the call does not start on the caller's thread.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> mModel.loadPassableDoors(projectNo, new CallBackAdapter(HouseDetailPresenter.this){
                            @Override
                            public void onSuccess(Object data, int msgId) {
                                if(isViewAttach()){
                                    // Cast to a raw List, so the view receives whatever element
                                    // type the model produced.
                                    getView().getPassableDoorSuccess((List) data);
                                }
                            }

                            @Override
                            public void onFailedLog(String msg, int msgId) {
                                if(isViewAttach()){
                                    // Door and lift failures share this callback, so the message
                                    // is the only sign of which load failed.
                                    getView().onLoadPassableFail(msg);
                                }
                            }
                        }
                ));
    }

    @Override
    public void getPassableLifts(long projectNo) {
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> mModel.loadPassableLifts(projectNo, new CallBackAdapter(HouseDetailPresenter.this){
                            @Override
                            public void onSuccess(Object data, int msgId) {
                                if(isViewAttach()){
                                    getView().getPassableLiftsSuccess((List) data);
                                }
                            }

                            @Override
                            public void onFailedLog(String msg, int msgId) {
                                if(isViewAttach()){
                                    getView().onLoadPassableFail(msg);
                                }
                            }
                        }
                ));
    }
}
