/*
 * Sets the presenter's repository field from a Provider, either through injectMembers on an
 * instance or through the static injectRepository helper. Each call asks the provider again.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.dingdynamic;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DingDynamicPresenter_MembersInjector implements MembersInjector<DingDynamicPresenter> {
  private final Provider<GbHelpRepository> repositoryProvider;

  public DingDynamicPresenter_MembersInjector(Provider<GbHelpRepository> repositoryProvider) {
    // Checked only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DingDynamicPresenter> create(
      Provider<GbHelpRepository> repositoryProvider) {
    return new DingDynamicPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DingDynamicPresenter instance) {
    // A null instance is rejected here with NullPointerException. injectRepository has no such
    // check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      DingDynamicPresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
