package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK's start options: the status-bar notification settings. */
public class SDKOptions {
    /** Null: incoming messages raise no status-bar notification. */
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
