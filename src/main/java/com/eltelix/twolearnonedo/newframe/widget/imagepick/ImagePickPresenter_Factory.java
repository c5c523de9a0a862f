/*
 * Creates ImagePickPresenter for Dagger in two steps: it builds the presenter from the view
 * supplied by the provider, then runs the members injector so the repository field is filled
 * before the instance is returned. The constructor checks both dependencies with assert, which
 * fires only when assertions are enabled.
 */
package com.eltelix.twolearnonedo.newframe.widget.imagepick;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class ImagePickPresenter_Factory implements Factory<ImagePickPresenter> {
  private final MembersInjector<ImagePickPresenter> imagePickPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public ImagePickPresenter_Factory(
      MembersInjector<ImagePickPresenter> imagePickPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    assert imagePickPresenterMembersInjector != null;
    this.imagePickPresenterMembersInjector = imagePickPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ImagePickPresenter get() {
    // Injection runs on the freshly built presenter, so it is complete by the time get returns.
    return MembersInjectors.injectMembers(
        imagePickPresenterMembersInjector, new ImagePickPresenter(mViewProvider.get()));
  }

  public static Factory<ImagePickPresenter> create(
      MembersInjector<ImagePickPresenter> imagePickPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new ImagePickPresenter_Factory(imagePickPresenterMembersInjector, mViewProvider);
  }
}
