/*
 * Builds AddTeamPresenter instances: each get() constructs one with a view from mViewProvider,
 * then runs the members injector to fill its repository field before returning it. create is a
 * static shortcut for the constructor.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class AddTeamPresenter_Factory implements Factory<AddTeamPresenter> {
  private final MembersInjector<AddTeamPresenter> addTeamPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public AddTeamPresenter_Factory(
      MembersInjector<AddTeamPresenter> addTeamPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // Both dependencies are asserted non-null, which only takes effect when assertions are
    // enabled.
    assert addTeamPresenterMembersInjector != null;
    this.addTeamPresenterMembersInjector = addTeamPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public AddTeamPresenter get() {
    // Construction comes first and injection second, which is why repository is still null inside
    // the AddTeamPresenter constructor.
    return MembersInjectors.injectMembers(
        addTeamPresenterMembersInjector, new AddTeamPresenter(mViewProvider.get()));
  }

  public static Factory<AddTeamPresenter> create(
      MembersInjector<AddTeamPresenter> addTeamPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new AddTeamPresenter_Factory(addTeamPresenterMembersInjector, mViewProvider);
  }
}
