package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

/**
 * Contract for loading projects by city, city and area, or location.
 */
public class SelectProjectContract {
    public interface SelectProjectView extends IView {
        void onLoadProjectsSuccess(List<ProjectSub> projectList);

        void onLoadError(String msg);
    }

    public interface SelectProjectPresenter {
        /**
         * showLoading lets callers refresh without a loading indicator; the model methods take no
         * such flag.
         */
        void loadProjects(String cityCode, String areaCode, boolean showLoading);
        void loadCityAllProjects(String cityCode, boolean showLoading);
        void loadNearProjects(String cityCode, double latitude, double longitude, boolean showLoading);
    }

    public interface SelectProjectModel extends IModel {
        //获取城市下的所有小区信息
        void loadCityAllProjects(String cityCode, Callback callback);

        //根据城市编码和行政区域编码获取小区信息
        void loadCityProjects(String cityCode, String areaCode, Callback callback);

        //根据【纬度，经度】获取小区信息
        void loadNearProjects(String cityCode, double latitude, double longitude, Callback callback);

    }
}
