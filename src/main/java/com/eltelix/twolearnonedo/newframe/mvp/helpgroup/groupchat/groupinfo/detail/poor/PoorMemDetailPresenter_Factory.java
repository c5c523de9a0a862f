/*
 * Creates PoorMemDetailPresenter instances. get builds a presenter with the view from
 * mViewProvider, then runs the members injector so the repository field is filled before the
 * presenter is returned. Every get call produces a new presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class PoorMemDetailPresenter_Factory implements Factory<PoorMemDetailPresenter> {
  private final MembersInjector<PoorMemDetailPresenter> poorMemDetailPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  /**
   * These asserts only run when assertions are enabled, so without them a null argument surfaces
   * at the first get.
   */
  public PoorMemDetailPresenter_Factory(
      MembersInjector<PoorMemDetailPresenter> poorMemDetailPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert poorMemDetailPresenterMembersInjector != null;
    this.poorMemDetailPresenterMembersInjector = poorMemDetailPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PoorMemDetailPresenter get() {
    // The constructor runs first with the view. Field injection then sets the repository on that
    // same object, which is returned.
    return MembersInjectors.injectMembers(
        poorMemDetailPresenterMembersInjector, new PoorMemDetailPresenter(mViewProvider.get()));
  }

  /**
   * Does the same as the constructor; it exists only as a static entry point.
   */
  public static Factory<PoorMemDetailPresenter> create(
      MembersInjector<PoorMemDetailPresenter> poorMemDetailPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new PoorMemDetailPresenter_Factory(poorMemDetailPresenterMembersInjector, mViewProvider);
  }
}
