/*
 * Fills the repository field of a MyDingListPresenter from a provider. injectMembers rejects a
 * null presenter and takes a value from the provider on every call. injectRepository makes the
 * same assignment for a given provider without the null check, and create only calls the
 * constructor.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myding;

import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDingListPresenter_MembersInjector
    implements MembersInjector<MyDingListPresenter> {
  private final Provider<ServiceRepository> repositoryProvider;

  public MyDingListPresenter_MembersInjector(Provider<ServiceRepository> repositoryProvider) {
    // As with the other asserts, this checks only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MyDingListPresenter> create(
      Provider<ServiceRepository> repositoryProvider) {
    return new MyDingListPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MyDingListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's repository field has package access, which this class can reach only because
    // it sits in the same package.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      MyDingListPresenter instance, Provider<ServiceRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
