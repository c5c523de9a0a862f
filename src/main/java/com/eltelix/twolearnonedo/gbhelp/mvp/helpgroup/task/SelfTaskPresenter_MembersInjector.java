/*
 * Assigns the repository field of a SelfTaskPresenter from a provider; SelfTaskPresenter_Factory
 * applies a members injector of this type right after construction. injectMembers rejects a null
 * instance with NullPointerException, while the static injectRepository does the same assignment
 * with a caller-supplied provider and no null check.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfTaskPresenter_MembersInjector implements MembersInjector<SelfTaskPresenter> {
  private final Provider<GbHelpRepository> repositoryProvider;

  public SelfTaskPresenter_MembersInjector(Provider<GbHelpRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SelfTaskPresenter> create(
      Provider<GbHelpRepository> repositoryProvider) {
    return new SelfTaskPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SelfTaskPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider.get() value is taken per injection, so repository sharing follows the
    // provider's scope.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      SelfTaskPresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
