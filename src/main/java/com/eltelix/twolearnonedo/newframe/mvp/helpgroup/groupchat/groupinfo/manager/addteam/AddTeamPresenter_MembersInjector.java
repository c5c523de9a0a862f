/*
 * Fills the repository field of an AddTeamPresenter from a provider. injectMembers throws
 * NullPointerException for a null presenter, while static injectRepository assigns without that
 * check. The presenter factory runs this right after construction, so repository cannot be used in
 * the presenter's constructor.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTeamPresenter_MembersInjector
    implements MembersInjector<AddTeamPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public AddTeamPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddTeamPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new AddTeamPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddTeamPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      AddTeamPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    // With no null check here, a null instance fails with NullPointerException at the field write.
    instance.repository = repositoryProvider.get();
  }
}
