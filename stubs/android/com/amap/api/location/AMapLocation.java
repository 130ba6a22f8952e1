/*
 * Stand-in for the AMap (Gaode) location SDK, which no registry here serves: a fix taken from
 * Android's LocationManager (WGS84), with its city and address; a non-zero error code when there
 * is no fix.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String address;
    private String city;
    private String coordType = "WGS84";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * This is always WGS84 here. AMap reports GCJ02 for fixes inside mainland China.
     */
    public String getCoordType() {
        return coordType;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", city=" + city + ", address=" + address
                + ", " + super.toString() + "}";
    }
}
