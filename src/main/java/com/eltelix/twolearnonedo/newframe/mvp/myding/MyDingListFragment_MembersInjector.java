/*
 * Sets the presenter field of a MyDingListFragment from a provider. injectMembers rejects a null
 * fragment and takes a fresh value from the provider on each call. The static injectPresenter
 * makes the same assignment without the null check, and create only calls the constructor.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDingListFragment_MembersInjector implements MembersInjector<MyDingListFragment> {
  private final Provider<MyDingListPresenter> presenterProvider;

  public MyDingListFragment_MembersInjector(Provider<MyDingListPresenter> presenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyDingListFragment> create(
      Provider<MyDingListPresenter> presenterProvider) {
    return new MyDingListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyDingListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyDingListFragment instance, Provider<MyDingListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
