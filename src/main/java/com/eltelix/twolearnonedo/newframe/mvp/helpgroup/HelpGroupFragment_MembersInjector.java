/*
 * Fills the fragment's injected presenter field from a provider. injectMembers rejects a null
 * fragment with a NullPointerException and then assigns a value taken from the provider. The
 * static injectPresenter makes the same assignment without the null check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpGroupFragment_MembersInjector implements MembersInjector<HelpGroupFragment> {
  private final Provider<HelpGroupPresenter> presenterProvider;

  /**
   * The provider must be non-null, and the assert only checks this when assertions are enabled.
   */
  public HelpGroupFragment_MembersInjector(Provider<HelpGroupPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpGroupFragment> create(
      Provider<HelpGroupPresenter> presenterProvider) {
    return new HelpGroupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpGroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      HelpGroupFragment instance, Provider<HelpGroupPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
