/*
 * Builds the presenter for injection. get constructs it with the view from the provider, then runs
 * the members injector, which fills the repository field. The presenter is complete only after get
 * returns.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class ManagerTeamPeoPresenter_Factory implements Factory<ManagerTeamPeoPresenter> {
  private final MembersInjector<ManagerTeamPeoPresenter>
      managerTeamPeoPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public ManagerTeamPeoPresenter_Factory(
      MembersInjector<ManagerTeamPeoPresenter> managerTeamPeoPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // only fails later, in get.
    assert managerTeamPeoPresenterMembersInjector != null;
    this.managerTeamPeoPresenterMembersInjector = managerTeamPeoPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ManagerTeamPeoPresenter get() {
    // The constructor runs first and field injection second, so the repository is unset during
    // construction but set before get returns.
    return MembersInjectors.injectMembers(
        managerTeamPeoPresenterMembersInjector,
        new ManagerTeamPeoPresenter(mViewProvider.get()));
  }

  /**
   * create is a plain shortcut for the constructor, taking the same two arguments in the same
   * order.
   */
  public static Factory<ManagerTeamPeoPresenter> create(
      MembersInjector<ManagerTeamPeoPresenter> managerTeamPeoPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new ManagerTeamPeoPresenter_Factory(
        managerTeamPeoPresenterMembersInjector, mViewProvider);
  }
}
