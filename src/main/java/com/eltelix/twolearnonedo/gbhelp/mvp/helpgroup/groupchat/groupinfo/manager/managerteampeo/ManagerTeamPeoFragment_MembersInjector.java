/*
 * Sets the fragment's presenter field from a provider when the fragment injects itself. Each
 * injection takes one value from the provider.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerTeamPeoFragment_MembersInjector implements MembersInjector<ManagerTeamPeoFragment> {
  private final Provider<ManagerTeamPeoPresenter> presenterProvider;

  public ManagerTeamPeoFragment_MembersInjector(
      Provider<ManagerTeamPeoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerTeamPeoFragment> create(
      Provider<ManagerTeamPeoPresenter> presenterProvider) {
    return new ManagerTeamPeoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerTeamPeoFragment instance) {
    // A null fragment fails at once, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ManagerTeamPeoFragment instance, Provider<ManagerTeamPeoPresenter> presenterProvider) {
    // The same assignment without the null check, for injecting just this one field.
    instance.presenter = presenterProvider.get();
  }
}
