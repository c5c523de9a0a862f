/*
 * Sets AddHelpTaskPresenter's repository field from a Dagger Provider; the factory applies it
 * right after constructing each presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHelpTaskPresenter_MembersInjector
    implements MembersInjector<AddHelpTaskPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public AddHelpTaskPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddHelpTaskPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new AddHelpTaskPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddHelpTaskPresenter instance) {
    // A null presenter throws before the provider is asked for a repository.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is taken from the provider on every call; whether it is the same repository each
    // time depends on the provider's scope.
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static form for a single instance, without the explicit null check.
   */
  public static void injectRepository(
      AddHelpTaskPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
