/*
 * Fills the fragment's injected presenter field with a value taken from the provider. The value is
 * fetched afresh on every call, so the provider decides whether the instance is shared.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerTeamPeoFragment_MembersInjector
    implements MembersInjector<ManagerTeamPeoFragment> {
  private final Provider<ManagerTeamPeoPresenter> presenterProvider;

  public ManagerTeamPeoFragment_MembersInjector(
      Provider<ManagerTeamPeoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerTeamPeoFragment> create(
      Provider<ManagerTeamPeoPresenter> presenterProvider) {
    return new ManagerTeamPeoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerTeamPeoFragment instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This does the same assignment as injectMembers but has no null check, so a null instance fails
   * with a plain NullPointerException.
   */
  public static void injectPresenter(
      ManagerTeamPeoFragment instance, Provider<ManagerTeamPeoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
