/*
 * Loads project lists for a city through the model and hands them to the view through one shared
 * callback. A list can cover all projects, keyword matches or projects near a coordinate. Each
 * load method first stores its notShowE7 flag in a field, and the callback reads that field when
 * results arrive to decide whether to filter. The flag must therefore be set before the model
 * call.
 */
package com.valdabex.zmkm.presenter;

import android.text.TextUtils;

import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.SelectProjectContract;
import com.valdabex.zmkm.model.SelectProjectModel;

import java.util.ArrayList;
import java.util.List;

public class SelectProjectPresenter extends BasePresenter<SelectProjectContract.SelectProjectView, SelectProjectContract.SelectProjectModel>
        implements SelectProjectContract.SelectProjectPresenter {
    @Override
    protected SelectProjectContract.SelectProjectModel createModule() {
        return new SelectProjectModel();
    }

    /**
     * Read by projectCallback when results are delivered, so it holds the value passed by the most
     * recent load call.
     */
    private boolean notShowE7 = false;

    @Override
    public void loadProjects(String city, String keyword, boolean notShowE7) {
        this.notShowE7 = notShowE7;
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to loading
        // every project in the city.
        if (TextUtils.isEmpty(keyword)) {
            mModel.loadCityAllProjects(city, projectCallback);
        } else {
            mModel.loadCityProjects(city, keyword, projectCallback);
        }
    }

    @Override
    public void loadCityAllProjects(String city, boolean notShowE7) {
        this.notShowE7 = notShowE7;
        mModel.loadCityAllProjects(city, projectCallback);
    }

    /**
     * Shared by all three load methods. Results are passed on only while a view is attached, and
     * failures reported through onFailedLog go to onLoadError.
     */
    private final Callback projectCallback = new CallBackAdapter(this) {

        @Override
        public void onSuccess(Object object, int flag) {
            if (isViewAttach()) {
                if (notShowE7) {
                    // keep only projects without an E7 project number
                    List<ProjectSub> list = new ArrayList<>();
                    for (ProjectSub projectSub : (List<ProjectSub>) object) {
                        // For example, items whose E7 numbers are null, "" and "P1" give a list of
                        // two, since isEmpty is true for both null and "".
                        if (TextUtils.isEmpty(projectSub.getE7ProjectNo())) {
                            list.add(projectSub);
                        }
                    }
                    getView().onLoadProjectsSuccess(list);
                } else {
                    getView().onLoadProjectsSuccess((List<ProjectSub>) object);
                }
            }
        }

        @Override
        public void onFailedLog(String msg, int flag) {
            if (isViewAttach()) {
                getView().onLoadError(msg);
            }
        }
    };

    @Override
    public void loadNearProjects(String city, double longitude, double latitude, boolean notShowE7) {
        this.notShowE7 = notShowE7;
        mModel.loadNearProjects(city, longitude, latitude, projectCallback);
    }
}
