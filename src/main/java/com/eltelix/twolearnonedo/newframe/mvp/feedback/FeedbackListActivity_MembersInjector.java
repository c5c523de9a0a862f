/*
 * Sets FeedbackListActivity's presenter field from a Provider, either through the instance method
 * injectMembers or the static injectPresenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackListActivity_MembersInjector implements MembersInjector<FeedbackListActivity> {
  private final Provider<FeedbackListPresenter> presenterProvider;

  public FeedbackListActivity_MembersInjector(Provider<FeedbackListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackListActivity> create(
      Provider<FeedbackListPresenter> presenterProvider) {
    return new FeedbackListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackListActivity instance) {
    // A null instance fails at once with NullPointerException. The static injectPresenter below
    // has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns whatever the provider returns. Whether that is a fresh presenter on each call
    // depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FeedbackListActivity instance, Provider<FeedbackListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
