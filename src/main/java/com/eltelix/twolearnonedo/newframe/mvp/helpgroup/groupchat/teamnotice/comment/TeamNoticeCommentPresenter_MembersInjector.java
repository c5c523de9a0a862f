/*
 * Copies a ServiceRepository from its provider into the presenter's package-private repository
 * field; the presenter factory runs this right after construction. injectMembers throws
 * NullPointerException for a null presenter, while the static injectRepository makes the same
 * assignment without that check.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNoticeCommentPresenter_MembersInjector
    implements MembersInjector<TeamNoticeCommentPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public TeamNoticeCommentPresenter_MembersInjector(
      Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TeamNoticeCommentPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new TeamNoticeCommentPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TeamNoticeCommentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writing the field directly requires this class to stay in the presenter's package, because
    // repository is not private but has no public setter.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      TeamNoticeCommentPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
