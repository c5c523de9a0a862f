/*
 * Fills PersonalResumePresenter's injectable repository field from a Provider. It offers this both
 * through injectMembers and through the static injectRepository helper.
 */
package com.eltelix.twolearnonedo.personalresume;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalResumePresenter_MembersInjector implements MembersInjector<PersonalResumePresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public PersonalResumePresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PersonalResumePresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new PersonalResumePresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PersonalResumePresenter instance) {
    // A null instance is rejected here instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Does the same field write as injectMembers but skips the null check.
   */
  public static void injectRepository(
      PersonalResumePresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
