package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.CityInfo;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

/**
 * Contract for loading the grouped city list from a JSON string.
 */
public class SelectCityContract {

    public interface SelectCityView extends IView {
        void onLoadCities(List<CityInfo> cityInfoList);

        void onLoadError(String msg);
    }

    public interface SelectCityPresenter {
        /**
         * The JSON text holds every city, grouped under its header letter.
         */
        void loadCities(String json);
    }

    public interface SelectCityModel extends IModel {
        void loadCities(String json, Callback callback);
    }
}
