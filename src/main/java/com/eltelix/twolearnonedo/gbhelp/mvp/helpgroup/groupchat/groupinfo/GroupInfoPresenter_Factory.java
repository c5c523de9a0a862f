/*
 * Builds GroupInfoPresenter instances for Dagger. get() constructs the presenter with the view
 * from mViewProvider and then passes it through the members injector, which sets the repository
 * field, so every presenter it returns has both its view and repository in place.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class GroupInfoPresenter_Factory implements Factory<GroupInfoPresenter> {
  private final MembersInjector<GroupInfoPresenter> groupInfoPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public GroupInfoPresenter_Factory(
      MembersInjector<GroupInfoPresenter> groupInfoPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // accepted here and fails later inside get().
    assert groupInfoPresenterMembersInjector != null;
    this.groupInfoPresenterMembersInjector = groupInfoPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public GroupInfoPresenter get() {
    return MembersInjectors.injectMembers(
        groupInfoPresenterMembersInjector, new GroupInfoPresenter(mViewProvider.get()));
  }

  public static Factory<GroupInfoPresenter> create(
      MembersInjector<GroupInfoPresenter> groupInfoPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new GroupInfoPresenter_Factory(groupInfoPresenterMembersInjector, mViewProvider);
  }
}
