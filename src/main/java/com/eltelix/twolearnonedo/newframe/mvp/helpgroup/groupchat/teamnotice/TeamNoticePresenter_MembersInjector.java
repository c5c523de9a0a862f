/*
 * Assigns TeamNoticePresenter's package-private repository field from a Provider, the step that
 * follows construction in the presenter factory. injectMembers throws NullPointerException for a
 * null presenter, while injectRepository makes the same assignment without that check. Each call
 * asks the provider again, and the provider's scoping decides whether the repository is shared.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNoticePresenter_MembersInjector
    implements MembersInjector<TeamNoticePresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public TeamNoticePresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TeamNoticePresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new TeamNoticePresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TeamNoticePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is why the repository field cannot be private.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      TeamNoticePresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
