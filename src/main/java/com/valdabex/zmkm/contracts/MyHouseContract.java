/*
 * Contract for the list of the user's houses: the presenter's loadMyHouseList takes no arguments,
 * while the model needs a WeChatStaffBaseRequest and a Callback. The view gets HouseProperty items
 * or an error message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class MyHouseContract {

    public interface HousePresenter {
        void loadMyHouseList();
    }

    public interface HouseModel extends IModel {
        void getHouseList(WeChatStaffBaseRequest request, Callback callback);
    }

    public interface HouseView extends IView {
        void onLoadHoussSuccess(List<HouseProperty> houses);

        void onLoadError(String msg);
    }
}
