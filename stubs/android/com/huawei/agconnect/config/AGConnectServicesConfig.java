/*
 * Stand-in for Huawei HMS Push / AGConnect, which no registry here serves: the app's AGConnect
 * configuration; with no agconnect-services.json here, a value is made from the package name
 * and the path asked for.
 */
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    private final String packageName;

    private AGConnectServicesConfig(String packageName) {
        this.packageName = packageName;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig(context.getPackageName());
    }

    public String getString(String path) {
        return packageName + "/" + path;
    }
}
