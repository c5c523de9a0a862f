/*
 * Builds a new presenter on each get call. It takes the view from the view provider, calls the
 * constructor, then runs the members injector so the repository field is set before the instance
 * is returned. Both dependencies are fixed at construction and asserted non-null, and create is a
 * static shortcut for the constructor.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class SelfTaskDetailPresenter_Factory implements Factory<SelfTaskDetailPresenter> {
  private final MembersInjector<SelfTaskDetailPresenter> selfTaskDetailPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public SelfTaskDetailPresenter_Factory(
      MembersInjector<SelfTaskDetailPresenter> selfTaskDetailPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert selfTaskDetailPresenterMembersInjector != null;
    this.selfTaskDetailPresenterMembersInjector = selfTaskDetailPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SelfTaskDetailPresenter get() {
    // Construction comes first and field injection second, because repository is a field and not a
    // constructor argument.
    return MembersInjectors.injectMembers(
        selfTaskDetailPresenterMembersInjector, new SelfTaskDetailPresenter(mViewProvider.get()));
  }

  public static Factory<SelfTaskDetailPresenter> create(
      MembersInjector<SelfTaskDetailPresenter> selfTaskDetailPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new SelfTaskDetailPresenter_Factory(
        selfTaskDetailPresenterMembersInjector, mViewProvider);
  }
}
