/*
 * Sets the presenter's repository field from a provider. The presenter factory runs this on each
 * new presenter right after construction, so the repository is in place before get returns.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerTeamPeoPresenter_MembersInjector
    implements MembersInjector<ManagerTeamPeoPresenter> {
  private final Provider<GbHelpRepository> repositoryProvider;

  public ManagerTeamPeoPresenter_MembersInjector(Provider<GbHelpRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ManagerTeamPeoPresenter> create(
      Provider<GbHelpRepository> repositoryProvider) {
    return new ManagerTeamPeoPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ManagerTeamPeoPresenter instance) {
    // A null presenter fails at once, before the provider is asked for a repository.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      ManagerTeamPeoPresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    // The static form of the same assignment, with no null check on instance.
    instance.repository = repositoryProvider.get();
  }
}
