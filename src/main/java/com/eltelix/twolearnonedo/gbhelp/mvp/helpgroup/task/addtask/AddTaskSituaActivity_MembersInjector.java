/*
 * Dagger members injector that fills the activity's presenter field from a provider. injectMembers
 * rejects a null activity, while the static injectPresenter does no null check. Both call get()
 * each time, so whether the same presenter comes back depends on how the provider is scoped.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.addtask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTaskSituaActivity_MembersInjector
    implements MembersInjector<AddTaskSituaActivity> {
  private final Provider<AddTaskSituaPresenter> presenterProvider;

  public AddTaskSituaActivity_MembersInjector(Provider<AddTaskSituaPresenter> presenterProvider) {
    // Java assertions run only when enabled, so a null provider may pass here and fail later at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddTaskSituaActivity> create(
      Provider<AddTaskSituaPresenter> presenterProvider) {
    return new AddTaskSituaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddTaskSituaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AddTaskSituaActivity instance, Provider<AddTaskSituaPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
