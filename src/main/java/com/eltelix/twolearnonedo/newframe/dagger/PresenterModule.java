/*
 * Dagger module wrapping one MvpView given at construction. Its provider is ActivityScoped, so a
 * ViewComponent reuses that single view for every MvpView dependency.
 */
package com.eltelix.twolearnonedo.newframe.dagger;

import com.eltelix.twolearnonedo.newframe.dagger.scope.ActivityScoped;

import dagger.Module;
import dagger.Provides;

import net.liang.appbaselibrary.base.mvp.MvpView;

@Module
public class PresenterModule {
    private final MvpView mView;

    public PresenterModule(MvpView view) {
        mView = view;
    }

    @ActivityScoped
    @Provides
    MvpView provideTasksContractView() {
        return mView;
    }
}
