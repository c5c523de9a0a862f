package com.netease.nimlib.sdk;

import android.app.Activity;

/**
 * Stand-in for the IM SDK's status-bar notification settings: the screen a notification of an
 * incoming message opens (it gets the messages as the extra "com.netease.nim.EXTRA.NOTIFY_CONTENT",
 * an ArrayList of IMMessage) and the small icon.
 */
public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
}
