package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.data.remote.ServiceRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceRepositoryModule_ProvideTest1RemoteDataSourceFactory
    implements Factory<ServiceRemoteDataSource> {
  private final ServiceRepositoryModule module;

  public ServiceRepositoryModule_ProvideTest1RemoteDataSourceFactory(ServiceRepositoryModule module) {
    // This is enforced only with assertions enabled. Otherwise a null module fails when get() is
    // called.
    assert module != null;
    this.module = module;
  }

  /**
   * Each call asks the module again and gets a new ServiceRemoteDataSource. Any single shared
   * instance comes from how the factory is wrapped.
   */
  @Override
  public ServiceRemoteDataSource get() {
    // A null result stops here rather than reaching the injected object.
    return Preconditions.checkNotNull(
        module.provideTest1RemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceRemoteDataSource> create(ServiceRepositoryModule module) {
    return new ServiceRepositoryModule_ProvideTest1RemoteDataSourceFactory(module);
  }

  /** Proxies {@link ServiceRepositoryModule#provideTest1RemoteDataSource()}. */
  public static ServiceRemoteDataSource proxyProvideTest1RemoteDataSource(
      ServiceRepositoryModule instance) {
    return instance.provideTest1RemoteDataSource();
  }
}
