/*
 * Fills the presenter's repository field from a Provider; the factory calls this after
 * constructing the presenter, so repository is set before any request method can run.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherMemDetailPresenter_MembersInjector implements
        MembersInjector<OtherMemDetailPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public OtherMemDetailPresenter_MembersInjector(
      Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OtherMemDetailPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new OtherMemDetailPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OtherMemDetailPresenter instance) {
    // A null presenter fails with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static form that assigns repository directly, without the null check on instance.
   */
  public static void injectRepository(
      OtherMemDetailPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
