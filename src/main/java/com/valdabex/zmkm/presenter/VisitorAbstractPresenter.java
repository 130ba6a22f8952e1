/*
 * Loads a visitor summary and accepts or rejects visitor requests, passing results to the view.
 * Summary loads are throttled by a timestamp field, so repeat calls inside one second are dropped.
 * Accepting a request first fetches the user's house properties: with one property the request
 * goes straight to the model, and with several the view is asked to choose. Rejection skips that
 * lookup. Both paths finish through the shared authRequest callback.
 */
package com.valdabex.zmkm.presenter;

import android.util.Log;

import com.valdabex.zmkm.api.bean.VisitorAbstractResponse;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.VisitorAbstractContract;
import com.valdabex.zmkm.model.VisitorAbstractModel;

import java.util.List;

public class VisitorAbstractPresenter extends BasePresenter<VisitorAbstractContract.VisitorAbstractView, VisitorAbstractContract.VisitorAbstractModel>
        implements VisitorAbstractContract.VisitorAbstractPresenter {

    /**
     * Starts one second in the past, so the first loadAbstractInfo call passes the throttle check
     * at once.
     */
    private long lastLoadTime = System.currentTimeMillis() - 1000;

    @Override
    protected VisitorAbstractContract.VisitorAbstractModel createModule() {
        return new VisitorAbstractModel();
    }

    @Override
    public void loadAbstractInfo() {
        // ignore calls repeated within one second
        if (System.currentTimeMillis() - lastLoadTime < 1000) {
            return;
        }
        // Set before the request is sent, so the throttle counts from when a load starts, not when
        // it finishes.
        lastLoadTime = System.currentTimeMillis();
        Log.e(TAG, "loadAbstractInfo: ");
        mModel.loadAbstractInfo(new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object object, int flag) {
                if (isViewAttach()) {
                    getView().onLoadAbstractSuccess((VisitorAbstractResponse) object);
                }
            }

            @Override
            public void onFailedLog(String msg, int flag) {
                if (isViewAttach()) {
                    getView().onLoadError(msg);
                }
            }
        });
    }

    @Override
    public void changeVisitorRequest(long recordId, boolean isPassed) {
        // A rejection needs no property, so null is sent and the property lookup is skipped.
        if (!isPassed) {
            mModel.changeVisitorRequest(recordId, null, isPassed, authRequest);
            return;
        }
        mModel.getHouseProperty(new CallBackAdapter(this) {
            @Override
            public void onFailedLog(String msg, int flag) {
                if (isViewAttach()) {
                    getView().onLoadError(msg);
                }
            }

            @Override
            public void onSuccess(Object object, int flag) {
                List<HouseProperty> properties = (List<HouseProperty>) object;
                // A null or empty list is reported to the view as an error message, and no request
                // is sent.
                if (properties == null || properties.size() == 0) {
                    if (isViewAttach()) {
                        getView().onLoadError("未获取到房产信息");
                    }
                } else if (properties.size() == 1) {
                    mModel.changeVisitorRequest(recordId, properties.get(0), isPassed, authRequest);
                } else {
                    if (isViewAttach()) {
                        // Nothing is sent here; the record id is passed along with the choices.
                        getView().loadSelectHouse(recordId, properties);
                    }
                }
            }
        });
    }

    /**
     * Reports the outcome of changeVisitorRequest for both the accept path and the reject path.
     */
    private Callback authRequest = new CallBackAdapter(this) {
        @Override
        public void onSuccess(Object object, int flag) {
            if (isViewAttach()) {
                getView().onAuthSuccess();
            }
        }

        @Override
        public void onFailedLog(String msg, int flag) {
            if (isViewAttach()) {
                getView().onLoadError(msg);
            }
        }
    };
}
