/*
 * Dagger module that holds the single MvpView given at construction and supplies it under activity
 * scope wherever a component needs an MvpView.
 */
package com.eltelix.twolearnonedo.gbhelp.dagger;

import com.eltelix.twolearnonedo.gbhelp.dagger.scope.ActivityScoped;

import dagger.Module;
import dagger.Provides;

import net.liang.appbaselibrary.base.mvp.MvpView;

@Module
public class PresenterModule {

    private final MvpView mView;

    public PresenterModule(MvpView view) {
        this.mView = view;
    }

    @ActivityScoped
    @Provides
    MvpView provideTasksContractView() {
        return mView;
    }

}
