/*
 * Creates DingDetailPresenter instances. get() takes the view from its provider, runs the
 * constructor, then hands the new object to the member injector to set the repository. Each call
 * to get() returns a new presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class DingDetailPresenter_Factory implements Factory<DingDetailPresenter> {
  private final MembersInjector<DingDetailPresenter> dingDetailPresenterMembersInjector;
  private final Provider<MvpView> mViewProvider;

  public DingDetailPresenter_Factory(
      MembersInjector<DingDetailPresenter> dingDetailPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // Both dependencies are checked only by assert, so the null checks apply only when Java
    // assertions are enabled.
    assert dingDetailPresenterMembersInjector != null;
    this.dingDetailPresenterMembersInjector = dingDetailPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public DingDetailPresenter get() {
    // The constructor must run before member injection because the repository is a field, not a
    // constructor parameter.
    return MembersInjectors.injectMembers(
        dingDetailPresenterMembersInjector, new DingDetailPresenter(mViewProvider.get()));
  }

  public static Factory<DingDetailPresenter> create(
      MembersInjector<DingDetailPresenter> dingDetailPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new DingDetailPresenter_Factory(dingDetailPresenterMembersInjector, mViewProvider);
  }
}
