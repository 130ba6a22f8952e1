/*
 * Wraps a list of CityRegion objects and looks up a region Id from a city name. The constructor
 * and setter store the list as given, without copying, and the list is written and read as a typed
 * list through CityRegion.CREATOR.
 */
package com.valdabex.zmkm.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityRegionList implements Parcelable {

    private List<CityRegion> regions;

    public CityRegionList(List<CityRegion> regions) {
        this.regions = regions;
    }

    /**
     * Scans in list order and returns the Id of the first region whose Name or Sname equals city,
     * or null if none match. With the sample region Id 1, Name 中国, Sname 首页, both
     * getCityCode("中国") and getCityCode("首页") return "1". A null regions list throws
     * NullPointerException.
     */
    public String getCityCode(String city) {
        for (CityRegion regionInfo : regions) {
            // Regions with a null Name are skipped. A null Sname only fails to match.
            if (regionInfo.getName() == null) {
                continue;
            }
            if (regionInfo.getName().equals(city) || (regionInfo.getSname() != null && regionInfo.getSname().equals(city))) {
                return regionInfo.getId();
            }
        }
        return null;
    }

    protected CityRegionList(Parcel in) {
        regions = in.createTypedArrayList(CityRegion.CREATOR);
    }

    public static final Creator<CityRegionList> CREATOR = new Creator<CityRegionList>() {
        @Override
        public CityRegionList createFromParcel(Parcel in) {
            return new CityRegionList(in);
        }

        @Override
        public CityRegionList[] newArray(int size) {
            return new CityRegionList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(regions);
    }

    public List<CityRegion> getRegions() {
        return regions;
    }

    public void setRegions(List<CityRegion> regions) {
        this.regions = regions;
    }
}
