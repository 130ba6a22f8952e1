package com.valdabex.zmkm.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the locally made door and lift codes and draws QR bitmaps.
 * QR texts are comma-separated fields. Bluetooth frames are hex text:
 * A5, command, data length, data, XOR of the data bytes, 5A; the phone travels as its digits after
 * the first two, as 4 bytes.
 */
public class QrCodeUtil {
    private static final String TAG = "QrCodeUtil";
    private static final String FRAME_HEAD = "A5";
    private static final String FRAME_TAIL = "5A";
    private static final String CMD_LIFT = "02";
    private static final Pattern INT_PATTERN = Pattern.compile("-?\\d+");

    /**
     * SimpleDateFormat is not thread-safe. This shared instance must be used by one thread at a
     * time.
     */
    public static final SimpleDateFormat stdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Door code: mobile, expiry time (stdFormatter) and a one-off token.
     */
    public static String generateCodeString(String mobile, String time, String token) {
        // Fields are joined without escaping, so none of them may contain a comma.
        return mobile + "," + time + "," + token;
    }

    /**
     * Lift code: mobile, floor, validity start and end, and a one-off token.
     */
    public static String generateEmCodeData(String mobile, String floor, String beginDate, String endDate, String token) {
        return mobile + "," + floor + "," + beginDate + "," + endDate + "," + token;
    }

    /**
     * Lift frame: A5 02 05, phone (4 bytes), floor (1 byte), XOR, 5A; "" when the phone or floor
     * cannot be encoded.
     */
    public static String generateEmBlueToothData(String mobile, String floor) {
        try {
            // Drops the first two digits and reads the rest as a decimal int: "13812345678" gives
            // 812345678, which is "306B694E". Non-digits, or a value over Integer.MAX_VALUE, throw
            // and give "".
            String phone = String.format("%08X", Integer.parseInt(mobile.substring(2)));
            // Only the floor's low byte is kept, so "-1" becomes FF.
            String data = phone + String.format("%02X", getStringInt(floor) & 0xFF);
            // The length counts data bytes, here 4 + 1 = 5, so "05".
            return FRAME_HEAD + CMD_LIFT + String.format("%02X", data.length() / 2) + data + getXor(data) + FRAME_TAIL;
        } catch (Exception e) {
            Log.e(TAG, "generateEmBlueToothData: " + e);
            return "";
        }
    }

    /**
     * XOR of all bytes of a hex text, as two hex digits.
     */
    public static String getXor(String hex) {
        int xor = 0;
        for (byte b : HexUtil.hex2byte(hex)) {
            // hex2byte drops a trailing odd digit, so that digit is left out of the XOR.
            xor ^= b;
        }
        return String.format("%02X", xor & 0xFF);
    }

    /**
     * First integer in a floor label, e.g. "12" or "-1"; 0 when there is none.
     */
    public static int getStringInt(String text) {
        if (text == null) {
            return 0;
        }
        Matcher matcher = INT_PATTERN.matcher(text);
        // A number outside the int range throws NumberFormatException. "B2" gives 2 and "12F"
        // gives 12.
        return matcher.find() ? Integer.parseInt(matcher.group()) : 0;
    }

    public static Bitmap generateBitmap(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The quiet zone is one module wide.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // BitMatrix.get takes the column first, then the row.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            Log.e(TAG, "generateBitmap: " + e);
            // Callers get null when encoding fails and must check for it.
            return null;
        }
    }
}
