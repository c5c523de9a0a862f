/*
 * Builds a new UploadImgPresenter on every get() call. It pulls the view from mViewProvider for
 * the constructor, then hands the instance to the members injector so the repository field is
 * filled before the presenter is returned.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class UploadImgPresenter_Factory implements Factory<UploadImgPresenter> {
  private final MembersInjector<UploadImgPresenter> uploadImgPresenterMembersInjector;

  private final Provider<MvpView> mViewProvider;

  public UploadImgPresenter_Factory(
      MembersInjector<UploadImgPresenter> uploadImgPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    // Asserts only run when Java assertions are enabled.
    assert uploadImgPresenterMembersInjector != null;
    this.uploadImgPresenterMembersInjector = uploadImgPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public UploadImgPresenter get() {
    // Constructor injection comes first and field injection second, so repository is still null
    // inside the constructor.
    return MembersInjectors.injectMembers(
        uploadImgPresenterMembersInjector, new UploadImgPresenter(mViewProvider.get()));
  }

  public static Factory<UploadImgPresenter> create(
      MembersInjector<UploadImgPresenter> uploadImgPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new UploadImgPresenter_Factory(uploadImgPresenterMembersInjector, mViewProvider);
  }
}
