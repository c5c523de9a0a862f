package com.eltelix.twolearnonedo.newframe.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

/**
 * The presenter is built with the view from mViewProvider, then its repository is filled by the
 * members injector, so the repository is never available inside the constructor.
 */
public final class GbHelpPresenter_Factory implements Factory<GbHelpPresenter> {
  private final MembersInjector<GbHelpPresenter> gbHelpPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public GbHelpPresenter_Factory(
      MembersInjector<GbHelpPresenter> gbHelpPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These asserts only run when assertions are enabled; otherwise null providers pass here
    // unnoticed.
    assert gbHelpPresenterMembersInjector != null;
    this.gbHelpPresenterMembersInjector = gbHelpPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public GbHelpPresenter get() {
    return MembersInjectors.injectMembers(
        gbHelpPresenterMembersInjector, new GbHelpPresenter(mViewProvider.get()));
  }

  public static Factory<GbHelpPresenter> create(
      MembersInjector<GbHelpPresenter> gbHelpPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new GbHelpPresenter_Factory(gbHelpPresenterMembersInjector, mViewProvider);
  }
}
