package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

/**
 * Builds a DingDynamicPresenter by calling its constructor with the view from mViewProvider and
 * then filling its field-injected members through the members injector, so repository is set
 * before the presenter is returned. create is a static shortcut for the constructor.
 */
public final class DingDynamicPresenter_Factory implements Factory<DingDynamicPresenter> {
  private final MembersInjector<DingDynamicPresenter> dingDynamicPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public DingDynamicPresenter_Factory(
      MembersInjector<DingDynamicPresenter> dingDynamicPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert dingDynamicPresenterMembersInjector != null;
    this.dingDynamicPresenterMembersInjector = dingDynamicPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public DingDynamicPresenter get() {
    // Every get builds a new presenter. The constructor runs first, so repository is still null
    // inside it.
    return MembersInjectors.injectMembers(
        dingDynamicPresenterMembersInjector, new DingDynamicPresenter(mViewProvider.get()));
  }

  public static Factory<DingDynamicPresenter> create(
      MembersInjector<DingDynamicPresenter> dingDynamicPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new DingDynamicPresenter_Factory(dingDynamicPresenterMembersInjector, mViewProvider);
  }
}
