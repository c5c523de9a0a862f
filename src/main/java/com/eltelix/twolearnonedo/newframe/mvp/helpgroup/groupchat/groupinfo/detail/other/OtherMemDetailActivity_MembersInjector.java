/*
 * Sets the activity's presenter field from a Provider, so each injection takes whatever object the
 * provider hands out at that moment.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherMemDetailActivity_MembersInjector
    implements MembersInjector<OtherMemDetailActivity> {
  private final Provider<OtherMemDetailPresenter> presenterProvider;

  public OtherMemDetailActivity_MembersInjector(
      Provider<OtherMemDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherMemDetailActivity> create(
      Provider<OtherMemDetailPresenter> presenterProvider) {
    return new OtherMemDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherMemDetailActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that assigns the field directly, with no null check on instance.
   */
  public static void injectPresenter(
      OtherMemDetailActivity instance, Provider<OtherMemDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
