/*
 * Contract for the key list screen: the presenter loads keys by phone and state, loads staff keys
 * with no arguments, and loads project info for a chosen key bean, each through a model method
 * that takes a Callback. The view receives key beans, HouseDetail items for staff keys, and a
 * ProjectSub for project info, plus separate error methods for keys and for project info.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.MyKeyResponseBean;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.HouseDetail;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class MyKeyContract {
    /**
     * MVP C层
     */
    public interface MyKeyPresenter {
        /**
         * state picks which kind of key to list; phone is passed to the model as a string.
         */
        void loadKeyList(String phone, int state);

        void loadProjectInfo(MyKeyResponseBean bean);

        void loadStaffKeyList();
    }

    /**
     * MVP V层
     */
    public interface MyKeyView extends IView {
        void onLoadError(String msg);

        void onLoadkeysSuccess(List<MyKeyResponseBean> myCardLits);

        void onLoadPrijectInfoError(String msg);

        void onLoadPrijectInfoSuccess(ProjectSub projectSub);

        void onLoadStaffkeysSuccess(List<HouseDetail> houseDetails);
    }

    /**
     * MVP M层
     */
    public interface MyKeyModel extends IModel {
        void getMyKeys(String phone, int state, Callback callback);

        void loadProjectInfo(MyKeyResponseBean bean, Callback callback);

        void getMyStaffKeys(Callback callback);
    }
}
