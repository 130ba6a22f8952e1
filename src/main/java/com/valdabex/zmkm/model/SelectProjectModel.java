/*
 * Passes each of the three project queries straight to ProjectLocationModelHelper, supplying the
 * model's mApi.
 */
package com.valdabex.zmkm.model;

import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.SelectProjectContract;

public class SelectProjectModel extends BaseModel implements SelectProjectContract.SelectProjectModel {

    @Override
    public void loadCityProjects(String city, String queryName, Callback callback) {
        ProjectLocationModelHelper.GetProjectsByQuery(mApi,city,queryName,callback);
    }

    @Override
    public void loadCityAllProjects(String city, Callback callback) {
        ProjectLocationModelHelper.GetAllProjectsOfCityName(mApi,city,callback);
    }
    @Override
    public void loadNearProjects(String city, double posX, double posY, Callback callback) {
        // The helper takes the position before the city, so the argument order differs from this
        // method's own.
        ProjectLocationModelHelper.GetLocateProjects(mApi,posX,posY,city,callback);
    }
}
