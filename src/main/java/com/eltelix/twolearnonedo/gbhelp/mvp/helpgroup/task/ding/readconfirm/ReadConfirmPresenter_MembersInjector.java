package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm;

import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @path com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm
 */
public final class ReadConfirmPresenter_MembersInjector implements MembersInjector<ReadConfirmPresenter> {
  /**
   * Assigned straight into ReadConfirmPresenter.repository, so that field must not be private.
   */
  private final Provider<GbHelpRepository> repositoryProvider;

  public ReadConfirmPresenter_MembersInjector(Provider<GbHelpRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ReadConfirmPresenter> create(Provider<GbHelpRepository> repositoryProvider) {
    return new ReadConfirmPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ReadConfirmPresenter instance) {
    // A null instance is rejected with a NullPointerException before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static variant with no null check: a null instance fails on the assignment.
   */
  public static void injectRepository(
      ReadConfirmPresenter instance, Provider<GbHelpRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
