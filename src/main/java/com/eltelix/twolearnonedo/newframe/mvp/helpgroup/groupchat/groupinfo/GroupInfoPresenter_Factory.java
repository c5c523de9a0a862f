/*
 * Supplies GroupInfoPresenter instances to the dependency graph. get() constructs the presenter
 * with the view from mViewProvider, then hands it to the members injector, so the repository field
 * is filled before the presenter is returned.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class GroupInfoPresenter_Factory
    implements Factory<GroupInfoPresenter> {
  private final MembersInjector<GroupInfoPresenter> groupInfoPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public GroupInfoPresenter_Factory(
      MembersInjector<GroupInfoPresenter> groupInfoPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These asserts run only when the JVM enables assertions. Otherwise null providers are
    // accepted here and fail later in get().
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
