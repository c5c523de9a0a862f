package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Baidu push SDK's receiver (the SDK is not served): the app subclasses it and
 * registers it for {@link #ACTION}; each broadcast of the push service is handed to the method it
 * names: the binding (with the channel id) or an arrived notification.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.baidu.android.pushservice.action.RECEIVE";
    static final String EXTRA_METHOD = "method";
    static final String METHOD_BIND = "method_bind";
    static final String METHOD_NOTIFICATION = "method_notification";
    static final String EXTRA_ERROR_CODE = "error_msg";
    static final String EXTRA_APP_ID = "app_id";
    static final String EXTRA_USER_ID = "user_id";
    static final String EXTRA_CHANNEL_ID = "channel_id";
    static final String EXTRA_REQUEST_ID = "request_id";
    static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    static final String EXTRA_TITLE = "notification_title";
    static final String EXTRA_DESCRIPTION = "notification_content";

    /**
     * Only bind and notification-arrived are dispatched; the Baidu receiver also has unbind, tag
     * and notification-click callbacks, which this stub does not declare.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        String method = intent.getStringExtra(EXTRA_METHOD);
        if (METHOD_BIND.equals(method)) {
            onBind(context, intent.getIntExtra(EXTRA_ERROR_CODE, 0), intent.getStringExtra(EXTRA_APP_ID),
                    intent.getStringExtra(EXTRA_USER_ID), intent.getStringExtra(EXTRA_CHANNEL_ID),
                    intent.getStringExtra(EXTRA_REQUEST_ID));
        } else if (METHOD_NOTIFICATION.equals(method)) {
            onNotificationArrived(context, intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_DESCRIPTION),
                    intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
        }
    }

    /** The device is bound (errorCode 0) and has the given channel id. */
    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

    /**
     * No broadcast here reaches onMessage; the Baidu SDK calls it for pass-through messages.
     */
    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description, String customContentString);
}
