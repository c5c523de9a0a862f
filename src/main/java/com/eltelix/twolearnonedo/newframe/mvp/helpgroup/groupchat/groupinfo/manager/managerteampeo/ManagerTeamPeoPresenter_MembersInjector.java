/*
 * Fills the presenter's repository field from a provider. The presenter factory runs this right
 * after constructing the presenter, so the field is set before the presenter is handed out.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerTeamPeoPresenter_MembersInjector
    implements MembersInjector<ManagerTeamPeoPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public ManagerTeamPeoPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ManagerTeamPeoPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new ManagerTeamPeoPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ManagerTeamPeoPresenter instance) {
    // A null presenter is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * This does the same assignment as injectMembers but has no null check, so a null instance fails
   * with a plain NullPointerException.
   */
  public static void injectRepository(
      ManagerTeamPeoPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
