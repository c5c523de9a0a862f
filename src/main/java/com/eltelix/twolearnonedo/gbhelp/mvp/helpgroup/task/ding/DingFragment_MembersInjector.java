/*
 * Assigns DingFragment's presenter field from a Provider, taking a new get() result on each
 * injection. The instance method rejects a null fragment, while the static injectPresenter does no
 * null check.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DingFragment_MembersInjector implements MembersInjector<DingFragment> {
  private final Provider<DingPresenter> presenterProvider;

  public DingFragment_MembersInjector(Provider<DingPresenter> presenterProvider) {
    // The assert only fires when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DingFragment> create(Provider<DingPresenter> presenterProvider) {
    return new DingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(DingFragment instance, Provider<DingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
