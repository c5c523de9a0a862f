/*
 * Sets the presenter's repository field from a provider, asking the provider anew on each call.
 * The instance method rejects a null presenter, while the static helper does not check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTaskSituaPresenter_MembersInjector
    implements MembersInjector<AddTaskSituaPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public AddTaskSituaPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddTaskSituaPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new AddTaskSituaPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddTaskSituaPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This runs after construction, so the presenter's constructor cannot use repository; the
    // field is only read when addTaskSitua sends the request.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      AddTaskSituaPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
