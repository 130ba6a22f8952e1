/*
 * Presenter for the keys screen. It loads the user's keys, the staff keys and a key's project
 * details through MyKeyModel, all on the calling thread. Every callback here overrides onError
 * rather than onFailedLog. The key lists share onLoadError for failures, while project info has
 * its own error method. Each result is forwarded only while the view is attached.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.api.bean.MyKeyResponseBean;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.MyKeyContract;
import com.valdabex.zmkm.model.MyKeyModel;

import java.util.List;

public class MyKeyPersenter extends BasePresenter<MyKeyContract.MyKeyView, MyKeyContract.MyKeyModel>
        implements MyKeyContract.MyKeyPresenter {

    @Override
    protected MyKeyContract.MyKeyModel createModule() {
        return new MyKeyModel();
    }


    /**
     * 加载钥匙列表
     *
     * @param phone         手机号
     * @param state         状态
     */
    @Override
    public void loadKeyList(String phone, int state) {
        // phone and state go to the model unchanged; this presenter does not check them.
        mModel.getMyKeys(phone,state, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()) {
                    // This unchecked cast trusts the model to return MyKeyResponseBean items; a
                    // wrong element type would only fail later, where the view reads the list.
                    getView().onLoadkeysSuccess((List<MyKeyResponseBean>) result);
                }
            }

            @Override
            public void onError(String errMsg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(errMsg);
                }
            }
        });
    }

    /**
     * 加载员工钥匙列表
     *
     */
    @Override
    public void loadStaffKeyList() {
        // Takes no arguments; the model decides whose staff keys to fetch.
        mModel.getMyStaffKeys( new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()) {
                    getView().onLoadStaffkeysSuccess((List) result);
                }
            }

            @Override
            public void onError(String errMsg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(errMsg);
                }
            }
        });
    }


    /**
     * 加载项目信息
     *
     * @param bean
     */
    @Override
    public void loadProjectInfo(MyKeyResponseBean bean) {
        // The chosen key bean is passed through as it is, and the result is cast to ProjectSub.
        mModel.loadProjectInfo(bean, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()) {
                    getView().onLoadPrijectInfoSuccess((ProjectSub) result);
                }
            }

            @Override
            public void onError(String errMsg, int code) {
                if (isViewAttach()) {
                    // Project info failures go to their own view method, so the screen can handle
                    // them apart from list errors.
                    getView().onLoadPrijectInfoError(errMsg);
                }
            }
        });
    }
}
