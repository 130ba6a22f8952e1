/*
 * Defines the model, view and presenter roles for adding family members and tenants. Presenter
 * methods take no Callback, while each model counterpart does. The view receives house lists,
 * authorised projects, a success signal, or an error carrying both a message and a code.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.AddTenantRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffBatchAddRequest;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class AddFamilyAndTenantContract {
    public interface AddFamilyModel extends IModel {
        void loadHouses(WeChatStaffBaseRequest request, Callback callback);

        void addFamily(WeChatStaffBatchAddRequest request, Callback callback);

        void addTenant(AddTenantRequest request, Callback callback);

        void loadAuthProjects(Callback callback);
    }

    public interface AddFamilyView extends IView {
        void onLoadError(String msg, int code);

        void onLoadHouses(List<HouseProperty> houses);

        void addFamilySuccess();

        void onLoadAuthProjects(List<Project> projects);
    }

    public interface AddFamilyPresenter {
        /**
         * Takes no request, unlike the model's loadHouses, so an implementing presenter has to
         * build the WeChatStaffBaseRequest itself.
         */
        void loadHouses();

        void addFamily(WeChatStaffBatchAddRequest request);

        void addTenant(AddTenantRequest request);

        void loadAuthProjects();
    }
}
