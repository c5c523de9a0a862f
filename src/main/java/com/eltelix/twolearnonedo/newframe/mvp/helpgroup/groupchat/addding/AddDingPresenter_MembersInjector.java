/*
 * Fills AddDingPresenter's repository field from a Provider of ServiceRepository, and can be
 * applied after construction by a factory such as AddDingPresenter_Factory. injectMembers throws
 * NullPointerException for a null presenter, while the static injectRepository makes the same
 * assignment without that check. The provider is set once and reused for every injection.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDingPresenter_MembersInjector implements MembersInjector<AddDingPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public AddDingPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddDingPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new AddDingPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddDingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      AddDingPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
