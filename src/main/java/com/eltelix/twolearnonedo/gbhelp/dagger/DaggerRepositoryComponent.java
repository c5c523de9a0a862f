package com.eltelix.twolearnonedo.gbhelp.dagger;

import com.eltelix.twolearnonedo.gbhelp.data.FileRepository;
import com.eltelix.twolearnonedo.gbhelp.data.FileRepositoryModule;
import com.eltelix.twolearnonedo.gbhelp.data.FileRepositoryModule_ProvideTest1LocalDataSourceFactory;
import com.eltelix.twolearnonedo.gbhelp.data.FileRepositoryModule_ProvideTest1RemoteDataSourceFactory;
import com.eltelix.twolearnonedo.gbhelp.data.FileRepository_Factory;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepositoryModule;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepositoryModule_ProvideTest1LocalDataSourceFactory;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepositoryModule_ProvideTest1RemoteDataSourceFactory;
import com.eltelix.twolearnonedo.gbhelp.data.GbHelpRepository_Factory;
import com.eltelix.twolearnonedo.gbhelp.data.local.FileLocalDataSource;
import com.eltelix.twolearnonedo.gbhelp.data.local.GbHelpLocalDataSource;
import com.eltelix.twolearnonedo.gbhelp.data.remote.FileRemoteDataSource;
import com.eltelix.twolearnonedo.gbhelp.data.remote.GbHelpRemoteDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * RepositoryComponent implementation that wires each repository from one local and one remote data
 * source provider.
 */
public final class DaggerRepositoryComponent implements RepositoryComponent {
  private Provider<GbHelpLocalDataSource> provideTest1LocalDataSourceProvider;
  private Provider<GbHelpRemoteDataSource> provideTest1RemoteDataSourceProvider;
  private Provider<GbHelpRepository> gbHelpRepositoryProvider;
  private Provider<FileLocalDataSource> provideTest1LocalDataSourceProvider2;
  private Provider<FileRemoteDataSource> provideTest1RemoteDataSourceProvider2;
  private Provider<FileRepository> fileRepositoryProvider;

  private DaggerRepositoryComponent(Builder builder) {
    // This check runs only when assertions are enabled; the constructor is reached only through
    // build(), which passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uses a default instance of both repository modules.
   */
  public static RepositoryComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes each data source a lazily created, thread-safe single instance per
    // component, shared by every repository returned below.
    this.provideTest1LocalDataSourceProvider =
        DoubleCheck.provider(
            GbHelpRepositoryModule_ProvideTest1LocalDataSourceFactory.create(
                builder.gbHelpRepositoryModule));

    this.provideTest1RemoteDataSourceProvider =
        DoubleCheck.provider(
            GbHelpRepositoryModule_ProvideTest1RemoteDataSourceFactory.create(
                builder.gbHelpRepositoryModule));

    this.gbHelpRepositoryProvider =
        GbHelpRepository_Factory.create(
            provideTest1LocalDataSourceProvider, provideTest1RemoteDataSourceProvider);

    this.provideTest1LocalDataSourceProvider2 =
        DoubleCheck.provider(
            FileRepositoryModule_ProvideTest1LocalDataSourceFactory.create(
                builder.fileRepositoryModule));

    this.provideTest1RemoteDataSourceProvider2 =
        DoubleCheck.provider(
            FileRepositoryModule_ProvideTest1RemoteDataSourceFactory.create(
                builder.fileRepositoryModule));

    this.fileRepositoryProvider =
        FileRepository_Factory.create(
            provideTest1LocalDataSourceProvider2, provideTest1RemoteDataSourceProvider2);
  }

  /**
   * Each call builds a new GbHelpRepository, but the two data sources inside it are the shared
   * DoubleCheck instances.
   */
  @Override
  public GbHelpRepository getGbHelpRepository() {
    return new GbHelpRepository(
        provideTest1LocalDataSourceProvider.get(), provideTest1RemoteDataSourceProvider.get());
  }

  /**
   * Each call builds a new FileRepository around the same shared pair of file data sources.
   */
  @Override
  public FileRepository getFileRepository() {
    return new FileRepository(
        provideTest1LocalDataSourceProvider2.get(), provideTest1RemoteDataSourceProvider2.get());
  }

  public static final class Builder {
    private GbHelpRepositoryModule gbHelpRepositoryModule;
    private FileRepositoryModule fileRepositoryModule;

    private Builder() {}

    /**
     * A module that was never set defaults to a no-arg instance, so build() succeeds even with no
     * setters called.
     */
    public RepositoryComponent build() {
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
      // A null module throws here at once, instead of being silently replaced by the default in
      // build().
      this.gbHelpRepositoryModule = Preconditions.checkNotNull(gbHelpRepositoryModule);
      return this;
    }

    public Builder fileRepositoryModule(FileRepositoryModule fileRepositoryModule) {
      this.fileRepositoryModule = Preconditions.checkNotNull(fileRepositoryModule);
      return this;
    }
  }
}
