/*
 * Fills the repository field of a TeamNoticeUploadPresenter from a repository provider.
 * injectMembers rejects a null instance with NullPointerException and then assigns; the static
 * injectRepository does the same assignment with a caller-supplied provider and no null check.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice.sub;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNoticeUploadPresenter_MembersInjector implements MembersInjector<TeamNoticeUploadPresenter> {
  private final Provider<GbHelpRepository> repositoryProvider;

  public TeamNoticeUploadPresenter_MembersInjector(
      Provider<GbHelpRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TeamNoticeUploadPresenter> create(
      Provider<GbHelpRepository> repositoryProvider) {
    return new TeamNoticeUploadPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TeamNoticeUploadPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether presenters share one repository
    // depends on that provider's scope.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      TeamNoticeUploadPresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
