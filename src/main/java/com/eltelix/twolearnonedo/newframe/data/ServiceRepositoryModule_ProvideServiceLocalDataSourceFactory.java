package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.data.local.ServiceLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceRepositoryModule_ProvideServiceLocalDataSourceFactory
    implements Factory<ServiceLocalDataSource> {
  private final ServiceRepositoryModule module;

  public ServiceRepositoryModule_ProvideServiceLocalDataSourceFactory(
      ServiceRepositoryModule module) {
    // This check runs only when assertions are enabled. Without it, a null module fails on the
    // first get().
    assert module != null;
    this.module = module;
  }

  /**
   * The module is called on each get(), so every call yields a new ServiceLocalDataSource. Nothing
   * is cached in this class.
   */
  @Override
  public ServiceLocalDataSource get() {
    // A null result throws here with the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideServiceLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceLocalDataSource> create(ServiceRepositoryModule module) {
    return new ServiceRepositoryModule_ProvideServiceLocalDataSourceFactory(module);
  }

  /** Proxies {@link ServiceRepositoryModule#provideServiceLocalDataSource()}. */
  public static ServiceLocalDataSource proxyProvideServiceLocalDataSource(
      ServiceRepositoryModule instance) {
    return instance.provideServiceLocalDataSource();
  }
}
