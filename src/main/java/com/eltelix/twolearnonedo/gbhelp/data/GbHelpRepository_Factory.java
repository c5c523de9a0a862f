/*
 * Builds GbHelpRepository instances from two providers. The constructor stores a local and a
 * remote provider, and each get() draws one value from each and passes them, local first, to the
 * repository constructor. The static create() is equivalent to calling the constructor.
 */
package com.eltelix.twolearnonedo.gbhelp.data;

import com.eltelix.twolearnonedo.gbhelp.data.local.GbHelpLocalDataSource;
import com.eltelix.twolearnonedo.gbhelp.data.remote.GbHelpRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GbHelpRepository_Factory implements Factory<GbHelpRepository> {
  private final Provider<GbHelpLocalDataSource> mLocalDataSourceProvider;

  private final Provider<GbHelpRemoteDataSource> mRemoteDataSourceProvider;

  public GbHelpRepository_Factory(
      Provider<GbHelpLocalDataSource> mLocalDataSourceProvider,
      Provider<GbHelpRemoteDataSource> mRemoteDataSourceProvider) {
    // These are assert statements, so they run only when assertions are enabled. Otherwise a null
    // provider is accepted here and fails on the first get().
    assert mLocalDataSourceProvider != null;
    this.mLocalDataSourceProvider = mLocalDataSourceProvider;
    assert mRemoteDataSourceProvider != null;
    this.mRemoteDataSourceProvider = mRemoteDataSourceProvider;
  }

  @Override
  public GbHelpRepository get() {
    // Each call builds a fresh repository. Any sharing of data sources comes from the providers,
    // for instance when they return @Singleton instances.
    return new GbHelpRepository(mLocalDataSourceProvider.get(), mRemoteDataSourceProvider.get());
  }

  public static Factory<GbHelpRepository> create(
      Provider<GbHelpLocalDataSource> mLocalDataSourceProvider,
      Provider<GbHelpRemoteDataSource> mRemoteDataSourceProvider) {
    return new GbHelpRepository_Factory(mLocalDataSourceProvider, mRemoteDataSourceProvider);
  }
}
