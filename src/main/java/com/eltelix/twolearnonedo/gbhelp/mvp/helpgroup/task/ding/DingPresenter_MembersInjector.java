/*
 * Sets DingPresenter's repository field from a Provider, calling get() once per injection.
 * injectMembers throws NullPointerException for a null presenter; the static injectRepository
 * skips that check.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DingPresenter_MembersInjector implements MembersInjector<DingPresenter> {
  private final Provider<GbHelpRepository> repositoryProvider;

  public DingPresenter_MembersInjector(Provider<GbHelpRepository> repositoryProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DingPresenter> create(
      Provider<GbHelpRepository> repositoryProvider) {
    return new DingPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      DingPresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
