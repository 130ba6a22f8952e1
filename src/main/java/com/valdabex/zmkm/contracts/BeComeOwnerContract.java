/*
 * Contract for applying to become an owner: the presenter submits a StaffApply and can check audit
 * status. The view learns of a sent request, a boolean audit result, or a failure message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.StaffApply;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.callback.Callback;

public class BeComeOwnerContract {
    public interface BeComeOwnerModel extends IModel {
        void StaffApply(StaffApply staffApply, Callback callback);

        void checkAuditing(Callback callback);
    }

    public interface BeComeOwnerApplyView extends IView {
        void onLoadFail(String msg);

        void onAuditingResult(boolean result);

        void onRequestSuccess();
    }

    public interface BeComeOwnerPresenter {
        void beComeOwner(StaffApply staffApply);

        void checkAuditing();
    }
}
