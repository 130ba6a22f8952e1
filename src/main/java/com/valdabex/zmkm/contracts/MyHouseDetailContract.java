/*
 * Contract for a single house's detail screen. The presenter starts from a HouseProperty, but the
 * model needs a WeChatStaffBaseRequest, so the presenter has to build that request. Passable doors
 * and lifts then load separately, each by project number. The view gets the detail, the door and
 * lift lists, and separate failure methods for the detail load and the passable loads.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.HouseDetail;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.bean.StaffGrantEmWithFloors;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class MyHouseDetailContract {

    public interface MyHouseDetailPresenter {
        void loadHouseDetail(HouseProperty house);

        /**
         * The project number picks whose grants to load, so doors and lifts are scoped to it.
         */
        void getPassableDoors(long projectNo);

        void getPassableLifts(long projectNo);
    }

    public interface MyHouseDetailView extends IView {
        void onLoadHouseDetailSuccess(HouseDetail houseDetail);

        void onLoadHouseDetailFail(String msg);

        void getPassableDoorSuccess(List<StaffGrantDoor> doors);

        void getPassableLiftsSuccess(List<StaffGrantEmWithFloors> emPermissionDtoList);

        void onLoadPassableFail(String msg);
    }

    public interface MyHouseDetailModel extends IModel {
        void getHouseDetal(WeChatStaffBaseRequest request, Callback callback);

        void loadPassableDoors(long projectNo, Callback callback);

        void loadPassableLifts(long projectNo, Callback callback);
    }
}
