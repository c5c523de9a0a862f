package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK's call result: success, a failure code, or an exception. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
