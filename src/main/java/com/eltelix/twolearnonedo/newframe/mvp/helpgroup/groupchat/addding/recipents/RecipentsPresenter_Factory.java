/*
 * Dagger factory for RecipentsPresenter. get() builds a presenter from the view provider, then
 * runs the members injector on it, so the constructor always runs before the repository field is
 * set.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class RecipentsPresenter_Factory implements Factory<RecipentsPresenter> {
  private final MembersInjector<RecipentsPresenter> recipentsPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public RecipentsPresenter_Factory(
      MembersInjector<RecipentsPresenter> recipentsPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert recipentsPresenterMembersInjector != null;
    this.recipentsPresenterMembersInjector = recipentsPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RecipentsPresenter get() {
    // Each call builds a new presenter; the members injector then fills its repository field
    // before it is returned.
    return MembersInjectors.injectMembers(
        recipentsPresenterMembersInjector, new RecipentsPresenter(mViewProvider.get()));
  }

  public static Factory<RecipentsPresenter> create(
      MembersInjector<RecipentsPresenter> recipentsPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new RecipentsPresenter_Factory(recipentsPresenterMembersInjector, mViewProvider);
  }
}
