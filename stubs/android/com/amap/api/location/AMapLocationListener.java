/*
 * Stand-in for the AMap (Gaode) location SDK, which no registry here serves: the listener that
 * receives each fix, or a fix carrying a non-zero error code.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
