/*
 * Fills the repository field of an already-built FeedbackDetPresenter from a ServiceRepository
 * provider. A caller gets one through create or the constructor, then calls injectMembers on each
 * presenter. The static injectRepository does the same assignment for callers that hold only the
 * provider.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.det;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackDetPresenter_MembersInjector implements MembersInjector<FeedbackDetPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public FeedbackDetPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FeedbackDetPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new FeedbackDetPresenter_MembersInjector(repositoryProvider);
  }

  /**
   * Asks the provider for a repository on every call, so whether presenters share one instance
   * depends on the provider's scope; a null presenter is rejected before the field is touched.
   */
  @Override
  public void injectMembers(FeedbackDetPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(FeedbackDetPresenter instance,
      Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
