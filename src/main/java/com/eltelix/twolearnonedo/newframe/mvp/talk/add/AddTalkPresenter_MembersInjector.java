/*
 * Writes AddTalkPresenter's repository field from a Provider, through injectMembers or the static
 * injectRepository. It runs after the constructor, so savetalk can use repository but the
 * constructor cannot.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.add;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTalkPresenter_MembersInjector implements MembersInjector<AddTalkPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public AddTalkPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddTalkPresenter> create(Provider<ServiceRepository> repositoryProvider) {  
      return new AddTalkPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddTalkPresenter instance) {
    // Null instances get a NullPointerException here. The static helper has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on every injection, so sharing depends on the provider's scope.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(AddTalkPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
