/*
 * Sets the activity's injected presenter field from a provider. injectMembers rejects a null
 * activity with NullPointerException, while the static injectPresenter makes the same assignment
 * without that check. The provider is fixed at construction and asserted non-null, and each
 * injection calls get() once, so whether activities share a presenter depends on the provider.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfTaskDetailActivity_MembersInjector implements MembersInjector<SelfTaskDetailActivity> {
  private final Provider<SelfTaskDetailPresenter> presenterProvider;

  public SelfTaskDetailActivity_MembersInjector(Provider<SelfTaskDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelfTaskDetailActivity> create(
      Provider<SelfTaskDetailPresenter> presenterProvider) {
    return new SelfTaskDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelfTaskDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SelfTaskDetailActivity instance,
      Provider<SelfTaskDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
