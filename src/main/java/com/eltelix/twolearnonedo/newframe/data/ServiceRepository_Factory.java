/*
 * Dagger-style factory for ServiceRepository that holds providers for the local and remote service
 * data sources and combines one of each on every get call. The static create method wraps the
 * constructor.
 */
package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.data.local.ServiceLocalDataSource;
import com.eltelix.twolearnonedo.newframe.data.remote.ServiceRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  private final Provider<ServiceLocalDataSource> mLocalDataSourceProvider;

  private final Provider<ServiceRemoteDataSource> mRemoteDataSourceProvider;

  public ServiceRepository_Factory(
      Provider<ServiceLocalDataSource> mLocalDataSourceProvider,
      Provider<ServiceRemoteDataSource> mRemoteDataSourceProvider) {
    // The asserts catch null providers only when assertions are enabled at runtime; otherwise the
    // null shows up in get.
    assert mLocalDataSourceProvider != null;
    this.mLocalDataSourceProvider = mLocalDataSourceProvider;
    assert mRemoteDataSourceProvider != null;
    this.mRemoteDataSourceProvider = mRemoteDataSourceProvider;
  }

  @Override
  public ServiceRepository get() {
    // Every call builds a new ServiceRepository, and only the providers decide whether the sources
    // inside it are shared.
    return new ServiceRepository(mLocalDataSourceProvider.get(), mRemoteDataSourceProvider.get());
  }

  public static Factory<ServiceRepository> create(
      Provider<ServiceLocalDataSource> mLocalDataSourceProvider,
      Provider<ServiceRemoteDataSource> mRemoteDataSourceProvider) {
    return new ServiceRepository_Factory(mLocalDataSourceProvider, mRemoteDataSourceProvider);
  }
}
