package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK's pending call that can be given up (the app keeps it; nothing gives it up). */
public interface AbortableFuture<T> extends InvocationFuture<T> {
}
