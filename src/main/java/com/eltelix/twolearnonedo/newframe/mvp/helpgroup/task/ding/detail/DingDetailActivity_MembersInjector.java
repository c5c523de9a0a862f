/*
 * Sets DingDetailActivity's presenter field from a Provider. injectMembers rejects a null activity
 * with a NullPointerException and then assigns presenterProvider.get(). The static injectPresenter
 * does the same assignment without the null check. Each call asks the provider again, so whether
 * the same presenter comes back depends on the provider.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DingDetailActivity_MembersInjector implements MembersInjector<DingDetailActivity> {
  private final Provider<DingDetailPresenter> presenterProvider;

  public DingDetailActivity_MembersInjector(Provider<DingDetailPresenter> presenterProvider) {
    // The null check takes effect only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DingDetailActivity> create(
      Provider<DingDetailPresenter> presenterProvider) {
    return new DingDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DingDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DingDetailActivity instance, Provider<DingDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
