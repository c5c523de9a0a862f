package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK's online status. */
public enum StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED,
    /** Logged out because the account logged in on another client. */
    KICKOUT;

    /** True where the SDK won't log in again by itself, so the app must ask the user to. */
    public boolean wontAutoLogin() {
        return this == KICKOUT;
    }
}
