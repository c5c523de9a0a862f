/*
 * Sets the presenter field of an AddTeamActivity from a supplied provider, either through an
 * instance made by create or through the static injectPresenter. Each injection takes a new value
 * from the provider.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTeamActivity_MembersInjector implements MembersInjector<AddTeamActivity> {
  private final Provider<AddTeamPresenter> presenterProvider;

  public AddTeamActivity_MembersInjector(Provider<AddTeamPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddTeamActivity> create(
      Provider<AddTeamPresenter> presenterProvider) {
    return new AddTeamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddTeamActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is asked.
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
