/*
 * Reads a photo's EXIF orientation as a rotation angle and applies an angle to a bitmap; passing
 * readPictureDegree's result to rotaingImageView turns the photo upright.
 */
package com.valdabex.zmkm.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a photo's EXIF orientation and turns a bitmap upright.
 */
public class PictureUtil {
    private static final String TAG = "PictureUtil";

    public static int readPictureDegree(String path) {
        try {
            return toDegree(new ExifInterface(path));
        } catch (IOException e) {
            Log.e(TAG, "readPictureDegree: " + e);
            // An unreadable file gives 0, so the picture is left as it is.
            return 0;
        }
    }

    public static int readPictureDegree(InputStream inputStream) {
        try {
            return toDegree(new ExifInterface(inputStream));
        } catch (IOException e) {
            Log.e(TAG, "readPictureDegree: " + e);
            return 0;
        } finally {
            // The stream is closed here in every case, so callers must not reuse it.
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e(TAG, "readPictureDegree close: " + e);
            }
        }
    }

    private static int toDegree(ExifInterface exif) {
        // An absent tag counts as normal; flipped and transposed orientations also fall to 0, so
        // mirrored images are not corrected.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // createBitmap fits the bounds to the rotated image, so 90 degrees on a 400×300 bitmap
        // gives 300×400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
