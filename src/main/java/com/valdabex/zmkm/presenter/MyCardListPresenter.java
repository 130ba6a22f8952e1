/*
 * Connects the card list screen to its model: it loads the current project's cards and the doors
 * and lifts the user may pass. Each of the three load methods first hops to an RxJava io thread,
 * then calls the model with a CallBackAdapter. Each callback forwards a result to the view only
 * while isViewAttach() is true, so a reply that arrives after the screen detaches is ignored. The
 * card request is built from the login values kept in SPUtils and the project stored in MMKV.
 */
package com.valdabex.zmkm.presenter;

import android.util.Log;

import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.MyCardListContract;
import com.valdabex.zmkm.model.MyCardListModel;
import com.valdabex.zmkm.util.SPUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 我的卡列表Presenter
 */

public class MyCardListPresenter extends BasePresenter<MyCardListContract.MyCardView,MyCardListContract.MyCardModel>
implements MyCardListContract.MyCardPresenter{

    /**
     * Builds a new MyCardListModel on each call; the load methods reach the model through mModel.
     */
    @Override
    protected MyCardListContract.MyCardModel createModule() {
        return new MyCardListModel();
    }

    /**
     *加载 当前项目的卡列表
     */
    @Override
    public void getCardList() {
        // Observable.just(1) emits one throwaway value so that the lambda runs on an io thread;
        // the preference and MMKV reads, and the model call, happen off the calling thread.
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(integer -> {

            // The defaults are used when nothing is stored: an empty phone and a staff id of 0.
            // The casts assume the stored values have the same types as these defaults, String and
            // Long.
            String phone = (String) SPUtils.get("USER_PHONE", "");
            long staffAutoId = (long) SPUtils.get("USER_STAFF_AUTO_ID", 0L);
            // Decodes the project saved under "CurrentProject"; if none was stored, the request
            // goes without a project number.
            ProjectSub project = MMKV.defaultMMKV().decodeParcelable("CurrentProject", ProjectSub.class);
            // Runs whether or not a project was found; prints null when there is none.
            Log.e(TAG, "当前项目: "+project );
            WeChatStaffBaseRequest weChatStaffBaseRequest = new WeChatStaffBaseRequest();
            weChatStaffBaseRequest.setMobile(phone);
            weChatStaffBaseRequest.setStaffAutoId(staffAutoId);
            if (project != null) {
                weChatStaffBaseRequest.setProjectNo(project.getProjectNo());
            }
            // Success hands the view a raw List; failures arrive through onFailedLog.
            mModel.getCardList(weChatStaffBaseRequest, new CallBackAdapter(this){
                @Override
                public void onSuccess(Object result, int businessCode) {
                    if (isViewAttach()){
                        getView().onLoadCardSuccess((List) result);
                    }
                }

                @Override
                public void onFailedLog(String errMsg, int code) {
                    if (isViewAttach()){
                        getView().onLoadError(errMsg);
                    }
                }
            });
        });

    }



    /**
     * 加载  楼栋可通行门
     */
    @Override
    public void getPassableDoors() {
        // No request is built here; which doors come back is decided inside the model.
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(integer ->
                mModel.loadPassableDoors(new CallBackAdapter(this) {
                    @Override
                    public void onSuccess(Object result, int businessCode) {
                        if (isViewAttach()){
                            getView().getPassableDoorSuccess((List) result);
                        }
                    }

                    @Override
                    public void onFailedLog(String errMsg, int code) {
                        if (isViewAttach()){
                            // Door and lift failures share this one view method, so the error text
                            // is the only way to tell them apart.
                            getView().onLoadPassableFail(errMsg);
                        }
                    }
                })
        );


    }

    @Override
    public void getPassableLifts() {
        // Same pattern as getPassableDoors, but it loads lifts and reports success through
        // getPassableLiftsSuccess.
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(integer -> mModel.loadPassableLifts(new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()){
                    getView().getPassableLiftsSuccess((List) result);
                }
            }

            @Override
            public void onFailedLog(String errMsg, int code) {
                if (isViewAttach()){
                    getView().onLoadPassableFail(errMsg);
                }
            }
        }));
    }

}
