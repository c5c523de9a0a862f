/*
 * Fills AddHelpTaskActivity's presenter field from a Dagger Provider, taking a value from the
 * provider on every injection.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHelpTaskActivity_MembersInjector
    implements MembersInjector<AddHelpTaskActivity> {
  private final Provider<AddHelpTaskPresenter> presenterProvider;

  public AddHelpTaskActivity_MembersInjector(Provider<AddHelpTaskPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails when injection happens.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddHelpTaskActivity> create(
      Provider<AddHelpTaskPresenter> presenterProvider) {
    return new AddHelpTaskActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddHelpTaskActivity instance) {
    // A null activity throws NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for a single instance. It has no explicit null check, so a null instance fails on
   * the field write.
   */
  public static void injectPresenter(
      AddHelpTaskActivity instance, Provider<AddHelpTaskPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
