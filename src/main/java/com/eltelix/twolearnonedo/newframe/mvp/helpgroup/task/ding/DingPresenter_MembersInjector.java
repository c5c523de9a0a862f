/*
 * Assigns a ServiceRepository from its provider to the repository field of an existing
 * DingPresenter. The presenter's request methods depend on that field, so this must happen before
 * either method is called.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DingPresenter_MembersInjector implements MembersInjector<DingPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public DingPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DingPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new DingPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DingPresenter instance) {
    // A null target is rejected with a descriptive message instead of failing on the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static single-field form. Unlike injectMembers, it does not null-check the instance.
   */
  public static void injectRepository(
      DingPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
