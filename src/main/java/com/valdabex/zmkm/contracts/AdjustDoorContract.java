/*
 * Contract for adjusting doors: the presenter loads common and other doors through the model and
 * saves the checked list. The view receives each door list through its own method, a save
 * confirmation, or an error message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class AdjustDoorContract {
    public interface AdjustDoorModel extends IModel {
        void getCommonDoors(Callback callback);

        void getOtherDoors(Callback callback);

        void saveDoors(List<StaffGrantDoor> checkDoors, Callback callback);
    }

    public interface AdjustDoorView extends IView {
        void onLoadCommonDoorSuccess(List<StaffGrantDoor> doors);

        void onLoadOtherDoorSuccess(List<StaffGrantDoor> doors);

        void onLoadError(String msg);

        void onSaveSuccess();
    }

    public interface AdjustDoorPresenter {
        void loadCommonDoors();

        void loadOtherDoors();

        void saveDoors(List<StaffGrantDoor> checkDoors);
    }
}
