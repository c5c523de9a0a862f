/*
 * Creates presenters for Dagger. Each presenter is built with the view from its provider, and then
 * the members injector sets its fields.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper;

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
    // These null checks run only when Java assertions are enabled.
    assert choosePersonPresenterMembersInjector != null;
    this.choosePersonPresenterMembersInjector = choosePersonPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChoosePersonPresenter get() {
    // Construction happens first and field injection second, so repository is still null while the
    // constructor runs. Each call to get makes a new presenter.
    return MembersInjectors.injectMembers(
        choosePersonPresenterMembersInjector, new ChoosePersonPresenter(mViewProvider.get()));
  }

  public static Factory<ChoosePersonPresenter> create(
      MembersInjector<ChoosePersonPresenter> choosePersonPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new ChoosePersonPresenter_Factory(choosePersonPresenterMembersInjector, mViewProvider);
  }
}
