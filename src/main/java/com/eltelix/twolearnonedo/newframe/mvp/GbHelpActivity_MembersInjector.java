package com.eltelix.twolearnonedo.newframe.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field directly, so that field must stay non-private.
 */
public final class GbHelpActivity_MembersInjector implements MembersInjector<GbHelpActivity> {
  private final Provider<GbHelpPresenter> presenterProvider;

  public GbHelpActivity_MembersInjector(Provider<GbHelpPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GbHelpActivity> create(
      Provider<GbHelpPresenter> presenterProvider) {
    return new GbHelpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GbHelpActivity instance) {
    // A null activity is rejected before the provider is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails at the assignment.
   */
  public static void injectPresenter(
      GbHelpActivity instance, Provider<GbHelpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
