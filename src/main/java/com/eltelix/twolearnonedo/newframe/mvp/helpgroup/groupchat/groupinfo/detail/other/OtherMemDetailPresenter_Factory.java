/*
 * Builds a new OtherMemDetailPresenter on every get call. It takes the view from mViewProvider for
 * the constructor, then hands the new instance to the members injector, which sets its repository
 * field. The injected presenter is then returned.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class OtherMemDetailPresenter_Factory implements
        Factory<OtherMemDetailPresenter> {
  private final MembersInjector<OtherMemDetailPresenter>
      otherMemDetailPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public OtherMemDetailPresenter_Factory(
      MembersInjector<OtherMemDetailPresenter> otherMemDetailPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert otherMemDetailPresenterMembersInjector != null;
    this.otherMemDetailPresenterMembersInjector = otherMemDetailPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public OtherMemDetailPresenter get() {
    // Constructor injection comes first and field injection second, so repository is null until
    // injectMembers returns.
    return MembersInjectors.injectMembers(
        otherMemDetailPresenterMembersInjector,
        new OtherMemDetailPresenter(mViewProvider.get()));
  }

  public static Factory<OtherMemDetailPresenter> create(
      MembersInjector<OtherMemDetailPresenter> otherMemDetailPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new OtherMemDetailPresenter_Factory(
        otherMemDetailPresenterMembersInjector, mViewProvider);
  }
}
