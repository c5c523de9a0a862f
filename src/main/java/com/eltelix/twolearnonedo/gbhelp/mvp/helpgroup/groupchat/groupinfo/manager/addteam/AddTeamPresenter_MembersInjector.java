/*
 * Fills the repository field of an AddTeamPresenter from a provider, taking a new value on every
 * injection. The static create wraps the constructor, and injectRepository does the same field
 * write without needing an injector instance.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTeamPresenter_MembersInjector implements MembersInjector<AddTeamPresenter> {
  private final Provider<GbHelpRepository> repositoryProvider;

  public AddTeamPresenter_MembersInjector(Provider<GbHelpRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddTeamPresenter> create(
      Provider<GbHelpRepository> repositoryProvider) {
    return new AddTeamPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddTeamPresenter instance) {
    // A null presenter is rejected here with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      AddTeamPresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    // Writes the field directly, with no null check on the instance.
    instance.repository = repositoryProvider.get();
  }
}
