/*
 * Fills MyFriendListFragment's presenter field from a provider and calls get once for each
 * injection. injectMembers rejects a null fragment with NullPointerException.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myfriend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFriendListFragment_MembersInjector
    implements MembersInjector<MyFriendListFragment> {
  private final Provider<MyFriendListPresenter> presenterProvider;

  public MyFriendListFragment_MembersInjector(
      Provider<MyFriendListPresenter> presenterProvider) {
    // Assertions are checked only when they are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFriendListFragment> create(
      Provider<MyFriendListPresenter> presenterProvider) {
    return new MyFriendListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFriendListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyFriendListFragment instance, Provider<MyFriendListPresenter> presenterProvider) {
    // Unlike injectMembers, this path does no null check on the instance.
    instance.presenter = presenterProvider.get();
  }
}
