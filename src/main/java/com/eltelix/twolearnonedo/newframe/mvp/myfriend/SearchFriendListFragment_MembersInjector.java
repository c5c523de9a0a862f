/*
 * Fills SearchFriendListFragment's presenter field from a Provider. create and the constructor
 * store the provider. injectMembers rejects a null fragment and then assigns provider.get(), so
 * every injection takes whatever instance the provider returns at that moment.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myfriend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendListFragment_MembersInjector implements MembersInjector<SearchFriendListFragment> {
    private final Provider<MyFriendListPresenter> presenterProvider;

    public SearchFriendListFragment_MembersInjector(Provider<MyFriendListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchFriendListFragment> create(
            Provider<MyFriendListPresenter> presenterProvider) {
        return new SearchFriendListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchFriendListFragment instance) {
        if (instance == null) {
            // A null fragment fails here with a clear message instead of a bare
            // NullPointerException on the field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form of the same assignment; it skips the null check, so a null instance throws on
     * the field write.
     */
    public static void injectPresenter(
            SearchFriendListFragment instance, Provider<MyFriendListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
