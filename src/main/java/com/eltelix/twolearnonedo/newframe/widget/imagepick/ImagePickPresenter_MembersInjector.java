/*
 * Fills the injected repository field of ImagePickPresenter from a provider, either through an
 * injector instance or through the static injectRepository helper. Only injectMembers rejects a
 * null instance; injectRepository reads the field's owner without checking it.
 */
package com.eltelix.twolearnonedo.newframe.widget.imagepick;

import com.eltelix.twolearnonedo.newframe.data.FileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePickPresenter_MembersInjector implements MembersInjector<ImagePickPresenter> {
  private final Provider<FileRepository> repositoryProvider;

  public ImagePickPresenter_MembersInjector(Provider<FileRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ImagePickPresenter> create(
      Provider<FileRepository> repositoryProvider) {
    return new ImagePickPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ImagePickPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the instance received depends on how the provider is
    // scoped.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      ImagePickPresenter instance, Provider<FileRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
