/*
 * Checks typed-in values against precompiled patterns.
 */
package com.eltelix.twolearnonedo.util;

import java.util.regex.Pattern;

/**
 * Checks of typed-in values.
 */
public class RegexUtils {

    /** A mainland mobile number: 11 digits, 1 then 3-9. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileExact(CharSequence input) {
        // Null gives false. matches() needs the whole input to fit, so 13912345678 passes while
        // 12912345678 fails on its second digit.
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
