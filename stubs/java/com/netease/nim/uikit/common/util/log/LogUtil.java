package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/** Stand-in for the UI kit's logger: writes to android.util.Log. */
public final class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
