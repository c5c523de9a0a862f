/*
 * Dagger members injector that fills the injected presenter field of ChooseTaskActivity from a
 * Provider; the component runs it when the activity calls inject(this).
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding;

import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.SelfTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseTaskActivity_MembersInjector implements MembersInjector<ChooseTaskActivity> {
  private final Provider<SelfTaskPresenter> presenterProvider;

  public ChooseTaskActivity_MembersInjector(Provider<SelfTaskPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseTaskActivity> create(Provider<SelfTaskPresenter> presenterProvider) {
    return new ChooseTaskActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseTaskActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call, so whether the activity gets a shared or new
    // presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on the instance.
   */
  public static void injectPresenter(ChooseTaskActivity instance, Provider<SelfTaskPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
