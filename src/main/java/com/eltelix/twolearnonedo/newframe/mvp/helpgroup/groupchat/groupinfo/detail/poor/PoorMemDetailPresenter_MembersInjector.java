/*
 * Sets the repository field of PoorMemDetailPresenter from a Provider. The presenter's factory
 * uses it right after construction, and the static helper performs the same assignment directly.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoorMemDetailPresenter_MembersInjector
    implements MembersInjector<PoorMemDetailPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public PoorMemDetailPresenter_MembersInjector(
      Provider<ServiceRepository> repositoryProvider) {
    // This only checks for null when Java assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PoorMemDetailPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new PoorMemDetailPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PoorMemDetailPresenter instance) {
    // A null presenter is rejected with a NullPointerException before the repository is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this line runs, any request method on the presenter would hit a null repository.
    instance.repository = repositoryProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check on the instance.
   */
  public static void injectRepository(
      PoorMemDetailPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
