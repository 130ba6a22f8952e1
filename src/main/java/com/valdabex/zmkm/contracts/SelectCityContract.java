package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.CityInfo;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

/**
 * Contract for loading cities under a parent region code.
 */
public class SelectCityContract {

    public interface SelectCityView extends IView {
        void onLoadCities(List<CityInfo> cityInfoList);

        void onLoadError(String msg);
    }

    public interface SelectCityPresenter {
        /**
         * The parent code selects which level of regions is returned.
         */
        void loadCities(String parentCode);
    }

    public interface SelectCityModel extends IModel {
        void loadCities(String parentCode, Callback callback);
    }
}
