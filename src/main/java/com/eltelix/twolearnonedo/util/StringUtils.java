/*
 * Small null-tolerant checks and digit extraction for text.
 */
package com.eltelix.twolearnonedo.util;

/**
 * Checks on text typed in or read from the server.
 */
public class StringUtils {

    /** Null or "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** Null, "" or only white space. */
    public static boolean isBlank(String str) {
        // trim removes every character up to U+0020, so "\t \n" counts as blank.
        return str == null || str.trim().length() == 0;
    }

    /** Empty, or the text "null" that the server sends for a missing value. */
    public static boolean isEmptyAddNull(String str) {
        // The comparison is exact and case-sensitive: "NULL" is not treated as missing.
        return isEmpty(str) || "null".equals(str);
    }

    /** The digits of a text, in order ("" when it has none). */
    public static String getStringNum(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Keeps only ASCII digits; for example, "a1-b2 3" gives "123".
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
