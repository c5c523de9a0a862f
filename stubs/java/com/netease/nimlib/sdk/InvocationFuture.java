package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK's pending call: the callback set here gets its outcome on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
