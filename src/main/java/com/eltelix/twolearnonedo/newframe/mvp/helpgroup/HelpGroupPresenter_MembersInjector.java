/*
 * Fills the presenter's repository field from a provider once the presenter has been constructed.
 * injectMembers rejects a null presenter with a NullPointerException and then assigns the value
 * from provider.get(). The static injectRepository makes the same assignment without the null
 * check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpGroupPresenter_MembersInjector implements MembersInjector<HelpGroupPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  /**
   * The provider must be non-null, and the assert only checks this when assertions are enabled.
   */
  public HelpGroupPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HelpGroupPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new HelpGroupPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(HelpGroupPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      HelpGroupPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
