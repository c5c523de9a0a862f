/*
 * Writes TalkPresenter's repository field from a Provider, through either the instance method or
 * the static injectRepository. TalkPresenter_Factory applies an injector of this type right after
 * construction. The repository is therefore available when listtalk or jointalk run, but not
 * inside the constructor.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkPresenter_MembersInjector implements MembersInjector<TalkPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public TalkPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TalkPresenter> create(Provider<ServiceRepository> repositoryProvider) {  
      return new TalkPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TalkPresenter instance) {
    // Only the instance method checks for null. The static helper would fail on the field write
    // instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on every injection, so sharing depends on the provider's scope.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(TalkPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
