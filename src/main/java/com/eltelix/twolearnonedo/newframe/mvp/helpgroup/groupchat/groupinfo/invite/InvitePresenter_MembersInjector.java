/*
 * Writes a ServiceRepository from a Provider into InvitePresenter.repository, which every
 * presenter request uses.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePresenter_MembersInjector implements MembersInjector<InvitePresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public InvitePresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<InvitePresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new InvitePresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(InvitePresenter instance) {
    // InvitePresenter_Factory.get calls this right after construction, so repository is set before
    // the presenter is handed out. A null instance throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static path without the null check; a null instance fails on the field write.
   */
  public static void injectRepository(
      InvitePresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
