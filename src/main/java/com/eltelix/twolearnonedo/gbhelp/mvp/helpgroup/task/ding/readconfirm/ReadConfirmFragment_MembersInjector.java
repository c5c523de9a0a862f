package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @path com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm
 */
public final class ReadConfirmFragment_MembersInjector
    implements MembersInjector<ReadConfirmFragment> {
  /**
   * Assigned directly, so ReadConfirmFragment.presenter must not be private.
   */
  private final Provider<ReadConfirmPresenter> presenterProvider;

  public ReadConfirmFragment_MembersInjector(Provider<ReadConfirmPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReadConfirmFragment> create(
      Provider<ReadConfirmPresenter> presenterProvider) {
    return new ReadConfirmFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReadConfirmFragment instance) {
    // Injecting into null is rejected with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check: a null instance fails on the assignment instead.
   */
  public static void injectPresenter(
      ReadConfirmFragment instance, Provider<ReadConfirmPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
