/*
 * Dagger members injector for TalkDetailPresenter that writes the repository from its provider
 * into the presenter's repository field. The presenter factory runs it right after construction.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.detail;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkDetailPresenter_MembersInjector
    implements MembersInjector<TalkDetailPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public TalkDetailPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TalkDetailPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new TalkDetailPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TalkDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call; whether that is a shared instance depends on
    // the provider.
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static form that injects only the repository, without checking the instance for null.
   */
  public static void injectRepository(
      TalkDetailPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
