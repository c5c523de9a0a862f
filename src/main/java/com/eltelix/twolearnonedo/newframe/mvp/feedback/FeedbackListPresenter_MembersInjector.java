/*
 * Copies the ServiceRepository from its provider into FeedbackListPresenter's repository field.
 * The factory applies it right after constructing each presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackListPresenter_MembersInjector implements MembersInjector<FeedbackListPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public FeedbackListPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    // Guards against a null provider only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FeedbackListPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new FeedbackListPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FeedbackListPresenter instance) {
    // A null instance throws NullPointerException. The static injectRepository has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      FeedbackListPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
