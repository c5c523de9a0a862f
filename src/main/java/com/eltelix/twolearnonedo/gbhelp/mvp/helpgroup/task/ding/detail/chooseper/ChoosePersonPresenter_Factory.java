/*
 * Creates ChoosePersonPresenter instances. Each get constructs a new presenter with the view from
 * the MvpView provider, then runs the members injector, so the repository field is set before the
 * presenter is returned.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.detail.chooseper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class ChoosePersonPresenter_Factory implements Factory<ChoosePersonPresenter> {
  private final MembersInjector<ChoosePersonPresenter> choosePersonPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public ChoosePersonPresenter_Factory(
      MembersInjector<ChoosePersonPresenter> choosePersonPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These asserts run only with assertions enabled; otherwise null arguments surface later, in
    // get.
    assert choosePersonPresenterMembersInjector != null;
    this.choosePersonPresenterMembersInjector = choosePersonPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChoosePersonPresenter get() {
    // Construction comes first because repository is a field rather than a constructor argument;
    // injectMembers then fills it on the new instance.
    return MembersInjectors.injectMembers(
        choosePersonPresenterMembersInjector, new ChoosePersonPresenter(mViewProvider.get()));
  }

  public static Factory<ChoosePersonPresenter> create(
      MembersInjector<ChoosePersonPresenter> choosePersonPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new ChoosePersonPresenter_Factory(choosePersonPresenterMembersInjector, mViewProvider);
  }
}
