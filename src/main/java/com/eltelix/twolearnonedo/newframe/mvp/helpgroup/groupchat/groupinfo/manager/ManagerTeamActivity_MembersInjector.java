/*
 * Fills the presenter field of ManagerTeamActivity from a Provider. create or the constructor
 * keeps the provider, and injectMembers or the static injectPresenter assigns the result of a
 * fresh get() call to the given instance.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager;

import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.GroupInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerTeamActivity_MembersInjector implements MembersInjector<ManagerTeamActivity> {
  private final Provider<GroupInfoPresenter> presenterProvider;

  public ManagerTeamActivity_MembersInjector(Provider<GroupInfoPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerTeamActivity> create(
      Provider<GroupInfoPresenter> presenterProvider) {
    return new ManagerTeamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerTeamActivity instance) {
    // A null instance fails at once with a message; the static injectPresenter below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ManagerTeamActivity instance, Provider<GroupInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
