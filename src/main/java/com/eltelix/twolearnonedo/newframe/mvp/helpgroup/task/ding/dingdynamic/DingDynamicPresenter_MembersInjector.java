/*
 * Fills the presenter's repository field from a provider. The factory applies this right after
 * construction, and injectRepository does the same for a given instance without the null check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DingDynamicPresenter_MembersInjector
    implements MembersInjector<DingDynamicPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public DingDynamicPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    // The assert runs only when assertions are enabled. Without them, a null provider is not
    // caught until injectMembers calls get.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DingDynamicPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new DingDynamicPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DingDynamicPresenter instance) {
    if (instance == null) {
      // A null instance is rejected explicitly here instead of failing later at the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      DingDynamicPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
