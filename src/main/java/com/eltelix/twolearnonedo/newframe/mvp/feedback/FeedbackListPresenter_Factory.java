/*
 * Creates FeedbackListPresenter instances. Each get builds one with the view from mViewProvider,
 * then runs the members injector so its repository field is set.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class FeedbackListPresenter_Factory implements Factory<FeedbackListPresenter> {
  private final MembersInjector<FeedbackListPresenter> feedbackListPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public FeedbackListPresenter_Factory(
      MembersInjector<FeedbackListPresenter> feedbackListPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // These assertions reject null arguments only when Java assertions are enabled.
    assert feedbackListPresenterMembersInjector != null;
    this.feedbackListPresenterMembersInjector = feedbackListPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public FeedbackListPresenter get() {
    // Construction comes first and field injection second, so repository is still null while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        feedbackListPresenterMembersInjector, new FeedbackListPresenter(mViewProvider.get()));
  }

  public static Factory<FeedbackListPresenter> create(
      MembersInjector<FeedbackListPresenter> feedbackListPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new FeedbackListPresenter_Factory(feedbackListPresenterMembersInjector, mViewProvider);
  }
}
