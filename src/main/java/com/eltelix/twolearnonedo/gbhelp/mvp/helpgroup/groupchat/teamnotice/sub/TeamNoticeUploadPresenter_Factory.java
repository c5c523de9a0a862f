/*
 * Supplies TeamNoticeUploadPresenter instances to Dagger. get() first builds the presenter with
 * the view taken from the view provider, then runs the members injector over it so its injected
 * fields are filled before it is returned; create() is a static shortcut for the constructor.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice.sub;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class TeamNoticeUploadPresenter_Factory implements Factory<TeamNoticeUploadPresenter> {
  private final MembersInjector<TeamNoticeUploadPresenter> teamNoticeUploadPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public TeamNoticeUploadPresenter_Factory(
      MembersInjector<TeamNoticeUploadPresenter> teamNoticeUploadPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert teamNoticeUploadPresenterMembersInjector != null;
    this.teamNoticeUploadPresenterMembersInjector = teamNoticeUploadPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TeamNoticeUploadPresenter get() {
    // Constructor injection runs before member injection, so the presenter's constructor cannot
    // yet see its repository field, and each call builds a new presenter.
    return MembersInjectors.injectMembers(teamNoticeUploadPresenterMembersInjector, new TeamNoticeUploadPresenter(mViewProvider.get()));
  }

  public static Factory<TeamNoticeUploadPresenter> create(
      MembersInjector<TeamNoticeUploadPresenter> teamNoticeUploadPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new TeamNoticeUploadPresenter_Factory(teamNoticeUploadPresenterMembersInjector, mViewProvider);
  }
}
