/*
 * Declares the interfaces for loading a visitor summary and for passing or rejecting a visitor
 * request. The presenter's changeVisitorRequest takes only the id and the verdict, while the
 * model's version also takes a HouseProperty; the model also offers getHouseProperty to load
 * properties. The view then gets either onAuthSuccess or loadSelectHouse, which carries the other
 * properties to choose from.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.VisitorAbstractResponse;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class VisitorAbstractContract {
    public interface VisitorAbstractView extends IView {

        //加载摘要信息
        void onLoadAbstractSuccess(VisitorAbstractResponse abstractInfo);

        //单户主授权成功
        void onAuthSuccess();

        //加载失败
        void onLoadError(String error);

        //多户户主的选择授权界面
        void loadSelectHouse(long authHouseId, List<HouseProperty> otherProjects);

    }

    public interface VisitorAbstractPresenter {
        void loadAbstractInfo();

        void changeVisitorRequest(long visitorRequestId, boolean isPassed);
    }

    public interface VisitorAbstractModel extends IModel {
        void loadAbstractInfo(Callback callback);

        void changeVisitorRequest(long visitorRequestId, HouseProperty project, boolean isPassed, Callback callback);

        void getHouseProperty(Callback callback);
    }

}
