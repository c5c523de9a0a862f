/*
 * Builds a new DingPresenter on each get(). It constructs the presenter with the view from the
 * view provider, then runs the members injector so the repository field is set before the instance
 * is returned.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class DingPresenter_Factory implements Factory<DingPresenter> {
  private final MembersInjector<DingPresenter> dingPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public DingPresenter_Factory(
      MembersInjector<DingPresenter> dingPresenterMembersInjector, Provider<MvpView> mViewProvider) {
    assert dingPresenterMembersInjector != null;
    this.dingPresenterMembersInjector = dingPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public DingPresenter get() {
    // Construction comes first and field injection second, so the repository is not yet set inside
    // the constructor.
    return MembersInjectors.injectMembers(
        dingPresenterMembersInjector, new DingPresenter(mViewProvider.get()));
  }

  public static Factory<DingPresenter> create(
      MembersInjector<DingPresenter> dingPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new DingPresenter_Factory(dingPresenterMembersInjector, mViewProvider);
  }
}
