/*
 * Sets AddTalkActivity's presenter field from a Provider, through injectMembers on an instance or
 * the static injectPresenter. Each call asks the provider for a presenter again.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTalkActivity_MembersInjector implements MembersInjector<AddTalkActivity> {
  private final Provider<AddTalkPresenter> presenterProvider;

  public AddTalkActivity_MembersInjector(Provider<AddTalkPresenter> presenterProvider) {  
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddTalkActivity> create(Provider<AddTalkPresenter> presenterProvider) {  
      return new AddTalkActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddTalkActivity instance) {
    // Only the instance method checks for null. The static injectPresenter would fail on the field
    // write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AddTalkActivity instance, Provider<AddTalkPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
