/*
 * Sets the package-visible repository field of a SharePresenter from a provider, which is why that
 * field cannot be private. injectMembers rejects a null instance with NullPointerException. The
 * static injectRepository assigns the field directly, without that check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePresenter_MembersInjector
        implements MembersInjector<SharePresenter> {
    private final Provider<ServiceRepository> repositoryProvider;

    public SharePresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SharePresenter> create(
            Provider<ServiceRepository> repositoryProvider) {
        return new SharePresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(SharePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each injection, so whether presenters share one repository
        // depends on that provider's scope.
        instance.repository = repositoryProvider.get();
    }

    public static void injectRepository(
            SharePresenter instance, Provider<ServiceRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
