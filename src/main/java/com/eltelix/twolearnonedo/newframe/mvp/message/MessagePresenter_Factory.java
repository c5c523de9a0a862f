/*
 * Produces MessagePresenter instances: get() constructs one with the view from mViewProvider, then
 * runs the members injector so its repository field is filled before the presenter is returned.
 */
package com.eltelix.twolearnonedo.newframe.mvp.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
    private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;
    private final Provider<MvpView> mViewProvider;

    public MessagePresenter_Factory(
            MembersInjector<MessagePresenter> messagePresenterMembersInjector,
            Provider<MvpView> mViewProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null argument is
        // stored and fails later in get().
        assert messagePresenterMembersInjector != null;
        this.messagePresenterMembersInjector = messagePresenterMembersInjector;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public MessagePresenter get() {
        // Each call builds a new presenter and asks the provider for a view again.
        return MembersInjectors.injectMembers(
                messagePresenterMembersInjector, new MessagePresenter(mViewProvider.get()));
    }

    public static Factory<MessagePresenter> create(
            MembersInjector<MessagePresenter> messagePresenterMembersInjector,
            Provider<MvpView> mViewProvider) {
        return new MessagePresenter_Factory(messagePresenterMembersInjector, mViewProvider);
    }
}
