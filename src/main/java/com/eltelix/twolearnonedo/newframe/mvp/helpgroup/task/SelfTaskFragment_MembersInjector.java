/*
 * Sets the fragment's presenter field from a SelfTaskPresenter provider; SelfTaskFragment reaches
 * this through the component's inject call in init. injectPresenter performs the same assignment
 * for a caller with its own provider, without the null check on the instance.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfTaskFragment_MembersInjector
    implements MembersInjector<SelfTaskFragment> {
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
    // A null fragment is rejected with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SelfTaskFragment instance, Provider<SelfTaskPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
