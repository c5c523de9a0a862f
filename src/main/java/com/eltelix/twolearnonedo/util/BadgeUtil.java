/*
 * Broadcasts the badge-count intent carrying the count, the package name, the launcher activity's
 * class name and an icon resource id. The broadcast has no effect unless a launcher registered for
 * that action receives it.
 */
package com.eltelix.twolearnonedo.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count shown on the app's launcher icon: launchers that show counts listen for the
 * badge-count broadcast, which names the app's launcher activity and its icon.
 */
public class BadgeUtil {

    static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public static void setBadgeCount(Context context, int count, int iconResId) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package with no launcher activity yields no component, and the class-name extra is
        // then empty.
        ComponentName launcher = launch == null ? null : launch.getComponent();
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        // Negative counts are sent as 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher == null ? "" : launcher.getClassName());
        intent.putExtra("badge_count_icon", iconResId);
        context.sendBroadcast(intent);
    }

    public static void resetBadgeCount(Context context, int iconResId) {
        // Clearing the badge is simply a broadcast of count 0.
        setBadgeCount(context, 0, iconResId);
    }
}
