/*
 * Sets the presenter field of a TeamNoticeActivity from a Provider. Both the instance method and
 * the static method read a value from presenterProvider.get() on each call, but only injectMembers
 * rejects a null instance.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNoticeActivity_MembersInjector implements MembersInjector<TeamNoticeActivity> {
  private final Provider<TeamNoticePresenter> presenterProvider;

  public TeamNoticeActivity_MembersInjector(Provider<TeamNoticePresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamNoticeActivity> create(
      Provider<TeamNoticePresenter> presenterProvider) {
    return new TeamNoticeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamNoticeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TeamNoticeActivity instance, Provider<TeamNoticePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
