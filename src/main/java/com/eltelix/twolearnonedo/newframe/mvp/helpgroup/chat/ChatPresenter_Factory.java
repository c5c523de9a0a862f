/*
 * Builds a ChatPresenter each time get() is called. It asks mViewProvider for an MvpView, passes
 * it to the presenter's injecting constructor, then runs chatPresenterMembersInjector over the new
 * instance before returning it. create() is the static entry point that wires a factory with these
 * two dependencies.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
    private final MembersInjector<ChatPresenter> chatPresenterMembersInjector;

    private final Provider<MvpView> mViewProvider;

    public ChatPresenter_Factory(
            MembersInjector<ChatPresenter> chatPresenterMembersInjector,
            Provider<MvpView> mViewProvider) {
        // These asserts only run when Java assertions are enabled; otherwise null arguments are
        // stored unchecked.
        assert chatPresenterMembersInjector != null;
        this.chatPresenterMembersInjector = chatPresenterMembersInjector;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public ChatPresenter get() {
        return MembersInjectors.injectMembers(
                chatPresenterMembersInjector, new ChatPresenter(mViewProvider.get()));
    }

    public static Factory<ChatPresenter> create(
            MembersInjector<ChatPresenter> chatPresenterMembersInjector,
            Provider<MvpView> mViewProvider) {
        return new ChatPresenter_Factory(chatPresenterMembersInjector, mViewProvider);
    }
}
