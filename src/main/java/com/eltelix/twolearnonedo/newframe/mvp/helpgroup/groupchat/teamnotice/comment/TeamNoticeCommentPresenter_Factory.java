/*
 * Builds the presenter in two steps. First it calls the constructor with the view from
 * mViewProvider. Then the members injector fills the repository field. Each get call creates a new
 * presenter; this factory keeps no instance between calls.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class TeamNoticeCommentPresenter_Factory implements Factory<TeamNoticeCommentPresenter> {
  private final MembersInjector<TeamNoticeCommentPresenter> teamNoticeCommentPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public TeamNoticeCommentPresenter_Factory(
      MembersInjector<TeamNoticeCommentPresenter> teamNoticeCommentPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // Both asserts only run when Java assertions are enabled.
    assert teamNoticeCommentPresenterMembersInjector != null;
    this.teamNoticeCommentPresenterMembersInjector = teamNoticeCommentPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TeamNoticeCommentPresenter get() {
    // The order matters: the constructor receives the view, and repository is set only afterwards
    // by injectMembers, so code in the constructor cannot use repository.
    return MembersInjectors.injectMembers(
        teamNoticeCommentPresenterMembersInjector, new TeamNoticeCommentPresenter(mViewProvider.get()));
  }

  public static Factory<TeamNoticeCommentPresenter> create(
      MembersInjector<TeamNoticeCommentPresenter> teamNoticeCommentPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new TeamNoticeCommentPresenter_Factory(
        teamNoticeCommentPresenterMembersInjector, mViewProvider);
  }
}
