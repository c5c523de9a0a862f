/*
 * Sets the repository field of a TeamNoticePresenter from a Provider. The instance method rejects
 * a null presenter with NullPointerException, while the static method does no check. Both read a
 * value from repositoryProvider.get() on each call.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNoticePresenter_MembersInjector
    implements MembersInjector<TeamNoticePresenter> {
  private final Provider<GbHelpRepository> repositoryProvider;

  public TeamNoticePresenter_MembersInjector(Provider<GbHelpRepository> repositoryProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later at
    // get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TeamNoticePresenter> create(
      Provider<GbHelpRepository> repositoryProvider) {
    return new TeamNoticePresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TeamNoticePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      TeamNoticePresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
