/*
 * Sets TalkActivity's presenter field from a Provider, either through injectMembers on an instance
 * or through the static injectPresenter. Each call asks the provider again, so whether activities
 * share one presenter depends on the provider's scope.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkActivity_MembersInjector implements MembersInjector<TalkActivity> {
  private final Provider<TalkPresenter> presenterProvider;

  public TalkActivity_MembersInjector(Provider<TalkPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TalkActivity> create(Provider<TalkPresenter> presenterProvider) {  
      return new TalkActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TalkActivity instance) {
    // Only the instance method checks for null. The static injectPresenter would fail on the field
    // write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TalkActivity instance, Provider<TalkPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
