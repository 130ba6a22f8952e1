/*
 * Converts bitmaps for transfer: scaleBitmap resizes by one factor on both axes, bitmapToBase64
 * compresses to JPEG at quality 90 and then encodes, and base64ToBitmap reverses that.
 */
package com.valdabex.zmkm.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap scaling and Base64 (JPEG) encoding for photos sent to and received from the backend.
 */
public class ImageUtil {
    private static final int JPEG_QUALITY = 90;

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Filtering smooths the result; a scale of 0.5 on an 800×600 bitmap gives 400×300.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * @param flags android.util.Base64 flags, e.g. Base64.NO_WRAP
     */
    public static String bitmapToBase64(Bitmap bitmap, int flags) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return Base64.encodeToString(out.toByteArray(), flags);
    }

    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not an image it can decode.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
