/*
 * Sets TaskCommentPresenter's repository field from a Provider, asking it once per injection.
 * injectMembers throws NullPointerException on a null presenter, while the static injectRepository
 * does the same assignment without that check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCommentPresenter_MembersInjector
    implements MembersInjector<TaskCommentPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public TaskCommentPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TaskCommentPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new TaskCommentPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TaskCommentPresenter instance) {
    // A null presenter is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      TaskCommentPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    // Skips the null check, so a null instance fails only when the field is assigned.
    instance.repository = repositoryProvider.get();
  }
}
