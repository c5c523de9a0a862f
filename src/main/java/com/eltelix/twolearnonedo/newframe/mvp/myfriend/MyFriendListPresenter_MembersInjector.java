/*
 * Sets MyFriendListPresenter's repository field from a provider. injectMembers rejects a null
 * instance, and each call asks the provider for a value again.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myfriend;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFriendListPresenter_MembersInjector
    implements MembersInjector<MyFriendListPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public MyFriendListPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    // Checked only when assertions are enabled at run time.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MyFriendListPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new MyFriendListPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MyFriendListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field injection, so this runs after the presenter's constructor has finished.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      MyFriendListPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    // Static variant with no null check on the instance.
    instance.repository = repositoryProvider.get();
  }
}
