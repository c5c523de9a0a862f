/*
 * Builds presenters for injection. Each get call creates a new ManagerTeamPeoPresenter with the
 * view from the provider. It then runs the members injector, which sets the repository field, and
 * returns the presenter.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class ManagerTeamPeoPresenter_Factory
    implements Factory<ManagerTeamPeoPresenter> {
  private final MembersInjector<ManagerTeamPeoPresenter>
      managerTeamPeoPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public ManagerTeamPeoPresenter_Factory(
      MembersInjector<ManagerTeamPeoPresenter> managerTeamPeoPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These checks run only when assertions are enabled. Otherwise a null argument fails later, in
    // get.
    assert managerTeamPeoPresenterMembersInjector != null;
    this.managerTeamPeoPresenterMembersInjector = managerTeamPeoPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ManagerTeamPeoPresenter get() {
    // Field injection runs after the constructor returns, so the repository is still null inside
    // the presenter's constructor and cannot be used there.
    return MembersInjectors.injectMembers(
        managerTeamPeoPresenterMembersInjector,
        new ManagerTeamPeoPresenter(mViewProvider.get()));
  }

  public static Factory<ManagerTeamPeoPresenter> create(
      MembersInjector<ManagerTeamPeoPresenter> managerTeamPeoPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new ManagerTeamPeoPresenter_Factory(
        managerTeamPeoPresenterMembersInjector, mViewProvider);
  }
}
