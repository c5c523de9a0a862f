/*
 * Fills the package-private presenter field of TaskCommentActivity from a Provider, asking the
 * provider once per injection. injectMembers throws NullPointerException for a null activity,
 * while the static injectPresenter does the same assignment without that check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCommentActivity_MembersInjector
    implements MembersInjector<TaskCommentActivity> {
  private final Provider<TaskCommentPresenter> presenterProvider;

  public TaskCommentActivity_MembersInjector(Provider<TaskCommentPresenter> presenterProvider) {
    // This check only runs when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskCommentActivity> create(
      Provider<TaskCommentPresenter> presenterProvider) {
    return new TaskCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TaskCommentActivity instance, Provider<TaskCommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
