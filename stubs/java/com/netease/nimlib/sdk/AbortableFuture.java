package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK's pending call that can be given up: after abort() no outcome is reported. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
