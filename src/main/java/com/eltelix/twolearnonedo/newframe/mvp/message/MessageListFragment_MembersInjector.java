/*
 * Fills the presenter field of MessageListFragment from a provider, and that field must be set
 * before onListGetData or the click handlers run. injectMembers rejects a null target, while
 * injectPresenter sets the field without that check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
    private final Provider<MessagePresenter> presenterProvider;

    public MessageListFragment_MembersInjector(Provider<MessagePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MessageListFragment> create(
            Provider<MessagePresenter> presenterProvider) {
        return new MessageListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MessageListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each injection.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            MessageListFragment instance, Provider<MessagePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
