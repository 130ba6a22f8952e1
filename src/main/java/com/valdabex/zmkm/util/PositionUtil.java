/*
 * Reverses the GCJ-02 offset: transform adds the offset to a point, and gcj_To_Gps84 takes it away
 * again. The offset comes from two polynomial-plus-sine series in the point's distance from
 * longitude 105 and latitude 35, which transform turns from metres into degrees.
 */
package com.valdabex.zmkm.util;

/**
 * Converts GCJ-02 coordinates (as AMap reports them in China) back to WGS-84.
 */
public class PositionUtil {
    private static final double PI = Math.PI;
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * The GCJ-02 offset is computed at the given point and subtracted once, which is accurate to
     * a few metres.
     */
    public static Gps gcj_To_Gps84(double lat, double lon) {
        Gps shifted = transform(lat, lon);
        // lat * 2 - shifted equals lat minus the offset: if transform moves 30.000 to 30.002, the
        // result is 29.998.
        return new Gps(lat * 2 - shifted.getWgLat(), lon * 2 - shifted.getWgLon());
    }

    private static Gps transform(double lat, double lon) {
        // x and y are the offsets of the point from longitude 105 and latitude 35.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The series give offsets in metres; dividing by the north-south and east-west radii of
        // curvature at this latitude, built from A and EE, turns them into degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new Gps(lat + dLat, lon + dLon);
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
