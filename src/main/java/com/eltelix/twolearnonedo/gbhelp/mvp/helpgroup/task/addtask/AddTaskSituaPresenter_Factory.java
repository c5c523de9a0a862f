/*
 * Dagger factory for the presenter. Each get() builds a new instance from the current view
 * provider, then runs the members injector to set its repository field. Because the constructor
 * runs before field injection, the repository is still null inside the constructor.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.addtask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class AddTaskSituaPresenter_Factory implements Factory<AddTaskSituaPresenter> {
  private final MembersInjector<AddTaskSituaPresenter> addTaskSituaPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public AddTaskSituaPresenter_Factory(
      MembersInjector<AddTaskSituaPresenter> addTaskSituaPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert addTaskSituaPresenterMembersInjector != null;
    this.addTaskSituaPresenterMembersInjector = addTaskSituaPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public AddTaskSituaPresenter get() {
    // Field injection has to follow construction, because the injector needs an existing instance
    // to write into.
    return MembersInjectors.injectMembers(
        addTaskSituaPresenterMembersInjector, new AddTaskSituaPresenter(mViewProvider.get()));
  }

  public static Factory<AddTaskSituaPresenter> create(
      MembersInjector<AddTaskSituaPresenter> addTaskSituaPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new AddTaskSituaPresenter_Factory(addTaskSituaPresenterMembersInjector, mViewProvider);
  }
}
