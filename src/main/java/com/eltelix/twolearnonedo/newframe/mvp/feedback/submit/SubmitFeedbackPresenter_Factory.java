/*
 * Builds SubmitFeedbackPresenter instances: each get() takes the view from its provider, runs the
 * constructor, then passes the new object through the members injector so the repository field is
 * filled. Because injection happens after construction, the constructor cannot use repository.
 * create and the public constructor build the same factory.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.submit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class SubmitFeedbackPresenter_Factory implements Factory<SubmitFeedbackPresenter> {
  private final MembersInjector<SubmitFeedbackPresenter> submitFeedbackPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public SubmitFeedbackPresenter_Factory(
      MembersInjector<SubmitFeedbackPresenter> submitFeedbackPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert submitFeedbackPresenterMembersInjector != null;
    this.submitFeedbackPresenterMembersInjector = submitFeedbackPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  /**
   * Returns a new presenter on every call; MembersInjectors.injectMembers hands back the same
   * instance it injected.
   */
  @Override
  public SubmitFeedbackPresenter get() {
    return MembersInjectors.injectMembers(
        submitFeedbackPresenterMembersInjector, new SubmitFeedbackPresenter(mViewProvider.get()));
  }

  public static Factory<SubmitFeedbackPresenter> create(
      MembersInjector<SubmitFeedbackPresenter> submitFeedbackPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new SubmitFeedbackPresenter_Factory(submitFeedbackPresenterMembersInjector, mViewProvider);
  }
}
