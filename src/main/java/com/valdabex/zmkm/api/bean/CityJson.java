package com.valdabex.zmkm.api.bean;

import java.util.List;

/**
 * The city list file: groups of city names under a heading letter.
 */
public class CityJson {
    private List<CityJsonItem> city;

    public List<CityJsonItem> getCity() {
        return city;
    }

    /**
     * One group: title is the heading letter and lists holds the city names under it.
     */
    public static class CityJsonItem {
        private String title;
        private List<String> lists;

        public String getTitle() {
            return title;
        }

        public List<String> getLists() {
            return lists;
        }
    }
}
