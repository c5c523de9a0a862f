/*
 * Keeps one IM account string in a static field shared across the process; setAccount overwrites
 * it and clear resets it to null.
 */
package com.eltelix.twolearnonedo.IM;

/**
 * The IM account of the logged-in user, set at login and cleared at logout.
 */
public class IMCache {

    private static String account;

    public static void setAccount(String account) {
        IMCache.account = account;
    }

    public static void clear() {
        account = null;
    }
}
