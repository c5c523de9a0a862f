/*
 * Dagger members injector that assigns ReadConfirmFragment's presenter field from a Provider. Each
 * injection asks the provider for an instance again.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadConfirmFragment_MembersInjector implements MembersInjector<ReadConfirmFragment> {
  private final Provider<ReadConfirmPresenter> presenterProvider;

  public ReadConfirmFragment_MembersInjector(Provider<ReadConfirmPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is accepted
    // and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReadConfirmFragment> create(
      Provider<ReadConfirmPresenter> presenterProvider) {
    return new ReadConfirmFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReadConfirmFragment instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ReadConfirmFragment instance, Provider<ReadConfirmPresenter> presenterProvider) {
    // Unlike injectMembers, this static form does no null check on instance.
    instance.presenter = presenterProvider.get();
  }
}
