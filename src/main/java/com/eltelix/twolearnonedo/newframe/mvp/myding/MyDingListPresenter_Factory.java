/*
 * Builds MyDingListPresenter instances. get constructs a presenter with the view from
 * mViewProvider, then passes it to the members injector to fill its fields, so each call returns a
 * new presenter. The constructor asserts that both collaborators are non-null, and create just
 * calls it.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myding;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class MyDingListPresenter_Factory implements Factory<MyDingListPresenter> {
  private final MembersInjector<MyDingListPresenter> myDingListPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public MyDingListPresenter_Factory(
      MembersInjector<MyDingListPresenter> myDingListPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These asserts check only when assertions are enabled.
    assert myDingListPresenterMembersInjector != null;
    this.myDingListPresenterMembersInjector = myDingListPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MyDingListPresenter get() {
    // Constructor injection runs before field injection, so repository is still null while the
    // presenter's constructor runs.
    return MembersInjectors.injectMembers(
        myDingListPresenterMembersInjector, new MyDingListPresenter(mViewProvider.get()));
  }

  public static Factory<MyDingListPresenter> create(
      MembersInjector<MyDingListPresenter> myDingListPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new MyDingListPresenter_Factory(myDingListPresenterMembersInjector, mViewProvider);
  }
}
