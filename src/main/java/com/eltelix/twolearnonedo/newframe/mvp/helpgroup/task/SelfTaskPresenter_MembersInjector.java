/*
 * Assigns a ServiceRepository from its provider to the repository field of a SelfTaskPresenter;
 * the factory calls injectMembers on every presenter it builds. injectRepository does the same
 * assignment without the null check on the instance.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfTaskPresenter_MembersInjector implements MembersInjector<SelfTaskPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public SelfTaskPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SelfTaskPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new SelfTaskPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SelfTaskPresenter instance) {
    // A null presenter is rejected up front with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      SelfTaskPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
