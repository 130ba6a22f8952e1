/*
 * Contract for managing family members and tenants: the presenter loads and deletes each kind. The
 * model versions take a WeChatStaffBaseRequest or a WeChatStaffRemoveFamilyRequest plus a
 * Callback, and both deletions share the same removal request type. The view has no
 * tenant-specific methods, only family-named load methods and shared delete results.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffRemoveFamilyRequest;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.MyFamilyBean;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class MyFamilyContract {
    /**
     * MVP C层
     */
    public interface FamilyPresenter {
        void loadFamilyData();

        void loadTenantData();

        void deleteFamily(WeChatStaffRemoveFamilyRequest request);

        void delteTenant(WeChatStaffRemoveFamilyRequest request);
    }

    /**
     * MVP V层
     */
    public interface FamilyView extends IView {
        void onLoadfamilySuccess(List<MyFamilyBean> list);

        /**
         * Unlike onLoadfamilyError, this also carries a code, passed as a String rather than an
         * int.
         */
        void onLoadfamilyFail(String msg, String code);

        void onLoadfamilyError(String msg);

        void deleteSuccess();

        void deleteFail(String msg);
    }

    /**
     * MVP M层
     */
    public interface FamilyModel extends IModel {
        void loadFamily(WeChatStaffBaseRequest request, Callback callback);

        void loadTenant(WeChatStaffBaseRequest request, Callback callback);

        void deleteFamily(WeChatStaffRemoveFamilyRequest request, Callback callback);

        void delteTenant(WeChatStaffRemoveFamilyRequest request, Callback callback);
    }
}
