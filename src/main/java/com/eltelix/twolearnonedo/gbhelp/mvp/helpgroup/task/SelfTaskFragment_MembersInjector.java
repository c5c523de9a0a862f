/*
 * Sets the presenter field of a SelfTaskFragment from a provider. injectMembers throws
 * NullPointerException for a null fragment before assigning, while the static injectPresenter
 * assigns with a caller-supplied provider and no null check.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfTaskFragment_MembersInjector implements MembersInjector<SelfTaskFragment> {
  private final Provider<SelfTaskPresenter> presenterProvider;

  public SelfTaskFragment_MembersInjector(Provider<SelfTaskPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelfTaskFragment> create(
      Provider<SelfTaskPresenter> presenterProvider) {
    return new SelfTaskFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelfTaskFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a fresh value from the provider, so sharing a presenter depends on that
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SelfTaskFragment instance, Provider<SelfTaskPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
