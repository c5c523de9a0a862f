/*
 * Sets AddDingActivity's presenter field from a Provider of AddDingPresenter when the activity's
 * component runs inject. The provider is fixed at construction. injectMembers throws for a null
 * activity, while the static injectPresenter makes the same assignment without that check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDingActivity_MembersInjector implements MembersInjector<AddDingActivity> {
  private final Provider<AddDingPresenter> presenterProvider;

  public AddDingActivity_MembersInjector(Provider<AddDingPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDingActivity> create(
      Provider<AddDingPresenter> presenterProvider) {
    return new AddDingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddDingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider, so the activity receives whatever instance the
    // provider supplies at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AddDingActivity instance, Provider<AddDingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
