/*
 * Fills the presenter's repository field from a provider; the presenter factory runs this step
 * right after construction. injectMembers rejects a null presenter with NullPointerException,
 * while the static injectRepository makes the same assignment without that check. Each injection
 * calls get() once on the provider fixed at construction.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfTaskDetailPresenter_MembersInjector
    implements MembersInjector<SelfTaskDetailPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public SelfTaskDetailPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SelfTaskDetailPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new SelfTaskDetailPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SelfTaskDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      SelfTaskDetailPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
