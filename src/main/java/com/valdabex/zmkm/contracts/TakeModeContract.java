/*
 * The presenter passes a StaffGrantEm or a floor string to the matching model method with a
 * Callback. A QR result reaches the view as a data string or a failure message. Bluetooth data
 * arrives as a string, or as an onLoadError message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.StaffGrantEm;
import com.valdabex.zmkm.callback.Callback;

/**
 * Contract for building a QR code from a grant and loading Bluetooth data for a floor.
 */
public class TakeModeContract {
    public interface takeModelView extends IView {

        void creatQrcodesuccess(String data);

        void creatQrcodefail(String msg);

        void getBlueToothDataSuccess(String blueData);

        void onLoadError(String msg);
    }

    public interface takeModelPresenter {
        void creatQrcode(StaffGrantEm staffGrantEm);

        void loadBlueToothData(String floor);
    }

    public interface takeModelModel extends IModel {
        void creatQrcode(StaffGrantEm requset, Callback callback);

        void loadBlueToothData(String floor, Callback callback);
    }

}
