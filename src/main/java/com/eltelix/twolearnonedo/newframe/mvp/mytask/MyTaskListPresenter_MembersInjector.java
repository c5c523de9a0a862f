/*
 * Sets MyTaskListPresenter's repository field from a Provider. injectMembers rejects a null
 * presenter and then assigns provider.get(); the static injectRepository does the same assignment
 * without the null check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mytask;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTaskListPresenter_MembersInjector
    implements MembersInjector<MyTaskListPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public MyTaskListPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MyTaskListPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new MyTaskListPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MyTaskListPresenter instance) {
    if (instance == null) {
      // A null presenter fails here with a clear message instead of a bare NullPointerException on
      // the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      MyTaskListPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
