/*
 * Fills the repository field of a MainWebPresenter from a provider. That field must be set before
 * upLoadFile runs, because the upload calls repository.uploadFile. The factory calls injectMembers
 * right after construction.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mainweb;

import com.eltelix.twolearnonedo.newframe.data.FileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainWebPresenter_MembersInjector implements MembersInjector<MainWebPresenter> {
    private final Provider<FileRepository> repositoryProvider;

    public MainWebPresenter_MembersInjector(Provider<FileRepository> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<MainWebPresenter> create(
            Provider<FileRepository> repositoryProvider) {
        return new MainWebPresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(MainWebPresenter instance) {
        // A null target is rejected up front, whereas injectRepository below has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once per injection.
        instance.repository = repositoryProvider.get();
    }

    public static void injectRepository(
            MainWebPresenter instance, Provider<FileRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
