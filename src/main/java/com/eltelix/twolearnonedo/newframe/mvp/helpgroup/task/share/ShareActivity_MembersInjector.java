/*
 * Fills the ShareActivity's presenter field from a Provider. Either use an instance built with
 * create and call injectMembers, or call the static injectPresenter with a provider. Each
 * injection calls the provider once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field directly, so that field must stay non-private.
 */
public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  /**
   * The provider is stored and only called when an injection actually happens.
   */
  private final Provider<SharePresenter> presenterProvider;

  public ShareActivity_MembersInjector(Provider<SharePresenter> presenterProvider) {
    // This check runs only when Java assertions are turned on; when they are off, a null provider
    // is accepted and fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<SharePresenter> presenterProvider) {
    return new ShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // A null activity is rejected before the provider is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks the provider again, so whether the activity gets a shared or a new
    // presenter depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails at the assignment.
   */
  public static void injectPresenter(
      ShareActivity instance, Provider<SharePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
