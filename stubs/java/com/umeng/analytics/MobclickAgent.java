package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng analytics: the service can't be reached, so page visits are only counted
 * here (visits and time shown per screen class) and logged; nothing is sent.
 */
public final class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    /**
     * Counts and times live only in these static maps and are lost with the process; the Umeng SDK
     * instead stores sessions and uploads them to its servers.
     */
    private static final Map<String, Integer> VISITS = new HashMap<>();
    private static final Map<String, Long> SHOWN_MS = new HashMap<>();
    private static final Map<String, Long> RESUMED_AT = new HashMap<>();

    private MobclickAgent() {
    }

    public static synchronized void onResume(Context context) {
        String page = context.getClass().getName();
        Integer visits = VISITS.get(page);
        VISITS.put(page, visits == null ? 1 : visits + 1);
        RESUMED_AT.put(page, SystemClock.elapsedRealtime());
    }

    public static synchronized void onPause(Context context) {
        String page = context.getClass().getName();
        Long resumedAt = RESUMED_AT.remove(page);
        if (resumedAt != null) {
            Long shown = SHOWN_MS.get(page);
            long total = (shown == null ? 0 : shown) + SystemClock.elapsedRealtime() - resumedAt;
            SHOWN_MS.put(page, total);
            Log.d(TAG, page + " visits=" + VISITS.get(page) + " shownMs=" + total);
        }
    }
}
