/*
 * Fills ChoosePersonPresenter's repository field from a GbHelpRepository provider, either through
 * injectMembers on an instance made by create or through the static injectRepository.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.detail.chooseper;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePersonPresenter_MembersInjector
    implements MembersInjector<ChoosePersonPresenter> {
  private final Provider<GbHelpRepository> repositoryProvider;

  public ChoosePersonPresenter_MembersInjector(Provider<GbHelpRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChoosePersonPresenter> create(
      Provider<GbHelpRepository> repositoryProvider) {
    return new ChoosePersonPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChoosePersonPresenter instance) {
    if (instance == null) {
      // A null instance is rejected before the provider is asked for anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      ChoosePersonPresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    // Same assignment as injectMembers but without the null check on instance.
    instance.repository = repositoryProvider.get();
  }
}
