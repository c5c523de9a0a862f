package com.baidu.android.pushservice;

/** Stand-in for Baidu push's constants: the login type and the broadcast that carries the bind result. */
public final class PushConstants {

    public static final int LOGIN_TYPE_API_KEY = 0;

    /** Action of the broadcast that PushManager sends to the app's PushMessageReceiver. */
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    public static final String EXTRA_METHOD = "method";
    public static final String METHOD_BIND = "method_bind";
    public static final String EXTRA_ERROR_CODE = "error_msg";
    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    public static final String EXTRA_REQUEST_ID = "request_id";

    private PushConstants() {
    }
}
