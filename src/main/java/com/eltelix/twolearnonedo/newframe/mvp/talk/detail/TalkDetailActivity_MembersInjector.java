/*
 * Dagger members injector for TalkDetailActivity. It holds a provider for the presenter, and
 * injectMembers writes a value from that provider into the activity's presenter field.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkDetailActivity_MembersInjector implements MembersInjector<TalkDetailActivity> {
  private final Provider<TalkDetailPresenter> presenterProvider;

  public TalkDetailActivity_MembersInjector(Provider<TalkDetailPresenter> presenterProvider) {
    // The assert only checks when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TalkDetailActivity> create(
      Provider<TalkDetailPresenter> presenterProvider) {
    return new TalkDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TalkDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets only the presenter, without the null check.
   */
  public static void injectPresenter(
      TalkDetailActivity instance, Provider<TalkDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
