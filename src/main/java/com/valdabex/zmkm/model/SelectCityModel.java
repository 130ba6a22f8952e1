/*
 * Parses a city JSON string with Gson into one flat list for a grouped list view. Each group adds
 * a header CityInfo of type 0, followed by one CityInfo of type 1 for each city in the group.
 * Every entry's fchar holds its group title.
 */
package com.valdabex.zmkm.model;

import com.valdabex.zmkm.api.bean.CityInfo;
import com.valdabex.zmkm.api.bean.CityJson;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.SelectCityContract;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SelectCityModel extends BaseModel implements SelectCityContract.SelectCityModel {
    /**
     * A single Gson instance is kept per model and reused across calls.
     */
    Gson gson = new Gson();

    @Override
    public void loadCities(String json, Callback callback) {
        List<Object> dataList = new ArrayList<>();
        // When Gson yields null, no entries are added and the callback still gets an empty list.
        CityJson cityJsonBean = gson.fromJson(json, CityJson.class);
        if (cityJsonBean != null) {
            for (CityJson.CityJsonItem cityJson : cityJsonBean.getCity()) {
                String headTitle = cityJson.getTitle();
                CityInfo cityInfo = new CityInfo();
                cityInfo.setType(0);
                cityInfo.setName(headTitle);
                // For the header, the title serves as both its name and its fchar.
                cityInfo.setFchar(headTitle);
                dataList.add(cityInfo);
                List<String> cityJsonList = cityJson.getLists();
                for (String city : cityJsonList) {
                    CityInfo cityInfoNew = new CityInfo();
                    cityInfoNew.setType(1);
                    cityInfoNew.setName(city);
                    // Setting fchar to the group title ties each city row to its header. For
                    // example, group "A" with cities "X" and "Y" yields header A, then X, then Y,
                    // each with fchar "A".
                    cityInfoNew.setFchar(headTitle);
                    dataList.add(cityInfoNew);
                }
            }
        }
        // The callback is called synchronously on the caller's thread, since no network call is
        // made.
        callback.onSuccess(dataList, 0);
    }
}
