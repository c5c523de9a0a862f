/*
 * Builds a TeamNoticePresenter in two steps. First the constructor receives the view from
 * mViewProvider, then the members injector fills the repository field. Each get() creates a new
 * presenter.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class TeamNoticePresenter_Factory implements Factory<TeamNoticePresenter> {
  private final MembersInjector<TeamNoticePresenter> teamNoticePresenterMembersInjector;

  /**
   * Supplies the MvpView passed to the presenter's constructor.
   */
  private final Provider<MvpView> mViewProvider;

  public TeamNoticePresenter_Factory(
      MembersInjector<TeamNoticePresenter> teamNoticePresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // Checked only when Java assertions are enabled.
    assert teamNoticePresenterMembersInjector != null;
    this.teamNoticePresenterMembersInjector = teamNoticePresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TeamNoticePresenter get() {
    // Injection runs after construction, so the repository is available in every method except the
    // constructor.
    return MembersInjectors.injectMembers(
        teamNoticePresenterMembersInjector, new TeamNoticePresenter(mViewProvider.get()));
  }

  public static Factory<TeamNoticePresenter> create(
      MembersInjector<TeamNoticePresenter> teamNoticePresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new TeamNoticePresenter_Factory(teamNoticePresenterMembersInjector, mViewProvider);
  }
}
