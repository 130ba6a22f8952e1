/*
 * Contract for opening doors: the presenter loads the common door list for a project. For a single
 * StaffGrantDoor, it fetches bar code text, Bluetooth data or touch pass data, or opens the door
 * remotely. Every model method ends in a Callback. Each per-door data success method returns the
 * door together with its string, so the view can tell which door the data belongs to.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class OpenDoorContract {

    public interface OpenDoorModel extends IModel {
        void remoteOpenDoor(StaffGrantDoor door, Callback callback);

        void loadCommonDoorList(long projectNo, Callback callback);

        void loadBarCodeStr(StaffGrantDoor door, Callback callback);

        void loadBlueToothData(StaffGrantDoor door, Callback callback);

        /**
         * Touch pass data needs a project number as well as the door, unlike the bar code and
         * Bluetooth calls.
         */
        void loadPassTouchData(long projectNo, StaffGrantDoor door, Callback callback);
    }

    public interface OpenDoorView extends IView {
        void onLoadCommonDoorListSuccess(List<StaffGrantDoor> staffGrantDoors);

        void onLoadError(String msg);

        void onLoadBarCodeSuccess(StaffGrantDoor staffGrantDoor, String barCode);

        /**
         * Receives only a message, not the door, unlike the other per-door success methods.
         */
        void onRemoteOpenSuccess(String message);

        void onLoadBlueToothDataSuccess(StaffGrantDoor staffGrantDoor, String blueToothData);

        void onLoadPassTouchDataSuccess(StaffGrantDoor staffGrantDoor, String password);
    }

    public interface OpenDoorPresenter {
        /**
         * The project number scopes which common door list is loaded.
         */
        void loadCommonDoorList(long projectNo);

        void loadBarCodeStr(StaffGrantDoor staffGrantDoor);

        void remoteOpenDoor(StaffGrantDoor staffGrantDoor);

        void loadBlueToothData(StaffGrantDoor staffGrantDoor);

        void loadPassTouchData(long projectNo, StaffGrantDoor staffGrantDoor);
    }
}
