/*
 * Dagger members injector that sets the presenter's repository field from a provider.
 * injectMembers rejects a null presenter, while the static injectRepository does no null check.
 * Both call get() on each injection, so whether instances are shared depends on the provider.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.addtask;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTaskSituaPresenter_MembersInjector
    implements MembersInjector<AddTaskSituaPresenter> {
  private final Provider<GbHelpRepository> repositoryProvider;

  public AddTaskSituaPresenter_MembersInjector(Provider<GbHelpRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddTaskSituaPresenter> create(
      Provider<GbHelpRepository> repositoryProvider) {
    return new AddTaskSituaPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddTaskSituaPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      AddTaskSituaPresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
