/*
 * Callback contract through which camera code reports an opened camera with its display
 * orientation and mirroring, each preview frame, closing, errors and configuration changes.
 */
package com.valdabex.chatdevice.utils.camera;

import android.hardware.Camera;

public interface CameraListener {
    void onCameraOpened(final Camera camera, final int displayOrientation, final int mirror, final boolean isMirror);

    void onPreview(final byte[] data, final Camera camera);

    void onCameraClosed();

    void onCameraError(final Exception e);

    void onCameraConfigurationChanged(final int cameraID, final int displayOrientation);
}
