/*
 * Fills the repository field of UploadImgPresenter from a Provider; UploadImgPresenter_Factory
 * calls it after construction, so the presenter has no repository until this runs.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImgPresenter_MembersInjector
    implements MembersInjector<UploadImgPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public UploadImgPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UploadImgPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new UploadImgPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UploadImgPresenter instance) {
    // Null instances fail here with a clear message; injectRepository below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup on each injection; whether that returns a shared repository depends
    // on the provider.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      UploadImgPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
