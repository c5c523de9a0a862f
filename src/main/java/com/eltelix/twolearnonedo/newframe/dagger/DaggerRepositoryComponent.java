package com.eltelix.twolearnonedo.newframe.dagger;

import com.eltelix.twolearnonedo.newframe.data.FileRepository;
import com.eltelix.twolearnonedo.newframe.data.FileRepositoryModule;
import com.eltelix.twolearnonedo.newframe.data.FileRepositoryModule_ProvideTest1LocalDataSourceFactory;
import com.eltelix.twolearnonedo.newframe.data.FileRepositoryModule_ProvideTest1RemoteDataSourceFactory;
import com.eltelix.twolearnonedo.newframe.data.FileRepository_Factory;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepositoryModule;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepositoryModule_ProvideTest1LocalDataSourceFactory;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepositoryModule_ProvideTest1RemoteDataSourceFactory;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository_Factory;
import com.eltelix.twolearnonedo.newframe.data.local.FileLocalDataSource;
import com.eltelix.twolearnonedo.newframe.data.local.ServiceLocalDataSource;
import com.eltelix.twolearnonedo.newframe.data.remote.FileRemoteDataSource;
import com.eltelix.twolearnonedo.newframe.data.remote.ServiceRemoteDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires both repositories from their modules; each data source is created once per component
 * instance and then shared.
 */
public final class DaggerRepositoryComponent implements RepositoryComponent {
  private Provider<ServiceLocalDataSource> provideTest1LocalDataSourceProvider;

  private Provider<ServiceRemoteDataSource> provideTest1RemoteDataSourceProvider;

  private Provider<ServiceRepository> serviceRepositoryProvider;

  private Provider<FileLocalDataSource> provideTest1LocalDataSourceProvider2;

  private Provider<FileRemoteDataSource> provideTest1RemoteDataSourceProvider2;

  private Provider<FileRepository> fileRepositoryProvider;

  private DaggerRepositoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uses default module instances; call builder() instead to supply your own.
   */
  public static RepositoryComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck makes each data source a lazily created, thread-safe single instance within this
    // component; without it every get() would call the module again.
    this.provideTest1LocalDataSourceProvider =
        DoubleCheck.provider(
            ServiceRepositoryModule_ProvideTest1LocalDataSourceFactory.create(
                builder.serviceRepositoryModule));
    this.provideTest1RemoteDataSourceProvider =
        DoubleCheck.provider(
            ServiceRepositoryModule_ProvideTest1RemoteDataSourceFactory.create(
                builder.serviceRepositoryModule));
    // The repository factories are not wrapped, so each of their get() calls builds a fresh
    // repository around the shared sources.
    this.serviceRepositoryProvider =
        ServiceRepository_Factory.create(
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

  @Override
  public ServiceRepository getGbHelpRepository() {
    // Each call returns a new ServiceRepository, but the two data sources inside are the same
    // instances every time.
    return new ServiceRepository(
            provideTest1LocalDataSourceProvider.get(), provideTest1RemoteDataSourceProvider.get());
  }

  @Override
  public FileRepository getFileRepository() {
    // Same rule as above: a new FileRepository per call, with shared data sources.
    return new FileRepository(
            provideTest1LocalDataSourceProvider2.get(), provideTest1RemoteDataSourceProvider2.get());
  }

  public static final class Builder {
    private ServiceRepositoryModule serviceRepositoryModule;

    private FileRepositoryModule fileRepositoryModule;

    private Builder() {}

    /**
     * Modules left unset fall back to no-argument instances, so build() never fails on a missing
     * module.
     */
    public RepositoryComponent build() {
      if (serviceRepositoryModule == null) {
        this.serviceRepositoryModule = new ServiceRepositoryModule();
      }
      if (fileRepositoryModule == null) {
        this.fileRepositoryModule = new FileRepositoryModule();
      }
      return new DaggerRepositoryComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     safe to remove.
     */
    @Deprecated
    public Builder appConfigModule(AppConfigModule appConfigModule) {
      // The module is only null-checked and then dropped; nothing it provides reaches this
      // component.
      Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    public Builder serviceRepositoryModule(ServiceRepositoryModule serviceRepositoryModule) {
      // Null is rejected here with a NullPointerException rather than being replaced by the
      // default in build().
      this.serviceRepositoryModule = Preconditions.checkNotNull(serviceRepositoryModule);
      return this;
    }

    public Builder fileRepositoryModule(FileRepositoryModule fileRepositoryModule) {
      this.fileRepositoryModule = Preconditions.checkNotNull(fileRepositoryModule);
      return this;
    }
  }
}
