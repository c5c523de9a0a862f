package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK's result codes that the in-memory service gives. */
public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** Wrong account or token. */
    public static final int RES_EUNAUTHORIZED = 302;
    /** Not logged in, so the call never left this device. */
    public static final int RES_ENONEXIST_LOGIN = 408;
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
