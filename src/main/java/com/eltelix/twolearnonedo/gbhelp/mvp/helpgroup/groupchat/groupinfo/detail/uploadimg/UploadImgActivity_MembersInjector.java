/*
 * Fills UploadImgActivity's presenter field from a Provider. injectMembers rejects a null target
 * with a NullPointerException, then assigns a presenter taken from the provider. The static
 * injectPresenter makes the same assignment without the null check.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImgActivity_MembersInjector implements MembersInjector<UploadImgActivity> {
  private final Provider<UploadImgPresenter> presenterProvider;

  public UploadImgActivity_MembersInjector(Provider<UploadImgPresenter> presenterProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and only surfaces when injection calls get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadImgActivity> create(Provider<UploadImgPresenter> presenterProvider) {
      return new UploadImgActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadImgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether the activity gets a new or shared
    // presenter depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(UploadImgActivity instance, Provider<UploadImgPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
