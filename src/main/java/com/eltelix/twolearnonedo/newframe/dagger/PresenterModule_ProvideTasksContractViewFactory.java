/*
 * Factory that supplies the MvpView held by a PresenterModule; get() throws a NullPointerException
 * when the module returns null.
 */
package com.eltelix.twolearnonedo.newframe.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class PresenterModule_ProvideTasksContractViewFactory
    implements Factory<MvpView> {
  private final PresenterModule module;

  public PresenterModule_ProvideTasksContractViewFactory(PresenterModule module) {
    // The assert runs only with JVM assertions enabled. Otherwise a null module surfaces later as
    // a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MvpView get() {
    return Preconditions.checkNotNull(
        module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MvpView> create(
      PresenterModule module) {
    return new PresenterModule_ProvideTasksContractViewFactory(module);
  }

  /** Proxies {@link PresenterModule#provideTasksContractView()}. */
  public static MvpView proxyProvideTasksContractView(
      PresenterModule instance) {
    return instance.provideTasksContractView();
  }
}
