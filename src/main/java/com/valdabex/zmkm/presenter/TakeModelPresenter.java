/*
 * Turns a staff grant into a QR code string and loads Bluetooth data for a floor, each through the
 * model, with results passed to the view as strings. QR creation is started on an RxJava
 * IO-scheduler thread, while the Bluetooth load is called on the current thread.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.bean.StaffGrantEm;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.TakeModeContract;
import com.valdabex.zmkm.model.TakeModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter that builds a QR code string from a staff grant and loads Bluetooth data for a floor.
 */
public class TakeModelPresenter extends BasePresenter<TakeModeContract.takeModelView, TakeModeContract.takeModelModel>
        implements TakeModeContract.takeModelPresenter {
    @Override
    protected TakeModeContract.takeModelModel createModule() {
        return new TakeModel();
    }

    @Override
    public void creatQrcode(StaffGrantEm staffGrantEm) {
        // The emitted 1 is ignored; Observable.just only moves the model call onto
        // Schedulers.io().
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(i -> mModel.creatQrcode(staffGrantEm, new CallBackAdapter() {
            @Override
            public void onSuccess(Object object, int flag) {
                if (getView() != null) {
                    // The result object is cast to String, so the model must return a String here.
                    getView().creatQrcodesuccess((String) object);
                }
            }

            @Override
            public void onError(String msg, int flag) {
                if (getView() != null) {
                    getView().creatQrcodefail(msg);
                }
            }

        }));

    }

    @Override
    public void loadBlueToothData(String floor) {
        mModel.loadBlueToothData(floor, new CallBackAdapter() {
            @Override
            public void onSuccess(Object object, int flag) {

                if (getView() != null) {
                    // The Bluetooth result is likewise cast to String before reaching the view.
                    getView().getBlueToothDataSuccess((String) object);
                }

            }

            @Override
            public void onError(String msg, int flag) {
                // Bluetooth failures reuse the general onLoadError view method rather than a
                // dedicated one.
                if (getView() != null) {
                    getView().onLoadError(msg);
                }
            }
        });
    }
}
