/*
 * Adapts one provider method of GbHelpRepositoryModule to Dagger's Factory interface. A caller
 * builds the factory through create with the module it holds and then calls get whenever it needs
 * a GbHelpRemoteDataSource. The static proxy gives the module's value to code that has no Factory.
 */
package com.eltelix.twolearnonedo.gbhelp.data;

import com.eltelix.twolearnonedo.gbhelp.data.remote.GbHelpRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GbHelpRemoteDataSource through the module. It keeps no instance of its own, so every
 * get() calls the module method again.
 */
public final class GbHelpRepositoryModule_ProvideGbHelpRemoteDataSourceFactory implements Factory<GbHelpRemoteDataSource> {
  /**
   * Every get delegates to this module, which is fixed at construction.
   */
  private final GbHelpRepositoryModule module;

  public GbHelpRepositoryModule_ProvideGbHelpRemoteDataSourceFactory(GbHelpRepositoryModule module) {
    // This check runs only when the JVM has assertions enabled. Otherwise a null module surfaces
    // on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GbHelpRemoteDataSource get() {
    // A null from the module becomes a NullPointerException with this message, so it never reaches
    // the consumer.
    return Preconditions.checkNotNull(
        module.provideGbHelpRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call. It checks the module for null only through the
   * constructor's assert.
   */
  public static Factory<GbHelpRemoteDataSource> create(GbHelpRepositoryModule module) {
    return new GbHelpRepositoryModule_ProvideGbHelpRemoteDataSourceFactory(module);
  }

  /** Proxies {@link GbHelpRepositoryModule#provideGbHelpRemoteDataSource()}. */
  public static GbHelpRemoteDataSource proxyProvideGbHelpRemoteDataSource(GbHelpRepositoryModule instance) {
    // Calls the module directly and skips the null check that get() applies.
    return instance.provideGbHelpRemoteDataSource();
  }
}
