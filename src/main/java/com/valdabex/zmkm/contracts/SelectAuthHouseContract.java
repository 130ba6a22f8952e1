package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

/**
 * Contract for choosing a house when confirming a visitor request.
 */
public class SelectAuthHouseContract {
    public interface SelectAuthHousePresenter {
        void loadHouses();  //加载小区

        /**
         * The chosen project is passed along with the visitor record id to grant access to it.
         */
        void agreeVisitorRequest(long recordId, Project project);  //访客确认授权

    }

    public interface SelectAuthHouseModel extends IModel {
        void loadHouses(Callback callback);

        void agreeVisitorRequest(long recordId, Project project, Callback callback);

    }

    public interface SelectAuthHouseView extends IView {
        void onLoadSuccess(List<Project> projects);

        void onError(String msg);

        void agreeSuccess();
    }
}
