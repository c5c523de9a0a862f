/*
 * Sets the presenter field of a CheckImgActivity from a provider, which is how the activity's
 * @Inject field receives its value.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckImgActivity_MembersInjector implements MembersInjector<CheckImgActivity> {
  private final Provider<CheckImgPresenter> presenterProvider;

  public CheckImgActivity_MembersInjector(Provider<CheckImgPresenter> presenterProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckImgActivity> create(
      Provider<CheckImgPresenter> presenterProvider) {
    return new CheckImgActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckImgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is called on each injection, so whether the activity gets a new presenter
    // depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CheckImgActivity instance, Provider<CheckImgPresenter> presenterProvider) {
    // Unlike injectMembers, this static form has no explicit null check on the instance.
    instance.presenter = presenterProvider.get();
  }
}
