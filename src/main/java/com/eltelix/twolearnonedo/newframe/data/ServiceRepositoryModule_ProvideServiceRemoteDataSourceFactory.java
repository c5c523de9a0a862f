package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.data.remote.ServiceRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceRepositoryModule_ProvideServiceRemoteDataSourceFactory
    implements Factory<ServiceRemoteDataSource> {
  private final ServiceRepositoryModule module;

  public ServiceRepositoryModule_ProvideServiceRemoteDataSourceFactory(ServiceRepositoryModule module) {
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
        module.provideServiceRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceRemoteDataSource> create(ServiceRepositoryModule module) {
    return new ServiceRepositoryModule_ProvideServiceRemoteDataSourceFactory(module);
  }

  /** Proxies {@link ServiceRepositoryModule#provideServiceRemoteDataSource()}. */
  public static ServiceRemoteDataSource proxyProvideServiceRemoteDataSource(
      ServiceRepositoryModule instance) {
    return instance.provideServiceRemoteDataSource();
  }
}
