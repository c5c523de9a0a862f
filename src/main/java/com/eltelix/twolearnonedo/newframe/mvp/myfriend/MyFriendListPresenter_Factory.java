/*
 * Builds MyFriendListPresenter in two steps: it constructs the presenter with the view from
 * mViewProvider, then runs the members injector to set repository. Because of that order,
 * repository is still null while the constructor runs. create is a static form of the constructor.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myfriend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class MyFriendListPresenter_Factory implements Factory<MyFriendListPresenter> {
  private final MembersInjector<MyFriendListPresenter> myFriendListPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public MyFriendListPresenter_Factory(
      MembersInjector<MyFriendListPresenter> myFriendListPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These null checks run only when assertions are enabled.
    assert myFriendListPresenterMembersInjector != null;
    this.myFriendListPresenterMembersInjector = myFriendListPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MyFriendListPresenter get() {
    // Each get builds a new presenter and asks the view provider again, then injects its fields
    // before returning it.
    return MembersInjectors.injectMembers(
        myFriendListPresenterMembersInjector, new MyFriendListPresenter(mViewProvider.get()));
  }

  public static Factory<MyFriendListPresenter> create(
      MembersInjector<MyFriendListPresenter> myFriendListPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new MyFriendListPresenter_Factory(
        myFriendListPresenterMembersInjector, mViewProvider);
  }
}
