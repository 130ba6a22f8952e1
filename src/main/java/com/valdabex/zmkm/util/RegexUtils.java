package com.valdabex.zmkm.util;

import java.util.regex.Pattern;

/**
 * Format checks for mainland mobile numbers and resident ID numbers (15 digits, or 17 digits and
 * a digit or X).
 */
public class RegexUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Anchored to the whole string: 15 digits, or 17 digits and then a digit or X in either case.
     * A null input never matches.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean checkIdCard(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard).matches();
    }
}
