package com.netease.nim.uikit.api.model.main;

/**
 * Stand-in for the UI kit's login data-sync tracker. The in-memory IM has nothing to sync, so the
 * sync counts as done as soon as a login succeeds; reset() forgets it at logout or kick-out.
 */
public final class LoginSyncDataStatusObserver {

    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();

    private boolean syncCompleted;

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    public synchronized void onSyncCompleted() {
        syncCompleted = true;
    }

    public synchronized boolean isSyncCompleted() {
        return syncCompleted;
    }

    public synchronized void reset() {
        syncCompleted = false;
    }
}
