/*
 * Dagger module that keeps the Context passed to its constructor and hands out that same instance
 * wherever a Context is injected.
 */
package com.eltelix.twolearnonedo.newframe.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public final class AppConfigModule {

    private final Context mContext;

    public AppConfigModule(Context appContext) {
        mContext = appContext;
    }

    @Provides
    Context provideContext() {
        return mContext;
    }
}
