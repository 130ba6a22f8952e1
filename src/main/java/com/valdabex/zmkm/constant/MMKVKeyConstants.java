/*
 * Key names for values kept in the MMKV key-value store: an owner flag, the selected project and
 * doors, grants, city project lists and the last known coordinates. Each value is spelled like its
 * field name.
 */
package com.valdabex.zmkm.constant;

public class MMKVKeyConstants {

    /**
     * 是否业主
     */
    public static final String ISOwner = "ISOwner";
    /*
     * 当前项目
     */
    public static final String SelectedProject = "SelectedProject";

    /*
     * 常用门
     */
    public static final String CommonDoors = "CommonDoors";

    /**
     * 所有的权限信息
     */
    public static final String ALLGrants = "ALLGrants";

    /**
     * 当前选中的项目概况
     */
    public static final String CurrentProject = "CurrentProject";

    /**
     * 当前选中的门（设备）
     */
    public static final String NowSelectedDoor = "NowSelectedDoor";
    /**
     * 当前选中的门（联动）
     */
    public static final String NowSelectedLadder = "NowSelectedLadder";
    /**
     * 当前选中的所有城市的项目
     */
    public static final String CityRegionList = "CityRegionList";

    /**
     * 当前所在位置
     */
    public static final String Latitude = "Latitude";

    /**
     * Kept under its own key separate from Latitude, so both must be read to rebuild a position.
     */
    public static final String Longitude = "Longitude";

}
