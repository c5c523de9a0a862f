/*
 * Sets the presenter's repository field from a Dagger Provider once the presenter has been
 * constructed.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePersonPresenter_MembersInjector
    implements MembersInjector<ChoosePersonPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public ChoosePersonPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    // This null check runs only when Java assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChoosePersonPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new ChoosePersonPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChoosePersonPresenter instance) {
    // A null instance fails fast here, while injectRepository does not check for null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Sets the same field as injectMembers, for callers that already hold an instance and a
   * provider.
   */
  public static void injectRepository(
      ChoosePersonPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
