/*
 * Dagger-style factory that builds a FileRepository from two providers. Its get method pulls one
 * local and one remote data source and passes them to the constructor, and create is a static
 * shorthand for the constructor.
 */
package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.data.local.FileLocalDataSource;
import com.eltelix.twolearnonedo.newframe.data.remote.FileRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<FileLocalDataSource> mLocalDataSourceProvider;

  private final Provider<FileRemoteDataSource> mRemoteDataSourceProvider;

  public FileRepository_Factory(
      Provider<FileLocalDataSource> mLocalDataSourceProvider,
      Provider<FileRemoteDataSource> mRemoteDataSourceProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later in get.
    assert mLocalDataSourceProvider != null;
    this.mLocalDataSourceProvider = mLocalDataSourceProvider;
    assert mRemoteDataSourceProvider != null;
    this.mRemoteDataSourceProvider = mRemoteDataSourceProvider;
  }

  /**
   * Each call returns a new FileRepository.
   */
  @Override
  public FileRepository get() {
    return new FileRepository(mLocalDataSourceProvider.get(), mRemoteDataSourceProvider.get());
  }

  public static Factory<FileRepository> create(
      Provider<FileLocalDataSource> mLocalDataSourceProvider,
      Provider<FileRemoteDataSource> mRemoteDataSourceProvider) {
    return new FileRepository_Factory(mLocalDataSourceProvider, mRemoteDataSourceProvider);
  }
}
