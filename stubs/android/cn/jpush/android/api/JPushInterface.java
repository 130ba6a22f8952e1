/*
 * Stand-in for JPush / JCore (cn.jpush.android), which no registry here serves: init registers the app
 * and hands out a registration id made from the package name; before init the id is empty.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class JPushInterface {
    private static String registrationID = "";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        String source = "jpush:" + context.getPackageName();
        // The id is set at once here. Real JPush gets it from its server after registering.
        registrationID = UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public static String getRegistrationID(Context context) {
        return registrationID;
    }
}
