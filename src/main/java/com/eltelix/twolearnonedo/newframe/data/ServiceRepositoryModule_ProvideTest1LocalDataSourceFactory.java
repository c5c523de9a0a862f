package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.data.local.ServiceLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceRepositoryModule_ProvideTest1LocalDataSourceFactory
    implements Factory<ServiceLocalDataSource> {
  private final ServiceRepositoryModule module;

  public ServiceRepositoryModule_ProvideTest1LocalDataSourceFactory(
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
        module.provideTest1LocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceLocalDataSource> create(ServiceRepositoryModule module) {
    return new ServiceRepositoryModule_ProvideTest1LocalDataSourceFactory(module);
  }

  /** Proxies {@link ServiceRepositoryModule#provideTest1LocalDataSource()}. */
  public static ServiceLocalDataSource proxyProvideTest1LocalDataSource(
      ServiceRepositoryModule instance) {
    return instance.provideTest1LocalDataSource();
  }
}
