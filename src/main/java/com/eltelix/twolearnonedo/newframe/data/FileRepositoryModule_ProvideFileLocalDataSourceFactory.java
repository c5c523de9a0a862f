package com.eltelix.twolearnonedo.newframe.data;

import com.eltelix.twolearnonedo.newframe.data.local.FileLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileRepositoryModule_ProvideFileLocalDataSourceFactory implements Factory<FileLocalDataSource> {
  private final FileRepositoryModule module;

  public FileRepositoryModule_ProvideFileLocalDataSourceFactory(FileRepositoryModule module) {
    // This check runs only when assertions are enabled. Otherwise a null module fails later, on
    // get().
    assert module != null;
    this.module = module;
  }

  /**
   * Every call runs the module method again, so each get() returns a fresh FileLocalDataSource.
   * One-instance caching is not applied here.
   */
  @Override
  public FileLocalDataSource get() {
    // A null result fails here with a NullPointerException instead of reaching the injected
    // object.
    return Preconditions.checkNotNull(
        module.provideFileLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileLocalDataSource> create(FileRepositoryModule module) {
    return new FileRepositoryModule_ProvideFileLocalDataSourceFactory(module);
  }

  /** Proxies {@link FileRepositoryModule#provideFileLocalDataSource()}. */
  public static FileLocalDataSource proxyProvideFileLocalDataSource(
      FileRepositoryModule instance) {
    return instance.provideFileLocalDataSource();
  }
}
