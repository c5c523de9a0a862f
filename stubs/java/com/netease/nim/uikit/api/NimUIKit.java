package com.netease.nim.uikit.api;

import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Stand-in for the IM UI kit's entry point: logs in through the IM SDK stand-in and keeps the
 * logged-in account for the kit's screens until clearCache.
 */
public final class NimUIKit {

    private static String account;

    private NimUIKit() {
    }

    public static AbortableFuture<LoginInfo> login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = loginInfo.getAccount();
                LoginSyncDataStatusObserver.getInstance().onSyncCompleted();
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return future;
    }

    /** The account logged in through the kit, or null. */
    public static String getAccount() {
        return account;
    }

    /** Forgets what the kit holds of the logged-in account. */
    public static void clearCache() {
        account = null;
    }
}
