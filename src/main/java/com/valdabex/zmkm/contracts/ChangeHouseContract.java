/*
 * Contract for switching house: the presenter and model methods take the same
 * WeChatStaffBaseRequest, with the model's adding a Callback. The view receives a list of
 * WeChatStaffProjectHouseResponse items or a failure message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffProjectHouseResponse;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class ChangeHouseContract {
    public interface ChangeHouseModel extends IModel {
        void getProjectHouse(WeChatStaffBaseRequest request, Callback callback);
    }

    public interface ChangeHouseView extends IView {
        void onLoadProjectHouseSuccess(List<WeChatStaffProjectHouseResponse> projectHouses);

        void onLoadFail(String msg);
    }

    public interface ChangeHousePresenter {
        void getProjectHouse(WeChatStaffBaseRequest request);
    }
}
