/*
 * Builds DingPresenter instances in two steps. It constructs the presenter with a view from the
 * MvpView provider, then runs the members injector to fill the injected fields. Each get() call
 * produces a new presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class DingPresenter_Factory implements Factory<DingPresenter> {
  private final MembersInjector<DingPresenter> dingPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public DingPresenter_Factory(
      MembersInjector<DingPresenter> dingPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert dingPresenterMembersInjector != null;
    this.dingPresenterMembersInjector = dingPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public DingPresenter get() {
    // Injection runs only after the constructor returns. The repository field is therefore still
    // null while the constructor executes.
    return MembersInjectors.injectMembers(
        dingPresenterMembersInjector, new DingPresenter(mViewProvider.get()));
  }

  public static Factory<DingPresenter> create(
      MembersInjector<DingPresenter> dingPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new DingPresenter_Factory(dingPresenterMembersInjector, mViewProvider);
  }
}
