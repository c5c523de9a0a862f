/*
 * Sets the presenter field of PoorMemDetailActivity from a Provider. The instance method rejects
 * null targets, and the static helper does the same assignment for a given instance.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoorMemDetailActivity_MembersInjector
    implements MembersInjector<PoorMemDetailActivity> {
  private final Provider<PoorMemDetailPresenter> presenterProvider;

  public PoorMemDetailActivity_MembersInjector(
      Provider<PoorMemDetailPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled. Otherwise a null provider fails
    // later, at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PoorMemDetailActivity> create(
      Provider<PoorMemDetailPresenter> presenterProvider) {
    return new PoorMemDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PoorMemDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes whatever presenter the provider yields at that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check the instance for null.
   */
  public static void injectPresenter(
      PoorMemDetailActivity instance, Provider<PoorMemDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
