/*
 * Dagger members injector that sets TeamNoticeUploadActivity's presenter field from a Provider of
 * TeamNoticeUploadPresenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNoticeUploadActivity_MembersInjector
    implements MembersInjector<TeamNoticeUploadActivity> {
  private final Provider<TeamNoticeUploadPresenter> presenterProvider;

  public TeamNoticeUploadActivity_MembersInjector(
      Provider<TeamNoticeUploadPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamNoticeUploadActivity> create(
      Provider<TeamNoticeUploadPresenter> presenterProvider) {
    return new TeamNoticeUploadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamNoticeUploadActivity instance) {
    // Refuses a null activity with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on the instance.
   */
  public static void injectPresenter(
      TeamNoticeUploadActivity instance, Provider<TeamNoticeUploadPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
