/*
 * Loads the signed-in user's house list and passes it to the view. The request carries the stored
 * phone and staff id. Unlike the card list, it runs on the calling thread and sends no project
 * number. Results reach the view only while it is attached.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.MyHouseContract;
import com.valdabex.zmkm.model.MyHouseModel;
import com.valdabex.zmkm.util.SPUtils;

import java.util.List;

public class MyHousePersenter extends BasePresenter<MyHouseContract.HouseView, MyHouseContract.HouseModel>
        implements MyHouseContract.HousePresenter {
    @Override
    protected MyHouseContract.HouseModel  createModule() {
        return new MyHouseModel();
    }

    /**
     * 加载 我的房间列表
     */
    @Override
    public void loadMyHouseList() {
        // With no stored login, the request goes out with an empty phone and a staff id of 0.
        String phone = (String) SPUtils.get("USER_PHONE", "");
        long staffAutoId = (long) SPUtils.get("USER_STAFF_AUTO_ID", 0L);
        WeChatStaffBaseRequest weChatStaffRequest = new WeChatStaffBaseRequest();
        weChatStaffRequest.setMobile(phone);
        weChatStaffRequest.setStaffAutoId(staffAutoId);
        mModel.getHouseList(weChatStaffRequest, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object result, int businessCode) {
                // A reply that arrives after the view detaches is ignored.
                if (isViewAttach()) {
                    getView().onLoadHoussSuccess((List) result);
                }
            }

            @Override
            public void onFailedLog(String errMsg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(errMsg);
                }
            }
        });
    }
}
