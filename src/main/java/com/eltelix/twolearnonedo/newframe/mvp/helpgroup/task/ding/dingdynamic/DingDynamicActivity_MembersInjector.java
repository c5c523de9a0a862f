/*
 * Sets the activity's injected presenter field from a provider, either through an instance made by
 * create or through the static injectPresenter helper.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DingDynamicActivity_MembersInjector implements MembersInjector<DingDynamicActivity> {
  private final Provider<DingDynamicPresenter> presenterProvider;

  public DingDynamicActivity_MembersInjector(Provider<DingDynamicPresenter> presenterProvider) {
    // This is a plain assert, so the null check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DingDynamicActivity> create(
      Provider<DingDynamicPresenter> presenterProvider) {
    return new DingDynamicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DingDynamicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter comes back depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DingDynamicActivity instance, Provider<DingDynamicPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
