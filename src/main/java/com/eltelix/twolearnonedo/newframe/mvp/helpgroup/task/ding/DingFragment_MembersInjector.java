/*
 * Sets the presenter field of an already constructed DingFragment from a DingPresenter provider.
 * The fragment therefore receives its presenter after creation instead of through its constructor.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DingFragment_MembersInjector implements MembersInjector<DingFragment> {
  private final Provider<DingPresenter> presenterProvider;

  public DingFragment_MembersInjector(Provider<DingPresenter> presenterProvider) {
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
    // Calls get() again on every injection. Whether that yields a new or a shared presenter
    // depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form skips the null check, so a null instance fails on the field write instead of
   * with the explicit message.
   */
  public static void injectPresenter(DingFragment instance, Provider<DingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
