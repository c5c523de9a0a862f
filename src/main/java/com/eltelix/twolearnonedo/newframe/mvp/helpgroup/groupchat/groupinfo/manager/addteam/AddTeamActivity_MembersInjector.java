/*
 * Sets the presenter field of an AddTeamActivity from a provider. injectMembers throws
 * NullPointerException for a null activity, while static injectPresenter does the same assignment
 * without that check. Each call asks the provider again.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTeamActivity_MembersInjector implements MembersInjector<AddTeamActivity> {
  private final Provider<AddTeamPresenter> presenterProvider;

  public AddTeamActivity_MembersInjector(Provider<AddTeamPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later when
    // get is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddTeamActivity> create(
      Provider<AddTeamPresenter> presenterProvider) {
    return new AddTeamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddTeamActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AddTeamActivity instance, Provider<AddTeamPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
