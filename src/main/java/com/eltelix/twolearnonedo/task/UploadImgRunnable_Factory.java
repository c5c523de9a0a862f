/*
 * Dagger factory that builds an UploadImgRunnable from three providers: the Context, the ATTBean
 * and the callback. Each get() asks every provider for a value and calls the injected constructor,
 * so each call returns a new runnable. create() only wraps the constructor.
 */
package com.eltelix.twolearnonedo.task;

import android.content.Context;

import com.eltelix.twolearnonedo.bean.ATTBean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImgRunnable_Factory implements Factory<UploadImgRunnable> {
  private final Provider<Context> activityProvider;

  private final Provider<ATTBean> imageInfoProvider;

  private final Provider<UploadImgRunnable.onCallBack> callBackProvider;

  public UploadImgRunnable_Factory(
      Provider<Context> activityProvider,
      Provider<ATTBean> imageInfoProvider,
      Provider<UploadImgRunnable.onCallBack> callBackProvider) {
    // Assertions run only when the JVM has them enabled, so null providers are not rejected
    // otherwise.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert imageInfoProvider != null;
    this.imageInfoProvider = imageInfoProvider;
    assert callBackProvider != null;
    this.callBackProvider = callBackProvider;
  }

  @Override
  public UploadImgRunnable get() {
    // Calls each provider once for this instance, in constructor order.
    return new UploadImgRunnable(
        activityProvider.get(), imageInfoProvider.get(), callBackProvider.get());
  }

  public static Factory<UploadImgRunnable> create(
      Provider<Context> activityProvider,
      Provider<ATTBean> imageInfoProvider,
      Provider<UploadImgRunnable.onCallBack> callBackProvider) {
    return new UploadImgRunnable_Factory(activityProvider, imageInfoProvider, callBackProvider);
  }
}
