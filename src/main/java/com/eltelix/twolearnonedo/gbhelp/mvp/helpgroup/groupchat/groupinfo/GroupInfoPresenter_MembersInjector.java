/*
 * Completes a GroupInfoPresenter after construction by assigning its package-private repository
 * field from a Provider. GroupInfoPresenter_Factory runs injectMembers right after creating each
 * presenter.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupInfoPresenter_MembersInjector
    implements MembersInjector<GroupInfoPresenter> {
  private final Provider<GbHelpRepository> repositoryProvider;

  public GroupInfoPresenter_MembersInjector(Provider<GbHelpRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GroupInfoPresenter> create(
      Provider<GbHelpRepository> repositoryProvider) {
    return new GroupInfoPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GroupInfoPresenter instance) {
    if (instance == null) {
      // A null target is rejected before the provider is consulted.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the provider's scoping decides whether presenters
    // share one repository.
    instance.repository = repositoryProvider.get();
  }

  /**
   * Sets only the repository field and skips the null check, so a null instance fails with
   * NullPointerException on the assignment.
   */
  public static void injectRepository(
      GroupInfoPresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
