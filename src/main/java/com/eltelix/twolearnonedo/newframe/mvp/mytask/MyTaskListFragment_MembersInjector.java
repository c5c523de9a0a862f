/*
 * Fills MyTaskListFragment's presenter field from a Provider. injectMembers rejects a null
 * fragment and then assigns provider.get(); the static injectPresenter does the same assignment
 * without the null check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mytask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTaskListFragment_MembersInjector implements MembersInjector<MyTaskListFragment> {
    private final Provider<MyTaskListPresenter> presenterProvider;

    public MyTaskListFragment_MembersInjector(Provider<MyTaskListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyTaskListFragment> create(
            Provider<MyTaskListPresenter> presenterProvider) {
        return new MyTaskListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyTaskListFragment instance) {
        if (instance == null) {
            // A null fragment fails here with a clear message instead of a bare
            // NullPointerException on the field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            MyTaskListFragment instance, Provider<MyTaskListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
