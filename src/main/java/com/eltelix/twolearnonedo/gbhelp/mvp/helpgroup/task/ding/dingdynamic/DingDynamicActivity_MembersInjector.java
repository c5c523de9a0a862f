/*
 * Sets the activity's presenter field from a Provider, either on an instance through injectMembers
 * or through the static injectPresenter helper. Each call asks the provider for a presenter.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.dingdynamic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DingDynamicActivity_MembersInjector implements MembersInjector<DingDynamicActivity> {
  private final Provider<DingDynamicPresenter> presenterProvider;

  public DingDynamicActivity_MembersInjector(Provider<DingDynamicPresenter> presenterProvider) {
    // The assert only checks when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DingDynamicActivity> create(
      Provider<DingDynamicPresenter> presenterProvider) {
    return new DingDynamicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DingDynamicActivity instance) {
    // A null activity fails fast with NullPointerException, while injectPresenter has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DingDynamicActivity instance, Provider<DingDynamicPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
