/*
 * Builds MainWebPresenter instances. get() runs the constructor with the view from mViewProvider,
 * then fills the repository field through the members injector, which upLoadFile needs. Each get()
 * returns a fresh presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mainweb;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class MainWebPresenter_Factory implements Factory<MainWebPresenter> {
    private final MembersInjector<MainWebPresenter> mainWebPresenterMembersInjector;
    private final Provider<MvpView> mViewProvider;

    public MainWebPresenter_Factory(
            MembersInjector<MainWebPresenter> mainWebPresenterMembersInjector,
            Provider<MvpView> mViewProvider) {
        // These asserts only run with assertions enabled. Otherwise a null provider surfaces
        // later, when get() uses it.
        assert mainWebPresenterMembersInjector != null;
        this.mainWebPresenterMembersInjector = mainWebPresenterMembersInjector;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public MainWebPresenter get() {
        return MembersInjectors.injectMembers(
                mainWebPresenterMembersInjector, new MainWebPresenter(mViewProvider.get()));
    }

    /**
     * The static entry point that wires this factory to its two dependencies.
     */
    public static Factory<MainWebPresenter> create(
            MembersInjector<MainWebPresenter> mainWebPresenterMembersInjector,
            Provider<MvpView> mViewProvider) {
        return new MainWebPresenter_Factory(mainWebPresenterMembersInjector, mViewProvider);
    }
}
