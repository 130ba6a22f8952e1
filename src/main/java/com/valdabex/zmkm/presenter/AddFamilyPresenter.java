/*
 * Presenter for adding family members or tenants: it loads the authorised projects and the user's
 * houses, submits add requests, and forwards each model result to the attached view. Every
 * callback checks isViewAttach first, because a reply can arrive after the screen has detached and
 * there is then no view to update. Both add paths report through addFamilySuccess. Server refusals
 * always go to onLoadError with their code, and thrown errors go there too wherever onError is
 * overridden.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.api.bean.AddTenantRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffBatchAddRequest;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.AddFamilyAndTenantContract;
import com.valdabex.zmkm.model.AddFamilyModel;
import com.valdabex.zmkm.util.SPUtils;

import java.util.List;

/***
 * 添加家人Presenter
 */
public class AddFamilyPresenter extends BasePresenter<AddFamilyAndTenantContract.AddFamilyView, AddFamilyAndTenantContract.AddFamilyModel>
        implements AddFamilyAndTenantContract.AddFamilyPresenter {
    /**
     * Factory for the model behind mModel; each request in this presenter is delegated to it.
     */
    @Override
    protected AddFamilyAndTenantContract.AddFamilyModel createModule() {
        return new AddFamilyModel();
    }

    @Override
    public void loadAuthProjects() {
        mModel.loadAuthProjects(new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object data, int code) {
                if (isViewAttach()) {
                    // Raw cast, so the list's element type is whatever the model delivered.
                    getView().onLoadAuthProjects((List) data);
                }
            }

            @Override
            public void onFailedLog(String msg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(msg, code);
                }
            }
        });
    }

    @Override
    public void addFamily(WeChatStaffBatchAddRequest request) {
        // Only success and server failure are handled here; a thrown error falls to
        // CallBackAdapter's own onError.
        mModel.addFamily(request, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object data, int code) {
                if (isViewAttach()) {
                    getView().addFamilySuccess();
                }
            }

            @Override
            public void onFailedLog(String msg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(msg, code);
                }
            }
        });
    }

    @Override
    public void addTenant(AddTenantRequest request) {
        mModel.addTenant(request, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object data, int code) {
                if (isViewAttach()) {
                    // A tenant add fires the same success callback as a family add, so the view
                    // cannot tell the two apart by callback.
                    getView().addFamilySuccess();
                }
            }

            @Override
            public void onFailedLog(String msg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(msg, code);
                }
            }

            // Unlike loadAuthProjects and addFamily, this path also routes thrown errors to the
            // view.
            @Override
            public void onError(String msg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(msg, code);
                }
            }
        });
    }

    @Override
    public void loadHouses() {
        // When nothing is stored, phone defaults to an empty string and staff id to 0, and both
        // are still put into the request.
        String phone = (String) SPUtils.get("USER_PHONE", "");
        long staffId = (Long) SPUtils.get("USER_STAFF_AUTO_ID", 0L);
        WeChatStaffBaseRequest request = new WeChatStaffBaseRequest();
        request.setMobile(phone);
        request.setStaffAutoId(staffId);
        mModel.loadHouses(request, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object data, int code) {
                if (isViewAttach()) {
                    getView().onLoadHouses((List) data);
                }
            }

            @Override
            public void onFailedLog(String msg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(msg, code);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(msg, code);
                }
            }
        });
    }


}
