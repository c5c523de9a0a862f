/*
 * Dagger members injector that fills RecipentsPresenter's repository field from a Provider.
 * RecipentsPresenter_Factory runs it on each new presenter right after construction.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipentsPresenter_MembersInjector implements MembersInjector<RecipentsPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public RecipentsPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RecipentsPresenter> create(Provider<ServiceRepository> repositoryProvider) {
    return new RecipentsPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RecipentsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call; whether the repository is shared depends on
    // the provider's scope.
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectRepository(RecipentsPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
