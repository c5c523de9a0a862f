/*
 * Builds UploadFileListRunnable instances for Dagger from three providers, pulling a context, an
 * image info and a callback from them on each get.
 */
package com.eltelix.twolearnonedo.task;

import android.content.Context;

import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileListRunnable_Factory implements Factory<UploadFileListRunnable> {
  private final Provider<Context> activityProvider;
  private final Provider<ImageInfo> imageInfoProvider;
  private final Provider<UploadFileListRunnable.onCallBack> callBackProvider;

  public UploadFileListRunnable_Factory(
      Provider<Context> activityProvider,
      Provider<ImageInfo> imageInfoProvider,
      Provider<UploadFileListRunnable.onCallBack> callBackProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert imageInfoProvider != null;
    this.imageInfoProvider = imageInfoProvider;
    assert callBackProvider != null;
    this.callBackProvider = callBackProvider;
  }

  /**
   * Each call builds a new runnable from fresh provider values, so uploads do not share an
   * instance.
   */
  @Override
  public UploadFileListRunnable get() {
    return new UploadFileListRunnable(
        activityProvider.get(), imageInfoProvider.get(), callBackProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as its Factory interface.
   */
  public static Factory<UploadFileListRunnable> create(
      Provider<Context> activityProvider,
      Provider<ImageInfo> imageInfoProvider,
      Provider<UploadFileListRunnable.onCallBack> callBackProvider) {
    return new UploadFileListRunnable_Factory(
        activityProvider, imageInfoProvider, callBackProvider);
  }
}
