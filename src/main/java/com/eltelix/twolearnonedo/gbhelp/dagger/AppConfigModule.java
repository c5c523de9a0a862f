/*
 * Dagger module that stores the Context passed to its constructor and returns that same instance
 * from its provide method.
 */
package com.eltelix.twolearnonedo.gbhelp.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public final class AppConfigModule {

    private final Context mContext;

    public AppConfigModule(Context context) {
        this.mContext=context;
    }

    @Provides
    Context provideContext(){
        return mContext;
    }

}
