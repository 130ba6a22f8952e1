/*
 * Loads the staff member's common and other grant doors and saves an edited door list, forwarding
 * results to the attached view. Each method emits a dummy value with Observable.just(1) on the io
 * scheduler only so the model call runs there; the emitted value is ignored. Results and server
 * failures reach the view only while it is attached, and all failures share the single-argument
 * onLoadError, so failure codes are dropped.
 */
package com.valdabex.zmkm.presenter;

import android.util.Log;

import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.AdjustDoorContract;
import com.valdabex.zmkm.model.AdjustDoorModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AdjustDoorPersenter extends BasePresenter<AdjustDoorContract.AdjustDoorView, AdjustDoorContract.AdjustDoorModel>
        implements AdjustDoorContract.AdjustDoorPresenter {
    @Override
    protected AdjustDoorContract.AdjustDoorModel createModule() {
        return new AdjustDoorModel();
    }

    @Override
    public void loadCommonDoors() {
        // This method's second consumer logs any exception raised while starting the model call.
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(
                s ->
                        mModel.getCommonDoors(new CallBackAdapter(this) {
                            @Override
                            public void onSuccess(Object data, int code) {
                                if (isViewAttach()) {
                                    // Generic casts are unchecked, so a list holding other types
                                    // would fail only when the view reads an element as
                                    // StaffGrantDoor.
                                    getView().onLoadCommonDoorSuccess((List<StaffGrantDoor>) data);
                                }
                            }

                            @Override
                            public void onFailedLog(String msg, int code) {
                                if (isViewAttach()) {
                                    getView().onLoadError(msg);
                                }
                            }
                        }), e -> Log.e(TAG, "loadCommonDoors: " + e));
    }

    @Override
    public void loadOtherDoors() {
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(
                s ->
                        mModel.getOtherDoors(new CallBackAdapter(this) {
                            @Override
                            public void onSuccess(Object data, int code) {
                                if (isViewAttach()) {
                                    // Same unchecked cast as the common-door list, delivered to
                                    // the other-door callback.
                                    getView().onLoadOtherDoorSuccess((List<StaffGrantDoor>) data);
                                }
                            }

                            @Override
                            public void onFailedLog(String msg, int code) {
                                if (isViewAttach()) {
                                    getView().onLoadError(msg);
                                }
                            }
                        }));
    }

    @Override
    public void saveDoors(List<StaffGrantDoor> doors) {
        Observable.just(1).subscribeOn(Schedulers.io())
                .subscribe(
                        s -> mModel.saveDoors(doors, new CallBackAdapter(this) {
                            @Override
                            public void onSuccess(Object data, int code) {
                                if (isViewAttach()) {
                                    getView().onSaveSuccess();
                                }
                            }

                            @Override
                            public void onFailedLog(String msg, int code) {
                                if (isViewAttach()) {
                                    getView().onLoadError(msg);
                                }
                            }
                        })
                );

    }
}
