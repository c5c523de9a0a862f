/*
 * Sets UploadImgPresenter's repository field from a Provider of GbHelpRepository. injectMembers
 * rejects a null target with a NullPointerException, then assigns a repository fetched from the
 * provider. injectRepository makes the same assignment without the null check. This is the step
 * that makes repository non-null, so addTaskSitua depends on it having run.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImgPresenter_MembersInjector implements MembersInjector<UploadImgPresenter> {
  private final Provider<GbHelpRepository> repositoryProvider;

  public UploadImgPresenter_MembersInjector(Provider<GbHelpRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UploadImgPresenter> create(Provider<GbHelpRepository> repositoryProvider) {
      return new UploadImgPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UploadImgPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether presenters share one repository
    // depends on the provider.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(UploadImgPresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
