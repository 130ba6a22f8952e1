/*
 * Reports how many cameras the device has, through android.hardware.Camera.
 */
package com.valdabex.chatdevice.Api.helper;

import android.hardware.Camera;

public class CameraHelper {

    public static int ValdabexCameraNumber() {
        return Camera.getNumberOfCameras();
    }
}
