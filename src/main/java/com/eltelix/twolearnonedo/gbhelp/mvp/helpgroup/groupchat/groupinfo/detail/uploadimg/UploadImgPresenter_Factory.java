/*
 * Builds UploadImgPresenter instances. get() takes a view from mViewProvider and constructs a new
 * presenter with it. It then passes that presenter through the supplied members injector to fill
 * its injected fields before returning it. Each get() call creates a separate presenter.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg;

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
    // Both asserts only run when the JVM has assertions enabled; otherwise null arguments are
    // stored and surface later in get().
    assert uploadImgPresenterMembersInjector != null;
    this.uploadImgPresenterMembersInjector = uploadImgPresenterMembersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public UploadImgPresenter get() {
    // Constructor injection comes first and field injection second, so repository is set only
    // after the constructor returns and the constructor must not use it.
    return MembersInjectors.injectMembers(
        uploadImgPresenterMembersInjector, new UploadImgPresenter(mViewProvider.get()));
  }

  public static Factory<UploadImgPresenter> create(
      MembersInjector<UploadImgPresenter> uploadImgPresenterMembersInjector,
      Provider<MvpView> mViewProvider) {
    return new UploadImgPresenter_Factory(uploadImgPresenterMembersInjector, mViewProvider);
  }
}
