/*
 * Sets the package-private presenter field of an ImagePickFragment from a Provider. It does so
 * either through an injector instance, which rejects a null target, or through the static
 * injectPresenter.
 */
package com.eltelix.twolearnonedo.newframe.widget.imagepick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePickFragment_MembersInjector implements MembersInjector<ImagePickFragment> {
  private final Provider<ImagePickPresenter> presenterProvider;

  public ImagePickFragment_MembersInjector(Provider<ImagePickPresenter> presenterProvider) {
    // The assert only runs when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImagePickFragment> create(
      Provider<ImagePickPresenter> presenterProvider) {    return new ImagePickFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImagePickFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether a new presenter is created depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ImagePickFragment instance, Provider<ImagePickPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
