package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.InMemoryIm;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Stand-in for the IM SDK's entry point. The IM service can't be reached here, so every service
 * is answered by one in-memory IM (com.netease.nimlib.InMemoryIm) in this process.
 */
public final class NIMClient {

    private NIMClient() {
    }

    /** Starts the IM for the app; with a LoginInfo it logs that account in at once. */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        InMemoryIm.get().init(context, options);
        if (loginInfo != null) {
            InMemoryIm.get().login(loginInfo);
        }
    }

    public static <T> T getService(Class<T> service) {
        return service.cast(InMemoryIm.get());
    }
}
