/*
 * Creates FeedbackDetPresenter instances. Each get builds one with the view from mViewProvider,
 * then runs the members injector to fill its fields.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback.det;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class FeedbackDetPresenter_Factory implements Factory<FeedbackDetPresenter> {
  /**
   * Sets the repository field on each presenter after construction.
   */
  private final MembersInjector<FeedbackDetPresenter> feedbackDetPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public FeedbackDetPresenter_Factory(
      MembersInjector<FeedbackDetPresenter> feedbackDetPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These assertions reject null arguments only when Java assertions are enabled.
    assert feedbackDetPresenterMembersInjector != null;
    this.feedbackDetPresenterMembersInjector = feedbackDetPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public FeedbackDetPresenter get() {
    // Construction comes first and field injection second, so repository is still null inside the
    // constructor.
    return MembersInjectors.injectMembers(
        feedbackDetPresenterMembersInjector, new FeedbackDetPresenter(mViewProvider.get()));
  }

  public static Factory<FeedbackDetPresenter> create(
      MembersInjector<FeedbackDetPresenter> feedbackDetPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new FeedbackDetPresenter_Factory(feedbackDetPresenterMembersInjector, mViewProvider);
  }
}
