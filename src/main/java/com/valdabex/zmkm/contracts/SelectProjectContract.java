/*
 * Declares the interfaces for three kinds of project search: by city and keyword, all projects in
 * a city, or projects near a coordinate. Each presenter method has a matching model method that
 * takes a Callback. Results reach the view as a ProjectSub list or as an error message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class SelectProjectContract {
    public interface SelectProjectView extends IView {
        void onLoadProjectsSuccess(List<ProjectSub> projectList);

        void onLoadError(String msg);
    }

    public interface SelectProjectPresenter {
        /**
         * notShowE7 drops projects that have an E7 project number; the model methods take no such
         * flag.
         */
        void loadProjects(String city, String keyword, boolean notShowE7);
        void loadCityAllProjects(String city, boolean notShowE7);
        /**
         * Longitude comes before latitude here and in the model method, so swapped arguments would
         * still compile and search the wrong place.
         */
        void loadNearProjects(String city, double longitude, double latitude, boolean notShowE7);
    }

    public interface SelectProjectModel extends IModel {
        //获取城市下的所有小区信息
        void loadCityAllProjects(String city, Callback callback);

        //根据城市编码和行政区域编码获取小区信息
        void loadCityProjects(String city, String keyword, Callback callback);

        //根据【经度，纬度】获取小区信息
        void loadNearProjects(String city, double longitude, double latitude, Callback callback);

    }
}
