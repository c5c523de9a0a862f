/*
 * Fills the activity's package-private presenter field from a Provider; this is the step that runs
 * when init calls inject. injectMembers throws NullPointerException for a null activity. The
 * static injectPresenter makes the same assignment without that check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNoticeCommentActivity_MembersInjector implements MembersInjector<TeamNoticeCommentActivity> {
  private final Provider<TeamNoticeCommentPresenter> presenterProvider;

  public TeamNoticeCommentActivity_MembersInjector(
      Provider<TeamNoticeCommentPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamNoticeCommentActivity> create(
      Provider<TeamNoticeCommentPresenter> presenterProvider) {
    return new TeamNoticeCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamNoticeCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter is reused depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TeamNoticeCommentActivity instance, Provider<TeamNoticeCommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
