/*
 * Fills the repository field of an existing TeamNoticeUploadPresenter from a ServiceRepository
 * provider. The factory calls injectMembers right after it constructs the presenter, and
 * injectRepository does the same assignment for a caller that holds its own provider.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNoticeUploadPresenter_MembersInjector
    implements MembersInjector<TeamNoticeUploadPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public TeamNoticeUploadPresenter_MembersInjector(
      Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TeamNoticeUploadPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new TeamNoticeUploadPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TeamNoticeUploadPresenter instance) {
    // A null presenter is rejected with a message instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * There is no null check on the instance here, so a null instance fails with a
   * NullPointerException on the assignment.
   */
  public static void injectRepository(
      TeamNoticeUploadPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
