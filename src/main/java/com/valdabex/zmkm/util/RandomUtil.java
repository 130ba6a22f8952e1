/*
 * Builds strings of upper-case hex digits from one shared SecureRandom; the no-argument form gives
 * 8 characters.
 */
package com.valdabex.zmkm.util;

import java.security.SecureRandom;

/**
 * Random tokens of upper-case hex digits, for frame orders and one-off code tokens.
 */
public class RandomUtil {
    private static final int TOKEN_LENGTH = 8;
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    private static final SecureRandom random = new SecureRandom();

    public static String getRandomTokenId() {
        return getRandomTokenIdWithLen(TOKEN_LENGTH);
    }

    /**
     * Each of the length characters is drawn uniformly from the 16 digits, so length 0 gives an
     * empty string, and a negative length throws when the builder is sized.
     */
    public static String getRandomTokenIdWithLen(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(HEX_DIGITS[random.nextInt(HEX_DIGITS.length)]);
        }
        return builder.toString();
    }
}
