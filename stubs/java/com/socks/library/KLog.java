package com.socks.library;

import android.util.Log;

/**
 * Stand-in for the KLog logging library: writes each call to android.util.Log, with the calling
 * class as tag where none is given.
 */
public final class KLog {

    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    public static void v(Object msg) { print(Log.VERBOSE, null, msg); }
    public static void v(String tag, Object... objects) { print(Log.VERBOSE, tag, objects); }
    public static void d(Object msg) { print(Log.DEBUG, null, msg); }
    public static void d(String tag, Object... objects) { print(Log.DEBUG, tag, objects); }
    public static void i(Object msg) { print(Log.INFO, null, msg); }
    public static void i(String tag, Object... objects) { print(Log.INFO, tag, objects); }
    public static void e(Object msg) { print(Log.ERROR, null, msg); }
    public static void e(String tag, Object... objects) { print(Log.ERROR, tag, objects); }
    public static void a(Object msg) { print(Log.ASSERT, null, msg); }
    public static void a(String tag, Object... objects) { print(Log.ASSERT, tag, objects); }

    /**
     * The text is written as given, joined by spaces. It has no caller-location header, no
     * one-line-per-parameter layout and no splitting of long text. KLog adds all three.
     */
    private static void print(int priority, String tag, Object... objects) {
        StringBuilder text = new StringBuilder();
        if (objects == null) {
            text.append("null");
        } else {
            for (int i = 0; i < objects.length; i++) {
                if (i > 0) {
                    text.append(' ');
                }
                text.append(objects[i]);
            }
        }
        Log.println(priority, tag != null ? tag : callerTag(), text.toString());
    }

    private static String callerTag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (!name.equals(KLog.class.getName())) {
                String simple = name.substring(name.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return DEFAULT_TAG;
    }
}
