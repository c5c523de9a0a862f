/*
 * Builds a new HelpGroupPresenter on every get call. It first constructs the presenter with the
 * view taken from the view provider, then runs the members injector on it so the repository field
 * gets filled. Construction has to come first because field injection needs a live instance.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class HelpGroupPresenter_Factory implements Factory<HelpGroupPresenter> {
  private final MembersInjector<HelpGroupPresenter> helpGroupPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  /**
   * Both arguments must be non-null, and the asserts only check this when assertions are enabled.
   */
  public HelpGroupPresenter_Factory(
      MembersInjector<HelpGroupPresenter> helpGroupPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert helpGroupPresenterMembersInjector != null;
    this.helpGroupPresenterMembersInjector = helpGroupPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public HelpGroupPresenter get() {
    return MembersInjectors.injectMembers(
        helpGroupPresenterMembersInjector, new HelpGroupPresenter(mViewProvider.get()));
  }

  public static Factory<HelpGroupPresenter> create(
      MembersInjector<HelpGroupPresenter> helpGroupPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new HelpGroupPresenter_Factory(helpGroupPresenterMembersInjector, mViewProvider);
  }
}
