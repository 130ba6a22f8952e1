/*
 * Resolves a city name to a city code, then runs one of three project queries with that code: a
 * search by project name, a nearest-project search by position, or a fetch of all projects
 * filtered by code prefix. The city list is read from MMKV under "CityRegionList". When that entry
 * is missing or holds no regions, the list is fetched with GetSecondRegionList and written back to
 * MMKV first. Each name-based entry point hands off to its by-code counterpart, which callers can
 * also use directly when they already hold a code. Each outcome reaches the Callback: onSuccess
 * with data, onFailedLog for an unsuccessful server result or an unknown city, and onError for
 * thrown errors.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.CommonService;
import com.valdabex.zmkm.api.bean.ApiResult;
import com.valdabex.zmkm.api.bean.CityRegionList;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.api.bean.WeChatStaffProjectSearchRequest;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.callback.Callback;
import com.tencent.mmkv.MMKV;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProjectLocationModelHelper {

    private static final String TAG = "ProjectLocation";
    /**
     * Prefix of the failure message sent when a city has no code; the city name is appended and
     * the code passed along is -1.
     */
    private static final String NO_CITY_CODE = "未找到匹配的城市: ";

    /**
     * 根据城市,如"西安",或区 如"金融城"地区获取项目列表
     */
    public static void GetProjectsByQuery(CommonService api, String city, String queryName, Callback callback) {
        // Any exception while reading the cache or looking up the code reaches the callback's
        // onError.
        try {
            // The synchronous part runs inside this try, so a failing MMKV read or lookup reaches
            // onError rather than the caller.
            MMKV mmkv = MMKV.defaultMMKV();
            CityRegionList cityRegionList = mmkv.decodeParcelable("CityRegionList", CityRegionList.class);
            // A cached list with zero regions counts as missing, so an empty list is never used
            // for lookups and the server is asked again.
            boolean hasNoData = cityRegionList == null || cityRegionList.getRegions().size() <= 0;
            if (hasNoData) {
                // Only the io scheduler is set and no observeOn is applied, so the callback runs
                // on whatever thread the stream emits on, not the caller's thread.
                api.GetSecondRegionList()
                        .subscribeOn(Schedulers.io())
                        .subscribe(apiResult -> {
                            if (!apiResult.isSuccess()) {
                                Log.e(TAG, "GetSecondRegionList: " + apiResult.getMessage());
                                callback.onFailedLog(apiResult.getMessage(), apiResult.getCode());
                                return;
                            }
                            CityRegionList regionList = new CityRegionList(apiResult.getData());
                            // The fetched list is cached before the lookup, so a later call takes
                            // the cached path even if this city turns out to have no code.
                            mmkv.encode("CityRegionList", regionList);
                            String cityCode = regionList.getCityCode(city);
                            // When the city has no code, the callback hears of it as a failure.
                            if (cityCode != null) {
                                GetProjectsByCodeAndQuery(api,cityCode,queryName,callback);
                            } else {
                                callback.onFailedLog(NO_CITY_CODE + city, -1);
                            }
                        }, throwable -> {
                            Log.e(TAG, "GetSecondRegionList: " + throwable);
                            callback.onError(throwable.toString(), -1);
                        });
                // Returning here keeps the cached-list path below from running, since the fetched
                // list is only known once the async result arrives.
                return;
            }
            String cityCode = cityRegionList.getCityCode(city);
            // An unknown city ends the request as a failure.
            if (cityCode == null) {
                Log.e(TAG, "定位的城市未找到匹配的code: " + city);
                callback.onFailedLog(NO_CITY_CODE + city, -1);
                return;
            }
            GetProjectsByCodeAndQuery(api,cityCode,queryName,callback);
        } catch (Exception e) {
            Log.e(TAG, "locateProject: " + e);
            callback.onError(e.toString(), -1);
        }
    }

    /**
     * Searches projects in one city by name. A failed result reaches onFailedLog and a thrown
     * error onError.
     */
    public static void GetProjectsByCodeAndQuery(CommonService api, String cityCode, String queryName, Callback callback) {
        // Only the city code and the project name are set on the request; on success the server's
        // data is handed over unchanged with code 0.
        WeChatStaffProjectSearchRequest request = new WeChatStaffProjectSearchRequest();
        request.setCity(cityCode); //请求城市
        request.setProName(queryName);
        api.StaffSearchProject(request)
                .subscribeOn(Schedulers.io())
                .subscribe(apiResult -> {
                    if (!apiResult.isSuccess()) {
                        Log.e(TAG, "loadCityProjects: " + apiResult.getMessage() + " code:" + apiResult.getCode());
                        callback.onFailedLog(apiResult.getMessage(), apiResult.getCode());
                        return;
                    }
                    callback.onSuccess(apiResult.getData(), 0);
                }, throwable -> {
                    Log.e(TAG, "loadCityProjects: " + throwable);
                    callback.onError(throwable.toString(), -1);
                });
    }

    /**
     * 获取距离最近的楼盘<br/>
     * posX        经度
     * posY        纬度
     * City        当前城市
     */
    public static void GetLocateProjects(CommonService api, double posX, double posY, String city, Callback callback) {
        // Follows the same cache-or-fetch lookup as GetProjectsByQuery, then hands the position
        // and the resolved code to GetLocateProjectsByCode.
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            CityRegionList cityRegionList = mmkv.decodeParcelable("CityRegionList", CityRegionList.class);
            boolean hasNoData = cityRegionList == null || cityRegionList.getRegions().size() <= 0;
            // As in the name search, a null or empty cached list sends the request to
            // GetSecondRegionList and the result is cached before the lookup.
            if (hasNoData) {
                api.GetSecondRegionList()
                        .subscribeOn(Schedulers.io())
                        .subscribe(apiResult -> {
                            if (!apiResult.isSuccess()) {
                                Log.e(TAG, "GetSecondRegionList: " + apiResult.getMessage());
                                callback.onFailedLog(apiResult.getMessage(), apiResult.getCode());
                                return;
                            }
                            CityRegionList regionList = new CityRegionList(apiResult.getData());
                            mmkv.encode("CityRegionList", regionList);
                            String cityCode = regionList.getCityCode(city);
                            if (cityCode != null) {
                                GetLocateProjectsByCode(api,posX,posY,cityCode,callback);
                            } else {
                                callback.onFailedLog(NO_CITY_CODE + city, -1);
                            }
                        }, throwable -> {
                            Log.e(TAG, "GetSecondRegionList: " + throwable);
                            callback.onError(throwable.toString(), -1);
                        });
                return;
            }
            String cityCode = cityRegionList.getCityCode(city);
            if (cityCode == null) {
                Log.e(TAG, "定位的城市未找到匹配的code: " + city);
                callback.onFailedLog(NO_CITY_CODE + city, -1);
                return;
            }
            GetLocateProjectsByCode(api,posX,posY,cityCode,callback);
        } catch (Exception e) {
            Log.e(TAG, "locateProject: " + e);
            callback.onError(e.toString(), -1);
        }
    }



    /**
     * Sends the position with the city code. A failed result reaches onFailedLog and a thrown
     * error onError.
     */
    public static void GetLocateProjectsByCode(CommonService api, double posX, double posY, String cityCode, Callback callback) {
        Log.i(TAG, "GetProjectLocateByCode() called with: positionX = [" + posX + "], positionY = [" + posY + "], cityCode = [" + cityCode + "], " +
                "callback = [" + callback + "]");
        // The request carries the city code and both coordinates; StaffNearProject's ProjectSub
        // list goes to onSuccess as returned.
        WeChatStaffProjectSearchRequest request = new WeChatStaffProjectSearchRequest();
        request.setCity(cityCode); //请求城市
        request.setPositionX(posX);
        request.setPositionY(posY);
        api.StaffNearProject(request)
                .subscribeOn(Schedulers.io())
                .subscribe(apiResult -> {
                    if (!apiResult.isSuccess()) {
                        callback.onFailedLog(apiResult.getMessage(),apiResult.getCode());
                        return;
                    }
                    List<ProjectSub> projects = apiResult.getData();
                    Log.e(TAG, "locateProject: " + projects);
                    callback.onSuccess(projects, 0);
                }, throwable -> {
                    Log.e(TAG, "StaffNearProject: " + throwable);
                    callback.onError(throwable.toString(), -1);
                });
    }

    /**
     * 获取所有楼盘列表(该城市所有楼盘)
     * city 当前城市
     */
    public static void GetAllProjectsOfCityName(CommonService api, String city, Callback callback) {
        // Same lookup shape again, ending in GetAllProjectsOfCityCode once the city has a code.
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            CityRegionList cityRegionList = mmkv.decodeParcelable("CityRegionList", CityRegionList.class);
            boolean hasNoData = cityRegionList == null || cityRegionList.getRegions().size() <= 0;
            if (hasNoData) {
                api.GetSecondRegionList()
                        .subscribeOn(Schedulers.io())
                        .subscribe(apiResult -> {
                            if (!apiResult.isSuccess()) {
                                Log.e(TAG, "GetSecondRegionList: " + apiResult.getMessage());
                                callback.onFailedLog(apiResult.getMessage(), apiResult.getCode());
                                return;
                            }
                            CityRegionList regionList = new CityRegionList(apiResult.getData());
                            mmkv.encode("CityRegionList", regionList);
                            String cityCode = regionList.getCityCode(city);
                            if (cityCode != null) {
                                GetAllProjectsOfCityCode(api,cityCode,callback);
                            } else {
                                callback.onFailedLog(NO_CITY_CODE + city, -1);
                            }
                        }, throwable -> {
                            Log.e(TAG, "GetSecondRegionList: " + throwable);
                            callback.onError(throwable.toString(), -1);
                        });
                return;
            }
            String cityCode = cityRegionList.getCityCode(city);
            if (cityCode == null) {
                Log.e(TAG, "定位的城市未找到匹配的code: " + city);
                callback.onFailedLog(NO_CITY_CODE + city, -1);
                return;
            }
            GetAllProjectsOfCityCode(api,cityCode,callback);
        } catch (Exception e) {
            Log.e(TAG, "GetAllProjectsOfCityName: " + e);
            callback.onError(e.toString(), -1);
        }
    }

    /**
     * 按城市code[四位代码] 获取对应城市所有地产项目
     */
    public static void GetAllProjectsOfCityCode(CommonService api, String cityCode, Callback callback) {
        // StaffSearchAllProject takes no city, so the filtering by city happens below, on the full
        // list the server returns.
        api.StaffSearchAllProject()
                .subscribeOn(Schedulers.io())
                .subscribe(apiResult -> {
                    if (!apiResult.isSuccess()) {
                        Log.e(TAG, "StaffSearchAllProject: " + apiResult.getMessage() + " code:" + apiResult.getCode());
                        callback.onFailedLog(apiResult.getMessage(), apiResult.getCode());
                        return;
                    }
                    List<ProjectSub> stProjectList = new ArrayList<>(); //所有楼盘
                    // Codes longer than four characters are cut to their first four and matched as
                    // a prefix. For example, "123456" becomes "1234", so a project whose region
                    // code is "123499" is kept and one with "124500" is dropped. Codes of four
                    // characters or fewer are used whole.
                    String prefixCityCode = cityCode;
                    if (cityCode!=null && cityCode.length() > 4) {
                        prefixCityCode = cityCode.substring(0, 4);
                    }
                    Log.e(TAG, "GetAllProjectsOfCityCode: " + prefixCityCode);
                    for (Project project : apiResult.getData()) {
                        // Projects with no region code can't be matched and are skipped.
                        if (project.getRegionCide() == null) {
                            continue;
                        }
                        if (!project.getRegionCide().startsWith(prefixCityCode)) {
                            continue;
                        }
                        // Only the project number, name and E7 project number are copied into the
                        // ProjectSub; any other Project fields are not carried over.
                        ProjectSub projectSub = new ProjectSub();
                        projectSub.setProjectNo(project.getProjectNo());
                        projectSub.setName(project.getName());
                        projectSub.setE7ProjectNo(project.getE7ProjectNo());
                        stProjectList.add(projectSub);
                    }
                    Log.e(TAG, "GetAllProjectsOfCityCode: " + stProjectList.size());
                    // An empty list, when no project matched, is still reported as success.
                    callback.onSuccess(stProjectList, 0);
                }, throwable -> {
                    Log.e(TAG, "StaffSearchAllProject: " + throwable);
                    callback.onError(throwable.toString(), -1);
                });
    }

}
