/*
 * Stateless static helpers; hex text uses two digits per byte, high nibble first.
 */
package com.valdabex.zmkm.util;

import java.util.Arrays;

/**
 * Conversions between byte arrays and upper-case hex text, and byte array slicing.
 */
public class HexUtil {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String hexString(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking after the shift drops the sign extension: byte 0xA5 is -91, (b >> 4) & 0x0F
            // gives 10 and b & 0x0F gives 5, so the text is "A5".
            builder.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return builder.toString();
    }

    public static byte[] hex2byte(String hex) {
        // A trailing odd digit is ignored; a pair that is not hex makes parseInt throw
        // NumberFormatException.
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }

    public static byte[] trim(byte[] data, int length) {
        // A length beyond the array pads the copy with zero bytes; a negative length throws.
        return Arrays.copyOf(data, length);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return concat(first, 0, first.length, second, 0, second.length);
    }

    public static byte[] concat(byte[] first, int firstStart, int firstLength, byte[] second, int secondStart, int secondLength) {
        byte[] result = new byte[firstLength + secondLength];
        System.arraycopy(first, firstStart, result, 0, firstLength);
        System.arraycopy(second, secondStart, result, firstLength, secondLength);
        return result;
    }
}
