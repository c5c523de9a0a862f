/*
 * Fills GroupInfoPresenter's package-visible repository field from a Provider. This step must
 * follow construction because the presenter's constructor takes only the view.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupInfoPresenter_MembersInjector
    implements MembersInjector<GroupInfoPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public GroupInfoPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GroupInfoPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new GroupInfoPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GroupInfoPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException and message instead of
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether presenters share a repository depends on how
    // the provider is scoped.
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static form that writes the field directly, without the null check on the instance.
   */
  public static void injectRepository(
      GroupInfoPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
