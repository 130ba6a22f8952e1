/*
 * An immutable latitude and longitude pair in degrees, produced by the conversion in PositionUtil.
 */
package com.valdabex.zmkm.util;

/**
 * A WGS-84 position.
 */
public class Gps {
    private final double wgLat;
    private final double wgLon;

    public Gps(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }
}
