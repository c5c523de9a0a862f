package com.eltelix.twolearnonedo.newframe.mvp;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the repository field of an existing GbHelpPresenter, asking the provider again on every
 * call.
 */
public final class GbHelpPresenter_MembersInjector implements MembersInjector<GbHelpPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public GbHelpPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GbHelpPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new GbHelpPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GbHelpPresenter instance) {
    // A null presenter is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * This has no null check, so a null instance fails at the field assignment.
   */
  public static void injectRepository(
      GbHelpPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
