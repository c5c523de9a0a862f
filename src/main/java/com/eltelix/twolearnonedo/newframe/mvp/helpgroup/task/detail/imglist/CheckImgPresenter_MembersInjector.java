/*
 * Fills the repository field of a CheckImgPresenter from a provider. The factory applies it right
 * after construction, so queryPovertyImageInfoByPovertyNo can reach the repository.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckImgPresenter_MembersInjector
    implements MembersInjector<CheckImgPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public CheckImgPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CheckImgPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new CheckImgPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CheckImgPresenter instance) {
    // A null instance is rejected with an explicit message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      CheckImgPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    // This static form skips the null check, so a null instance fails here with a plain
    // NullPointerException.
    instance.repository = repositoryProvider.get();
  }
}
