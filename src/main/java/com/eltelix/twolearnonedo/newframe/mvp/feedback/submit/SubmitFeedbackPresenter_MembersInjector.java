/*
 * Sets the repository field of a SubmitFeedbackPresenter from a ServiceRepository provider. The
 * presenter factory calls injectMembers right after constructing each presenter, before feedback
 * can reach repository.feedback.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.submit;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitFeedbackPresenter_MembersInjector implements MembersInjector<SubmitFeedbackPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public SubmitFeedbackPresenter_MembersInjector(
      Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SubmitFeedbackPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new SubmitFeedbackPresenter_MembersInjector(repositoryProvider);
  }

  /**
   * Throws NullPointerException on a null presenter, and asks the provider for a repository each
   * time, so sharing depends on the provider's scope.
   */
  @Override
  public void injectMembers(SubmitFeedbackPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(SubmitFeedbackPresenter instance,
      Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
