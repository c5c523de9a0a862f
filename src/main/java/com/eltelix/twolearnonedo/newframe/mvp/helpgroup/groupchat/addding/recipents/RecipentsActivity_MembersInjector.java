/*
 * Dagger members injector that fills RecipentsActivity's injected presenter field from a Provider;
 * the component runs it when the activity calls inject(this) in init.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.recipents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipentsActivity_MembersInjector implements MembersInjector<RecipentsActivity> {
  private final Provider<RecipentsPresenter> presenterProvider;

  public RecipentsActivity_MembersInjector(Provider<RecipentsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecipentsActivity> create(Provider<RecipentsPresenter> presenterProvider) {
    return new RecipentsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecipentsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider, so presenter sharing depends on the provider's
    // scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectPresenter(RecipentsActivity instance, Provider<RecipentsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
