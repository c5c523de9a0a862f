/*
 * Creates a TaskCommentPresenter. It first calls the constructor with the view from the provider,
 * then runs the members injector to set its repository field. Each get call builds a new presenter
 * instance.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class TaskCommentPresenter_Factory implements Factory<TaskCommentPresenter> {
  private final MembersInjector<TaskCommentPresenter> taskCommentPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public TaskCommentPresenter_Factory(
      MembersInjector<TaskCommentPresenter> taskCommentPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // Both asserts run only when assertions are enabled.
    assert taskCommentPresenterMembersInjector != null;
    this.taskCommentPresenterMembersInjector = taskCommentPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TaskCommentPresenter get() {
    // Construction comes before field injection, so repository is still null inside the
    // constructor. MembersInjectors.injectMembers returns the same instance once it has been
    // filled.
    return MembersInjectors.injectMembers(
        taskCommentPresenterMembersInjector, new TaskCommentPresenter(mViewProvider.get()));
  }

  public static Factory<TaskCommentPresenter> create(
      MembersInjector<TaskCommentPresenter> taskCommentPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new TaskCommentPresenter_Factory(taskCommentPresenterMembersInjector, mViewProvider);
  }
}
