/*
 * Adapts one provider method of FileRepositoryModule to Dagger's Factory interface. A caller
 * builds the factory through create with the module it holds and then calls get whenever it needs
 * a FileLocalDataSource. The static proxy gives the module's value to code that has no Factory.
 */
package com.eltelix.twolearnonedo.gbhelp.data;

import com.eltelix.twolearnonedo.gbhelp.data.local.FileLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FileLocalDataSource through the module. It keeps no instance of its own, so every get()
 * calls the module method again.
 */
public final class FileRepositoryModule_ProvideFileLocalDataSourceFactory implements Factory<FileLocalDataSource> {
  /**
   * Every get delegates to this module, which is fixed at construction.
   */
  private final FileRepositoryModule module;

  public FileRepositoryModule_ProvideFileLocalDataSourceFactory(FileRepositoryModule module) {
    // This check runs only when the JVM has assertions enabled. Otherwise a null module surfaces
    // on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FileLocalDataSource get() {
    // A null from the module becomes a NullPointerException with this message, so it never reaches
    // the consumer.
    return Preconditions.checkNotNull(
        module.provideFileLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call. It checks the module for null only through the
   * constructor's assert.
   */
  public static Factory<FileLocalDataSource> create(FileRepositoryModule module) {
    return new FileRepositoryModule_ProvideFileLocalDataSourceFactory(module);
  }

  /** Proxies {@link FileRepositoryModule#provideFileLocalDataSource()}. */
  public static FileLocalDataSource proxyProvideFileLocalDataSource(FileRepositoryModule instance) {
    // Calls the module directly and skips the null check that get() applies.
    return instance.provideFileLocalDataSource();
  }
}
