/*
 * Creates a presenter on each get call. It builds one with the view from the view provider, then
 * runs the members injector on it so repository gets set. Nothing is cached, so every get returns
 * a new presenter.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.dingdynamic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class DingDynamicPresenter_Factory implements Factory<DingDynamicPresenter> {
  private final MembersInjector<DingDynamicPresenter> dingDynamicPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public DingDynamicPresenter_Factory(
      MembersInjector<DingDynamicPresenter> dingDynamicPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // Both asserts only check when assertions are enabled; otherwise a null provider fails later,
    // in get.
    assert dingDynamicPresenterMembersInjector != null;
    this.dingDynamicPresenterMembersInjector = dingDynamicPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public DingDynamicPresenter get() {
    return MembersInjectors.injectMembers(
        dingDynamicPresenterMembersInjector, new DingDynamicPresenter(mViewProvider.get()));
  }

  public static Factory<DingDynamicPresenter> create(
      MembersInjector<DingDynamicPresenter> dingDynamicPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new DingDynamicPresenter_Factory(dingDynamicPresenterMembersInjector, mViewProvider);
  }
}
