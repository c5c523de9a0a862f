/*
 * Dagger members injector that fills TeamNoticeDetailActivity's presenter field from a Provider of
 * TeamNoticePresenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.detail;

import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.TeamNoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNoticeDetailActivity_MembersInjector
    implements MembersInjector<TeamNoticeDetailActivity> {
  private final Provider<TeamNoticePresenter> presenterProvider;

  public TeamNoticeDetailActivity_MembersInjector(Provider<TeamNoticePresenter> presenterProvider) {
    // This non-null check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamNoticeDetailActivity> create(
      Provider<TeamNoticePresenter> presenterProvider) {
    return new TeamNoticeDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamNoticeDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that sets the same field but skips the null check on the instance.
   */
  public static void injectPresenter(
      TeamNoticeDetailActivity instance, Provider<TeamNoticePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
