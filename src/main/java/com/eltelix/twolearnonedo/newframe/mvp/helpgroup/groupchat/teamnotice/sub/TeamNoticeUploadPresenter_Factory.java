/*
 * Builds TeamNoticeUploadPresenter instances in two steps: the constructor receives a view taken
 * from the MvpView provider, and the members injector then fills the presenter's injected fields
 * before the presenter is returned. create wires the two collaborators into a factory, and each
 * get call makes a new presenter rather than reusing one.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class TeamNoticeUploadPresenter_Factory
    implements Factory<TeamNoticeUploadPresenter> {
  private final MembersInjector<TeamNoticeUploadPresenter>
      teamNoticeUploadPresenterMembersInjector;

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
    return MembersInjectors.injectMembers(
        teamNoticeUploadPresenterMembersInjector,
        new TeamNoticeUploadPresenter(mViewProvider.get()));
  }

  public static Factory<TeamNoticeUploadPresenter> create(
      MembersInjector<TeamNoticeUploadPresenter> teamNoticeUploadPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new TeamNoticeUploadPresenter_Factory(
        teamNoticeUploadPresenterMembersInjector, mViewProvider);
  }
}
