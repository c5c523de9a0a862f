/*
 * Sets FeedbackDetActivity's presenter field from a Provider, either through the instance method
 * injectMembers or the static injectPresenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.det;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackDetActivity_MembersInjector implements MembersInjector<FeedbackDetActivity> {
  private final Provider<FeedbackDetPresenter> presenterProvider;

  public FeedbackDetActivity_MembersInjector(Provider<FeedbackDetPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackDetActivity> create(
      Provider<FeedbackDetPresenter> presenterProvider) {
    return new FeedbackDetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackDetActivity instance) {
    // A null instance fails at once with NullPointerException. The static injectPresenter below
    // has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns whatever the provider returns. Whether that is a new presenter on each call depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FeedbackDetActivity instance, Provider<FeedbackDetPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
