/*
 * Dagger factory for TalkDetailPresenter. It constructs the presenter with the view from the
 * provider, then runs the members injector, so the repository field is set before the presenter is
 * handed out.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class TalkDetailPresenter_Factory implements Factory<TalkDetailPresenter> {
  private final MembersInjector<TalkDetailPresenter> membersInjector;

  private final Provider<MvpView> mViewProvider;

  public TalkDetailPresenter_Factory(
      MembersInjector<TalkDetailPresenter> membersInjector, Provider<MvpView> mViewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TalkDetailPresenter get() {
    // Each get creates a new presenter; the constructor runs first and field injection second.
    return MembersInjectors.injectMembers(
        membersInjector, new TalkDetailPresenter(mViewProvider.get()));
  }

  public static Factory<TalkDetailPresenter> create(
      MembersInjector<TalkDetailPresenter> membersInjector, Provider<MvpView> mViewProvider) {
    return new TalkDetailPresenter_Factory(membersInjector, mViewProvider);
  }
}
