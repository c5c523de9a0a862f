/*
 * Makes a TeamNoticePresenter by constructing it with the MvpView from its provider, then running
 * the members injector that fills repository. Because injection follows construction, repository
 * cannot be used inside the presenter's constructor. Each get call returns a new presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class TeamNoticePresenter_Factory implements Factory<TeamNoticePresenter> {
  private final MembersInjector<TeamNoticePresenter> teamNoticePresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public TeamNoticePresenter_Factory(
      MembersInjector<TeamNoticePresenter> teamNoticePresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // The asserts check only when assertions are enabled; otherwise a null argument fails on first
    // use.
    assert teamNoticePresenterMembersInjector != null;
    this.teamNoticePresenterMembersInjector = teamNoticePresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TeamNoticePresenter get() {
    // MembersInjectors.injectMembers injects the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        teamNoticePresenterMembersInjector, new TeamNoticePresenter(mViewProvider.get()));
  }

  public static Factory<TeamNoticePresenter> create(
      MembersInjector<TeamNoticePresenter> teamNoticePresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new TeamNoticePresenter_Factory(teamNoticePresenterMembersInjector, mViewProvider);
  }
}
