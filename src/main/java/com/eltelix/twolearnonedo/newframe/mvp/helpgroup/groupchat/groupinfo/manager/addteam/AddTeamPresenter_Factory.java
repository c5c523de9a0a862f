/*
 * Creates AddTeamPresenter instances. get takes a view from the mView provider and runs the
 * constructor, then applies the members injector so repository is set only after construction.
 * Each get call builds a new presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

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
    // These asserts run only with assertions enabled; otherwise a null argument surfaces on the
    // first get.
    assert addTeamPresenterMembersInjector != null;
    this.addTeamPresenterMembersInjector = addTeamPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public AddTeamPresenter get() {
    return MembersInjectors.injectMembers(
        addTeamPresenterMembersInjector, new AddTeamPresenter(mViewProvider.get()));
  }

  public static Factory<AddTeamPresenter> create(
      MembersInjector<AddTeamPresenter> addTeamPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new AddTeamPresenter_Factory(addTeamPresenterMembersInjector, mViewProvider);
  }
}
