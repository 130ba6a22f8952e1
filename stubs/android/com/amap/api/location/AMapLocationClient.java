/*
 * Stand-in for the AMap (Gaode) location SDK, which no registry here serves: takes its fixes
 * from Android's LocationManager (last known GPS/network fix, then updates from both) and hands
 * them to the listener on the main thread; with no fix it reports an error code. City and address
 * come from Android's Geocoder, or, when it has no answer, from the fix's "city"/"address" extras.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private static final String TAG = "AMapLocationClient";
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(toAMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        Location lastKnown = null;
        List<String> providers = locationManager.getAllProviders();
        for (String provider : PROVIDERS) {
            if (!providers.contains(provider)) {
                continue;
            }
            if (lastKnown == null) {
                lastKnown = locationManager.getLastKnownLocation(provider);
            }
            locationManager.requestLocationUpdates(provider, 2000, 0, updates, Looper.getMainLooper());
        }
        AMapLocation first;
        if (lastKnown != null) {
            first = toAMapLocation(lastKnown);
        } else {
            first = new AMapLocation("");
            first.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        }
        handler.post(() -> deliver(first));
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(AMapLocation location) {
        if (started && listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private AMapLocation toAMapLocation(Location location) {
        AMapLocation result = new AMapLocation(location);
        try {
            // City and address come from Android's Geocoder, called synchronously on the thread
            // that delivers the fix, here the main thread. The AMap SDK gets them from its own
            // reverse geocoding.
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                result.setCity(addresses.get(0).getLocality());
                result.setAddress(addresses.get(0).getAddressLine(0));
                return result;
            }
        } catch (IOException e) {
            Log.e(TAG, "geocode failed: " + e);
        }
        Bundle extras = location.getExtras();
        if (extras != null) {
            result.setCity(extras.getString("city"));
            result.setAddress(extras.getString("address"));
        }
        return result;
    }
}
