package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.data.remote.FileRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileRepositoryModule_ProvideFileRemoteDataSourceFactory
    implements Factory<FileRemoteDataSource> {
  private final FileRepositoryModule module;

  public FileRepositoryModule_ProvideFileRemoteDataSourceFactory(FileRepositoryModule module) {
    // This check is skipped unless assertions are enabled. A null module then fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  /**
   * Every call builds a new FileRemoteDataSource through the module. This class keeps no instance,
   * so sharing depends on how the factory is wrapped.
   */
  @Override
  public FileRemoteDataSource get() {
    // A null from the module stops here rather than being injected.
    return Preconditions.checkNotNull(
        module.provideFileRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileRemoteDataSource> create(FileRepositoryModule module) {
    return new FileRepositoryModule_ProvideFileRemoteDataSourceFactory(module);
  }

  /** Proxies {@link FileRepositoryModule#provideFileRemoteDataSource()}. */
  public static FileRemoteDataSource proxyProvideFileRemoteDataSource(
      FileRepositoryModule instance) {
    return instance.provideFileRemoteDataSource();
  }
}
