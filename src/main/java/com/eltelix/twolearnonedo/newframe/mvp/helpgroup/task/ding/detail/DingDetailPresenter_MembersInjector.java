/*
 * Sets the repository field of a DingDetailPresenter from a Provider, calling get() once per
 * injection. injectMembers rejects a null instance with an explicit NullPointerException.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DingDetailPresenter_MembersInjector
    implements MembersInjector<DingDetailPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public DingDetailPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DingDetailPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new DingDetailPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DingDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Sets only the repository field, from a provider passed per call. A null instance still fails,
   * but with the plain NullPointerException from the field assignment.
   */
  public static void injectRepository(
      DingDetailPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
