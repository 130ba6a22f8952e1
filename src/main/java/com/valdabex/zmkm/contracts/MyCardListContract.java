/*
 * Contract for the card list screen, which also lists passable doors and lifts. Presenter methods
 * take no arguments, but the model's getCardList needs a WeChatStaffBaseRequest that the presenter
 * has to supply. Doors and lifts load through separate calls. The view has two failure methods,
 * onLoadError and onLoadPassableFail, the latter named for the passable lists.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.CardListBean;
import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.bean.StaffGrantEmWithFloors;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class MyCardListContract {

    /**
     * MVP C层
     */
    public interface MyCardPresenter {
        void getCardList();

        void getPassableDoors();

        void getPassableLifts();
    }

    /**
     * MVP V层
     */
    public interface MyCardView extends IView {
        void onLoadError(String msg);

        void onLoadCardSuccess(List<CardListBean> myCardLits);


        void getPassableLiftsSuccess(List<StaffGrantEmWithFloors> emPermissionDtoList);

        void getPassableDoorSuccess(List<StaffGrantDoor> doors);

        void onLoadPassableFail(String msg);
    }

    /**
     * MVP M层
     */
    public interface MyCardModel extends IModel {
        void getCardList(WeChatStaffBaseRequest request, Callback callback);

        void loadPassableDoors(Callback callback);

        void loadPassableLifts(Callback callback);
    }
}
