/*
 * Dagger factory that asks its PresenterModule for the MvpView on every get(), throwing a
 * NullPointerException with a message if the module returns null; the static proxy calls the same
 * method with no check.
 */
package com.eltelix.twolearnonedo.gbhelp.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.liang.appbaselibrary.base.mvp.MvpView;

public final class PresenterModule_ProvideTasksContractViewFactory implements Factory<MvpView> {
  private final PresenterModule module;

  public PresenterModule_ProvideTasksContractViewFactory(PresenterModule module) {
    // Checked only when JVM assertions are on; otherwise a null module shows up as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MvpView get() {
    return Preconditions.checkNotNull(
        module.provideTasksContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MvpView> create(PresenterModule module) {
    return new PresenterModule_ProvideTasksContractViewFactory(module);
  }

  /** Proxies {@link PresenterModule#provideTasksContractView()}. */
  public static MvpView proxyProvideTasksContractView(PresenterModule instance) {
    return instance.provideTasksContractView();
  }
}
