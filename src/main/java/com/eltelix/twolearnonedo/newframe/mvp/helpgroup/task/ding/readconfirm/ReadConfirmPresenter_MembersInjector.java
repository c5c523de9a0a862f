/*
 * Dagger members injector that assigns ReadConfirmPresenter's repository field from a Provider of
 * ServiceRepository. Each injection asks the provider again.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadConfirmPresenter_MembersInjector
    implements MembersInjector<ReadConfirmPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public ReadConfirmPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    // The assert is checked only when assertions are enabled, so otherwise a null provider fails
    // later, at get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ReadConfirmPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new ReadConfirmPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ReadConfirmPresenter instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      ReadConfirmPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    // This static form skips the null check that injectMembers does.
    instance.repository = repositoryProvider.get();
  }
}
