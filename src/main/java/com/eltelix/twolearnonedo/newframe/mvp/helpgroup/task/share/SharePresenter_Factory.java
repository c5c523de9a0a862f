/*
 * Builds SharePresenter instances for the injector. Each get() constructs a new presenter from the
 * view given by mViewProvider, then runs the members injector on it, so the repository field is
 * set before the presenter is returned. Nothing is cached: every call yields a new presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
    private final MembersInjector<SharePresenter> sharePresenterMembersInjector;

    private final Provider<MvpView> mViewProvider;

    public SharePresenter_Factory(
            MembersInjector<SharePresenter> sharePresenterMembersInjector,
            Provider<MvpView> mViewProvider) {
        // These asserts run only when JVM assertions are enabled; without them, a null provider is
        // stored here and fails later in get().
        assert sharePresenterMembersInjector != null;
        this.sharePresenterMembersInjector = sharePresenterMembersInjector;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public SharePresenter get() {
        return MembersInjectors.injectMembers(sharePresenterMembersInjector,
                new SharePresenter(mViewProvider.get()));
    }

    public static Factory<SharePresenter> create(
            MembersInjector<SharePresenter> sharePresenterMembersInjector,
            Provider<MvpView> mViewProvider) {
        return new SharePresenter_Factory(sharePresenterMembersInjector, mViewProvider);
    }
}
