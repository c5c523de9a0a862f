/*
 * Supplies the activity's presenter field from a Dagger Provider, calling the provider once per
 * injection.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePersonActivity_MembersInjector
    implements MembersInjector<ChoosePersonActivity> {
  private final Provider<ChoosePersonPresenter> presenterProvider;

  public ChoosePersonActivity_MembersInjector(Provider<ChoosePersonPresenter> presenterProvider) {
    // This null check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChoosePersonActivity> create(
      Provider<ChoosePersonPresenter> presenterProvider) {
    return new ChoosePersonActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChoosePersonActivity instance) {
    // A null activity is rejected here, while injectPresenter below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ChoosePersonActivity instance, Provider<ChoosePersonPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
