/*
 * Sets NoticeListFragment.presenter from a Provider<MessagePresenter>; injectMembers rejects a
 * null fragment, while the static injectPresenter assigns without a check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListFragment_MembersInjector implements MembersInjector<NoticeListFragment> {
    private final Provider<MessagePresenter> presenterProvider;

    public NoticeListFragment_MembersInjector(Provider<MessagePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NoticeListFragment> create(Provider<MessagePresenter> presenterProvider) {
        return new NoticeListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NoticeListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again; a provider backed by MessagePresenter_Factory
        // builds a new presenter every time.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            NoticeListFragment instance, Provider<MessagePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
