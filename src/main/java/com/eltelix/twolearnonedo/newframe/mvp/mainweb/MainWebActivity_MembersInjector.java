/*
 * Sets the presenter field of a MainWebActivity from a provider. injectMembers checks the target
 * for null first, while injectPresenter writes the same field without that check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mainweb;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainWebActivity_MembersInjector implements MembersInjector<MainWebActivity> {
    private final Provider<MainWebPresenter> presenterProvider;

    public MainWebActivity_MembersInjector(Provider<MainWebPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainWebActivity> create(
            Provider<MainWebPresenter> presenterProvider) {
        return new MainWebActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainWebActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether activities share a presenter depends
        // on that provider.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            MainWebActivity instance, Provider<MainWebPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
