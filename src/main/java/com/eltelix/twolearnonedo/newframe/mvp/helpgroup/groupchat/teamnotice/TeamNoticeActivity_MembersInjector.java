/*
 * Sets TeamNoticeActivity's package-private presenter field from a Provider, which is why that
 * field cannot be private. injectMembers rejects a null activity, while injectPresenter makes the
 * same assignment without the null check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNoticeActivity_MembersInjector implements MembersInjector<TeamNoticeActivity> {
  private final Provider<TeamNoticePresenter> presenterProvider;

  public TeamNoticeActivity_MembersInjector(Provider<TeamNoticePresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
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
    // Each call takes a fresh value from the provider, and the provider's scoping decides whether
    // it is shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TeamNoticeActivity instance, Provider<TeamNoticePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
