/*
 * Declares the interfaces for the callEm and callEmOnLine requests and for loading a project's
 * common WeChatStaffBluetoothPill list. Each presenter method forwards its argument to the model
 * method of the same name together with a Callback. The view has a separate failure method for
 * each of the three calls, plus callEmSuccess and onLoadCommonLadderSuccess.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.WeChatStaffBluetoothPill;
import com.valdabex.zmkm.bean.WeChatStaffCallEmRequest;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class TakeLadderContract {
    public interface FamilyView extends IView  {
        void callEmSuccess();

        void callEmFail(String msg);

        void callEmOnLineFail(String msg);

        void onLoadCommonLadderSuccess(List<WeChatStaffBluetoothPill> pillList);

        void onLoadComminLadderDataFail(String msg);
    }

    public interface FamilyPresenter {
        void callEm(WeChatStaffCallEmRequest requset);

        void callEmOnLine(WeChatStaffCallEmRequest requset);

        void getCommonLadder(long projectId);
    }

    public interface FamilyModel extends IModel {
        void callEm(WeChatStaffCallEmRequest requset, Callback callback);

        void callEmOnLine(WeChatStaffCallEmRequest requset, Callback callback);

        void getCommonLadder(long projectId, Callback callback);
    }
}
