/*
 * Adapts one provider method of GbHelpRepositoryModule to Dagger's Factory interface. A caller
 * builds the factory through create with the module it holds and then calls get whenever it needs
 * a GbHelpLocalDataSource. The static proxy gives the module's value to code that has no Factory.
 */
package com.eltelix.twolearnonedo.gbhelp.data;

import com.eltelix.twolearnonedo.gbhelp.data.local.GbHelpLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GbHelpLocalDataSource through the module. It keeps no instance of its own, so every
 * get() calls the module method again.
 */
public final class GbHelpRepositoryModule_ProvideGbHelpLocalDataSourceFactory implements Factory<GbHelpLocalDataSource> {
  /**
   * Every get delegates to this module, which is fixed at construction.
   */
  private final GbHelpRepositoryModule module;

  public GbHelpRepositoryModule_ProvideGbHelpLocalDataSourceFactory(GbHelpRepositoryModule module) {
    // This check runs only when the JVM has assertions enabled. Otherwise a null module surfaces
    // on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GbHelpLocalDataSource get() {
    // A null from the module becomes a NullPointerException with this message, so it never reaches
    // the consumer.
    return Preconditions.checkNotNull(
        module.provideGbHelpLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call. It checks the module for null only through the
   * constructor's assert.
   */
  public static Factory<GbHelpLocalDataSource> create(GbHelpRepositoryModule module) {
    return new GbHelpRepositoryModule_ProvideGbHelpLocalDataSourceFactory(module);
  }

  /** Proxies {@link GbHelpRepositoryModule#provideGbHelpLocalDataSource()}. */
  public static GbHelpLocalDataSource proxyProvideGbHelpLocalDataSource(GbHelpRepositoryModule instance) {
    // Calls the module directly and skips the null check that get() applies.
    return instance.provideGbHelpLocalDataSource();
  }
}
