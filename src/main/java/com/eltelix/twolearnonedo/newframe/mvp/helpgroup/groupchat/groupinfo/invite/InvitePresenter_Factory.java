/*
 * Builds an InvitePresenter by calling its constructor with the MvpView from mViewProvider, then
 * runs the members injector so that repository is set. Both collaborators are checked with assert,
 * which only fires when assertions are enabled.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  private final MembersInjector<InvitePresenter> invitePresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public InvitePresenter_Factory(
      MembersInjector<InvitePresenter> invitePresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert invitePresenterMembersInjector != null;
    this.invitePresenterMembersInjector = invitePresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public InvitePresenter get() {
    // Each get() creates a new presenter. The view is supplied at construction, and the repository
    // is supplied just afterwards.
    return MembersInjectors.injectMembers(
        invitePresenterMembersInjector, new InvitePresenter(mViewProvider.get()));
  }

  public static Factory<InvitePresenter> create(
      MembersInjector<InvitePresenter> invitePresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new InvitePresenter_Factory(invitePresenterMembersInjector, mViewProvider);
  }
}
