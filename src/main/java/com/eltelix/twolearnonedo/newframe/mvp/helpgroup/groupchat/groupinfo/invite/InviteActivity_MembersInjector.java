/*
 * Copies an InvitePresenter from a Provider into InviteActivity.presenter, the field that
 * getPresenter returns and that every user action goes through.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<InvitePresenter> presenterProvider;

  public InviteActivity_MembersInjector(Provider<InvitePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteActivity> create(Provider<InvitePresenter> presenterProvider) {
    return new InviteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant without the null check; a null instance throws NullPointerException on the
   * field write.
   */
  public static void injectPresenter(InviteActivity instance, Provider<InvitePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
