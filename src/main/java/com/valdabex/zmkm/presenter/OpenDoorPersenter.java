/*
 * Runs the door-opening flows for the current user: the common door list, a QR code string, a
 * remote open, Bluetooth data and card-touch data. Each method hands the request to OpenDoorModel.
 * The list, QR and Bluetooth loaders first hop to an io thread through Observable.just(1). The
 * remote open and card-touch calls run on the calling thread. Results for a specific door are sent
 * back together with that same StaffGrantDoor, so the view knows which door a string belongs to.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.OpenDoorContract;
import com.valdabex.zmkm.model.OpenDoorModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 开门Persenter层
 */

public class OpenDoorPersenter  extends BasePresenter<OpenDoorContract.OpenDoorView, OpenDoorContract.OpenDoorModel>
        implements OpenDoorContract.OpenDoorPresenter {
    @Override
    protected OpenDoorContract.OpenDoorModel  createModule() {
        return new OpenDoorModel();
    }


    /**
     * 加载 通行楼栋  对应的 常用门列表
     * @param projectNo
     */
    @Override
    public void loadCommonDoorList(long projectNo) {
        // Gets the common doors for projectNo on an io thread; the result is cast to
        // List<StaffGrantDoor> for the view.
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(integer -> mModel.loadCommonDoorList(projectNo, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()){
                    getView().onLoadCommonDoorListSuccess((List<StaffGrantDoor>) result);
                }
            }
            // This is the only callback in this presenter that overrides onError; the others
            // override onFailedLog.
            @Override
            public void onError(String errMsg, int code) {
                if (isViewAttach()){
                    getView().onLoadError(errMsg);
                }
            }
        }));

    }

    /**
     *加载打开门的二维码 字符串
     * @param door 开门的信息
     */
    @Override
    public void loadBarCodeStr(StaffGrantDoor door) {
        // Gets the QR code string for door on an io thread. The view receives the same door object
        // along with the string.
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(ignored -> mModel.loadBarCodeStr(door, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()){
                    getView().onLoadBarCodeSuccess(door, (String) result);
                }
            }
            @Override
            public void onFailedLog(String errMsg, int code) {
                if (isViewAttach()){
                    getView().onLoadError(errMsg);
                }
            }
        }));

    }

    /**
     * 远程开门
     * @param door
     */
    @Override
    public void remoteOpenDoor(StaffGrantDoor door) {

        // Runs on the calling thread, with no io hop. The success result is cast to String and
        // passed to the view without the door.
        mModel.remoteOpenDoor(door, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()){
                    getView().onRemoteOpenSuccess((String) result);
                }
            }

            @Override
            public void onFailedLog(String errMsg, int code) {
                if (isViewAttach()){
                    // Every failure here ends up in onLoadError, so the view cannot tell from the
                    // method alone which action failed.
                    getView().onLoadError(errMsg);
                }
            }
        });
    }


/**
 *加载 蓝牙数据
 * @param door
 */
    @Override
    public void loadBlueToothData(StaffGrantDoor door) {
        // Same flow as loadBarCodeStr, but it fetches Bluetooth data and reports it through
        // onLoadBlueToothDataSuccess.
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(ignored -> mModel.loadBlueToothData(door, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()){
                    getView().onLoadBlueToothDataSuccess(door, (String) result);
                }
            }
            @Override
            public void onFailedLog(String errMsg, int code) {
                if (isViewAttach()){
                    getView().onLoadError(errMsg);
                }
            }
        }));

    }

    /**
     * 加载 T1手机  刷卡开门的数据
     * @param projectNo
     * @param doorData
     */
    @Override
    public void loadPassTouchData(long projectNo, StaffGrantDoor doorData) {
        // projectNo and doorData are both passed; only doorData is echoed back to the view.
        mModel.loadPassTouchData(projectNo, doorData, new  CallBackAdapter(this) {
            // The result is cast to String, so the model must return the touch data as a string.
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()){
                    getView().onLoadPassTouchDataSuccess(doorData, (String) result);
                }
            }
            @Override
            public void onFailedLog(String errMsg, int code) {
                if (isViewAttach()){
                    getView().onLoadError(errMsg);
                }
            }
        });
    }
}
