/*
 * Sets the presenter field of a SubmitFeedbackActivity from a SubmitFeedbackPresenter provider.
 * The activity's init triggers this through the view component, after which getPresenter and the
 * submit click can use the presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.submit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitFeedbackActivity_MembersInjector implements MembersInjector<SubmitFeedbackActivity> {
  private final Provider<SubmitFeedbackPresenter> presenterProvider;

  public SubmitFeedbackActivity_MembersInjector(
      Provider<SubmitFeedbackPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitFeedbackActivity> create(
      Provider<SubmitFeedbackPresenter> presenterProvider) {
    return new SubmitFeedbackActivity_MembersInjector(presenterProvider);
  }

  /**
   * Throws NullPointerException on a null activity before touching the field, and fetches a
   * presenter from the provider on each call.
   */
  @Override
  public void injectMembers(SubmitFeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SubmitFeedbackActivity instance,
      Provider<SubmitFeedbackPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
