/*
 * Drives the staff screen for authorising visitors: it loads pending and handled requests page by
 * page and records an approve or reject decision. Approval first fetches the staff member's house
 * properties, because an approved request is sent with one house, while rejection goes straight to
 * the model. Both decision outcomes share the authRequest callback, which asks the view to reload
 * on success. When several houses exist, the choice is handed to the view instead of being made
 * here.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.AuthVisitorContract;
import com.valdabex.zmkm.model.AuthVisitorModel;

import java.util.List;

/***
 * 授权访客Presenter
 */
public class AuthVisitorPersenter extends BasePresenter<AuthVisitorContract.AuthVisitorView, AuthVisitorContract.AuthVisitorModel>
        implements AuthVisitorContract.AuthVisitorPresenter {
    @Override
    protected AuthVisitorContract.AuthVisitorModel createModule() {
        return new AuthVisitorModel();
    }

    /**
     * Created once with the presenter and reused for every rejection and every single-house
     * approval.
     */
    private CallBackAdapter authRequest = new CallBackAdapter(this) {
        @Override
        public void onSuccess(Object data, int code) {
            if (isViewAttach()) {
                getView().reload();
            }
        }

        @Override
        public void onFailedLog(String msg, int code) {
            if (isViewAttach()) {
                getView().onLoadError(msg);
            }
        }
    };

    @Override
    public void loadAuthVisitorDataTodo(int page) {
        mModel.loadAuthVisitorTodo(page, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object data, int code) {
                if (isViewAttach()) {
                    // code is forwarded alongside the list, in the same way as for the handled
                    // list below.
                    getView().onLoadAuthVisitorTodoSuccess((List<VisitorRequestRecord>) data, code);
                }
            }

            @Override
            public void onFailedLog(String msg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(msg);
                }
            }
        });
    }

    @Override
    public void loadAuthVisitorDataDone(int page) {
        mModel.loadAuthVisitorDone(page, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object data, int code) {
                if (isViewAttach()) {
                    getView().onLoadAuthVisitorDoneSuccess((List<VisitorRequestRecord>) data, code);
                }
            }

            @Override
            public void onFailedLog(String msg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(msg);
                }
            }
        });
    }

    @Override
    public void changeVisitorRequest(VisitorRequestRecord record, boolean isPass) {
        if (!isPass) {
            // A rejection needs no house, so null is passed in its place.
            mModel.changeVisitorRequest(record, null, isPass, authRequest);
            return;
        }
        mModel.getHouseProperty(new CallBackAdapter(this) {
            @Override
            public void onFailedLog(String msg, int code) {
                if (isViewAttach()) {
                    getView().onLoadError(msg);
                }
            }

            @Override
            public void onSuccess(Object data, int code) {
                List<Project> projectProperties = (List<Project>) data;
                // A null or empty list leaves no house to attach, so the approval is abandoned
                // with an error message and nothing is sent.
                if (projectProperties != null && projectProperties.size() != 0) {
                    // Example: with one project the approval is sent straight away; with three, no
                    // request is sent and the view receives all three to choose from.
                    if (projectProperties.size() == 1) {
                        // No isViewAttach check here because this sends a request rather than
                        // updating the view; authRequest guards its own view calls.
                        mModel.changeVisitorRequest(record, projectProperties.get(0), true, authRequest);
                    } else {
                        if (isViewAttach()) {
                            getView().loadSelectHouse(record, projectProperties);
                        }
                    }
                } else {
                    if (isViewAttach()) {
                        getView().onLoadError("未获取到房产信息");
                    }
                }
            }
        });


    }
}
