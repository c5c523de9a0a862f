/*
 * Builds FileRepository instances from two providers. The constructor stores a local and a remote
 * provider, and each get() takes one value from each and passes them, local first, to the
 * repository constructor. The static create() does the same as the constructor.
 */
package com.eltelix.twolearnonedo.gbhelp.data;

import com.eltelix.twolearnonedo.gbhelp.data.local.FileLocalDataSource;
import com.eltelix.twolearnonedo.gbhelp.data.remote.FileRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<FileLocalDataSource> mLocalDataSourceProvider;

  private final Provider<FileRemoteDataSource> mRemoteDataSourceProvider;

  public FileRepository_Factory(
      Provider<FileLocalDataSource> mLocalDataSourceProvider,
      Provider<FileRemoteDataSource> mRemoteDataSourceProvider) {
    // These checks are assert statements, so they run only when the JVM has assertions enabled.
    // Otherwise a null provider is stored and fails later, inside get().
    assert mLocalDataSourceProvider != null;
    this.mLocalDataSourceProvider = mLocalDataSourceProvider;
    assert mRemoteDataSourceProvider != null;
    this.mRemoteDataSourceProvider = mRemoteDataSourceProvider;
  }

  @Override
  public FileRepository get() {
    // A new repository is built on every call. Whether the data sources are shared depends only on
    // the providers, for example if they come from the @Singleton bindings.
    return new FileRepository(mLocalDataSourceProvider.get(), mRemoteDataSourceProvider.get());
  }

  public static Factory<FileRepository> create(
      Provider<FileLocalDataSource> mLocalDataSourceProvider,
      Provider<FileRemoteDataSource> mRemoteDataSourceProvider) {
    return new FileRepository_Factory(mLocalDataSourceProvider, mRemoteDataSourceProvider);
  }
}
