/*
 * Declares the view, presenter and model interfaces for deleting a family member described by a
 * WeChatStaffRemoveFamilyRequest. The model reports through a Callback, and the view hears back
 * through ondeleteFamilySuccess, onLoadFail or onLoadError.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.WeChatStaffRemoveFamilyRequest;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.callback.Callback;

public class RemoveFamilyContrct {
    public interface RemoveFamilyView extends IView {
        void onLoadError(String msg);

        void ondeleteFamilySuccess();

        void onLoadFail(String msg);
    }

    public interface RemoveFamilyPresenter {
        void deleteFamily(WeChatStaffRemoveFamilyRequest requset);
    }

    public interface RemoveFamilyModel extends IModel {
        void deleteFamily(WeChatStaffRemoveFamilyRequest requset, Callback callback);
    }
}
