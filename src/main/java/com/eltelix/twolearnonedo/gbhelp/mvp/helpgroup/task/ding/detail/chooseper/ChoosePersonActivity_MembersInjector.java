/*
 * Fills ChoosePersonActivity's presenter field from a ChoosePersonPresenter provider, either
 * through injectMembers on an instance made by create or through the static injectPresenter.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.detail.chooseper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePersonActivity_MembersInjector
    implements MembersInjector<ChoosePersonActivity> {
  private final Provider<ChoosePersonPresenter> presenterProvider;

  public ChoosePersonActivity_MembersInjector(Provider<ChoosePersonPresenter> presenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider fails later, at
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChoosePersonActivity> create(
      Provider<ChoosePersonPresenter> presenterProvider) {
    return new ChoosePersonActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChoosePersonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether presenters are shared depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ChoosePersonActivity instance, Provider<ChoosePersonPresenter> presenterProvider) {
    // Same assignment as injectMembers but without the null check on instance.
    instance.presenter = presenterProvider.get();
  }
}
