/*
 * Dagger implementation of RepositoryComponent. A Builder gathers the GbHelp and File repository
 * modules, and build() fills in defaults for any left unset before running the private
 * constructor. The constructor then calls initialize, which turns each module's provide methods
 * into providers. The four data-source providers are wrapped in DoubleCheck, so each source is
 * created lazily on first request and then reused for as long as this component lives. The getters
 * build a new repository on every call around those shared sources, and instances come from
 * builder().build() or create().
 */
package com.eltelix.twolearnonedo.gbhelp.dagger;

import com.eltelix.twolearnonedo.gbhelp.data.FileRepository;
import com.eltelix.twolearnonedo.gbhelp.data.FileRepositoryModule;
import com.eltelix.twolearnonedo.gbhelp.data.FileRepositoryModule_ProvideFileLocalDataSourceFactory;
import com.eltelix.twolearnonedo.gbhelp.data.FileRepositoryModule_ProvideFileRemoteDataSourceFactory;
import com.eltelix.twolearnonedo.gbhelp.data.FileRepository_Factory;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepositoryModule;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepositoryModule_ProvideGbHelpLocalDataSourceFactory;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepositoryModule_ProvideGbHelpRemoteDataSourceFactory;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository_Factory;
import com.eltelix.twolearnonedo.gbhelp.data.local.FileLocalDataSource;
import com.eltelix.twolearnonedo.gbhelp.data.local.GbHelpLocalDataSource;
import com.eltelix.twolearnonedo.gbhelp.data.remote.FileRemoteDataSource;
import com.eltelix.twolearnonedo.gbhelp.data.remote.GbHelpRemoteDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRepositoryComponent implements RepositoryComponent {
  private Provider<GbHelpLocalDataSource> provideGbHelpLocalDataSourceProvider;
  private Provider<GbHelpRemoteDataSource> provideGbHelpRemoteDataSourceProvider;
  private Provider<GbHelpRepository> gbHelpRepositoryProvider;
  private Provider<FileLocalDataSource> provideFileLocalDataSourceProvider;
  private Provider<FileRemoteDataSource> provideFileRemoteDataSourceProvider;
  private Provider<FileRepository> fileRepositoryProvider;

  private DaggerRepositoryComponent(Builder builder) {
    // Runs only when JVM assertions are enabled; without them, a null builder fails inside
    // initialize when its module fields are read.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), so both repository modules come from their no-argument
   * constructors.
   */
  public static RepositoryComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the result: the first get() calls the module's provide method, later
    // calls return that same object, and concurrent first calls are synchronized.
    this.provideGbHelpLocalDataSourceProvider =
        DoubleCheck.provider(
            GbHelpRepositoryModule_ProvideGbHelpLocalDataSourceFactory.create(
                builder.gbHelpRepositoryModule));

    this.provideGbHelpRemoteDataSourceProvider =
        DoubleCheck.provider(
            GbHelpRepositoryModule_ProvideGbHelpRemoteDataSourceFactory.create(
                builder.gbHelpRepositoryModule));

    // Must come after the two data-source assignments, because the factory keeps the provider
    // references passed here; if it ran earlier, those references would still be null.
    this.gbHelpRepositoryProvider =
        GbHelpRepository_Factory.create(
            provideGbHelpLocalDataSourceProvider, provideGbHelpRemoteDataSourceProvider);

    this.provideFileLocalDataSourceProvider =
        DoubleCheck.provider(
            FileRepositoryModule_ProvideFileLocalDataSourceFactory.create(
                builder.fileRepositoryModule));

    this.provideFileRemoteDataSourceProvider =
        DoubleCheck.provider(
            FileRepositoryModule_ProvideFileRemoteDataSourceFactory.create(
                builder.fileRepositoryModule));

    this.fileRepositoryProvider =
        FileRepository_Factory.create(
            provideFileLocalDataSourceProvider, provideFileRemoteDataSourceProvider);
  }

  @Override
  public GbHelpRepository getGbHelpRepository() {
    // Returns a new GbHelpRepository on every call, yet both arguments come from the cached
    // providers, so every repository from this component shares one local source and one remote
    // source.
    return new GbHelpRepository(
        provideGbHelpLocalDataSourceProvider.get(), provideGbHelpRemoteDataSourceProvider.get());
  }

  @Override
  public FileRepository getFileRepository() {
    return new FileRepository(
        provideFileLocalDataSourceProvider.get(), provideFileRemoteDataSourceProvider.get());
  }

  public static final class Builder {
    private GbHelpRepositoryModule gbHelpRepositoryModule;
    private FileRepositoryModule fileRepositoryModule;

    private Builder() {}

    public RepositoryComponent build() {
      // Unset modules get default instances instead of causing an error, so build() works even
      // when no setter was called.
      if (gbHelpRepositoryModule == null) {
        this.gbHelpRepositoryModule = new GbHelpRepositoryModule();
      }
      if (fileRepositoryModule == null) {
        this.fileRepositoryModule = new FileRepositoryModule();
      }
      return new DaggerRepositoryComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder appConfigModule(AppConfigModule appConfigModule) {
      Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    public Builder gbHelpRepositoryModule(GbHelpRepositoryModule gbHelpRepositoryModule) {
      // A null module throws NullPointerException right here rather than being swapped for a
      // default in build().
      this.gbHelpRepositoryModule = Preconditions.checkNotNull(gbHelpRepositoryModule);
      return this;
    }

    public Builder fileRepositoryModule(FileRepositoryModule fileRepositoryModule) {
      this.fileRepositoryModule = Preconditions.checkNotNull(fileRepositoryModule);
      return this;
    }
  }
}
