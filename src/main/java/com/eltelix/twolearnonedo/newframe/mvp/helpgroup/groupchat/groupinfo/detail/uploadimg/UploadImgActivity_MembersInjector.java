/*
 * Fills the presenter field of UploadImgActivity from a Provider, asking the provider for a
 * presenter on each injection rather than keeping one.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImgActivity_MembersInjector implements MembersInjector<UploadImgActivity> {
  private final Provider<UploadImgPresenter> presenterProvider;

  public UploadImgActivity_MembersInjector(Provider<UploadImgPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadImgActivity> create(
      Provider<UploadImgPresenter> presenterProvider) {
    return new UploadImgActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadImgActivity instance) {
    // The instance method rejects null explicitly, while injectPresenter below has no check and
    // fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      UploadImgActivity instance, Provider<UploadImgPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
