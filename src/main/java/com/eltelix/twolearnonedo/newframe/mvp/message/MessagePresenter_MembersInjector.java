/*
 * Fills MessagePresenter.repository from a Provider; injectMembers checks the target for null
 * first, while the static injectRepository assigns directly.
 */
package com.eltelix.twolearnonedo.newframe.mvp.message;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
    private final Provider<ServiceRepository> repositoryProvider;

    public MessagePresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<MessagePresenter> create(
            Provider<ServiceRepository> repositoryProvider) {
        return new MessagePresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(MessagePresenter instance) {
        // A null instance fails here with a descriptive message instead of a bare
        // NullPointerException on the assignment below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = repositoryProvider.get();
    }

    public static void injectRepository(
            MessagePresenter instance, Provider<ServiceRepository> repositoryProvider) {
        // Takes a new value from the provider on each call, the same as injectMembers but without
        // the null check.
        instance.repository = repositoryProvider.get();
    }
}
