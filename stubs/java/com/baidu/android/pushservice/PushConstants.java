package com.baidu.android.pushservice;

/**
 * Stand-in for the Baidu push SDK's constants (the SDK is not served): how startWork logs in.
 */
public class PushConstants {
    /** startWork's login type: by the app's API key. */
    public static final int LOGIN_TYPE_API_KEY = 0;
}
