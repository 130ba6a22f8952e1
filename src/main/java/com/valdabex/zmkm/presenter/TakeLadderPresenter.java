/*
 * Fetches the common ladder list for a project and sends call requests, either a regular call or
 * an online one, passing each result to the view. The ladder request is started from an RxJava
 * IO-scheduler thread, while the two call methods invoke the model on the calling thread. Either
 * call reports callEmSuccess on success, but failures go to a separate view method for each call
 * type.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.bean.WeChatStaffCallEmRequest;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.TakeLadderContract;
import com.valdabex.zmkm.model.TakeLadderModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class TakeLadderPresenter extends BasePresenter<TakeLadderContract.FamilyView, TakeLadderContract.FamilyModel>
        implements TakeLadderContract.FamilyPresenter {

    @Override
    protected TakeLadderContract.FamilyModel createModule() {
        return new TakeLadderModel();
    }

    @Override
    public void getCommonLadder(long projectId) {
        // Observable.just(0) only serves to run the model call on Schedulers.io(), and the emitted
        // value is ignored.
        Observable.just(0).subscribeOn(Schedulers.io()).subscribe(i -> mModel.getCommonLadder(projectId, new CallBackAdapter() {
            @Override
            public void onSuccess(Object object, int flag) {
                if (isViewAttach()) {
                    getView().onLoadCommonLadderSuccess((List) object);
                }
            }

            // Only onError is overridden here, so failures reported through other callback methods
            // are left to CallBackAdapter.
            @Override
            public void onError(String msg, int flag) {
                if (isViewAttach()) {
                    getView().onLoadComminLadderDataFail(msg);
                }
            }
        }));
    }

    @Override
    public void callEm(WeChatStaffCallEmRequest weChatStaffCallEmRequest) {
        // Success is signalled through onSuccessLog rather than onSuccess. Each override calls
        // super first so the adapter's own handling runs before the view is notified.
        mModel.callEm(weChatStaffCallEmRequest, new CallBackAdapter() {
            @Override
            public void onSuccessLog(String msg, int flag) {
                super.onSuccessLog(msg, flag);
                if (getView() != null) {
                    getView().callEmSuccess();
                }
            }

            @Override
            public void onFailedLog(String msg, int flag) {
                super.onFailedLog(msg, flag);
                if (getView() != null) {
                    getView().callEmFail(msg);
                }
            }

            // Both the logged-failure path and the error path report to callEmFail with the same
            // message.
            @Override
            public void onError(String msg, int flag) {
                super.onError(msg, flag);
                if (getView() != null) {
                    getView().callEmFail(msg);
                }
            }
        });

    }

    @Override
    public void callEmOnLine(WeChatStaffCallEmRequest weChatStaffCallEmRequest) {
        // Mirrors callEm except that failures go to callEmOnLineFail, which lets the view tell the
        // two call types apart.
        mModel.callEmOnLine(weChatStaffCallEmRequest, new CallBackAdapter() {
            @Override
            public void onSuccessLog(String msg, int flag) {
                super.onSuccessLog(msg, flag);
                if (getView() != null) {
                    getView().callEmSuccess();
                }
            }

            @Override
            public void onFailedLog(String msg, int flag) {
                super.onFailedLog(msg, flag);
                if (getView() != null) {
                    getView().callEmOnLineFail(msg);
                }
            }

            @Override
            public void onError(String msg, int flag) {
                super.onError(msg, flag);
                if (getView() != null) {
                    getView().callEmOnLineFail(msg);
                }
            }
        });

    }

}
