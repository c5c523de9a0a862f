/*
 * Builds the RepositoryComponent object graph. The builder supplies the two repository modules,
 * initialize wires a provider for each data source, and the getters assemble repositories from
 * those providers. Each of the four data source providers is wrapped in DoubleCheck, so a data
 * source is created on its first get() and that same instance is reused by every later call on
 * this component. Repositories themselves are not cached: each getter call returns a new
 * ServiceRepository or FileRepository that shares those data sources. Instances come only from
 * Builder.build() or create(), which ensures the modules are non-null before initialize runs.
 */
package com.eltelix.twolearnonedo.newframe.dagger;

import com.eltelix.twolearnonedo.newframe.data.FileRepository;
import com.eltelix.twolearnonedo.newframe.data.FileRepositoryModule;
import com.eltelix.twolearnonedo.newframe.data.FileRepositoryModule_ProvideFileLocalDataSourceFactory;
import com.eltelix.twolearnonedo.newframe.data.FileRepositoryModule_ProvideFileRemoteDataSourceFactory;
import com.eltelix.twolearnonedo.newframe.data.FileRepository_Factory;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepositoryModule;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepositoryModule_ProvideServiceLocalDataSourceFactory;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepositoryModule_ProvideServiceRemoteDataSourceFactory;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository_Factory;
import com.eltelix.twolearnonedo.newframe.data.local.FileLocalDataSource;
import com.eltelix.twolearnonedo.newframe.data.local.ServiceLocalDataSource;
import com.eltelix.twolearnonedo.newframe.data.remote.FileRemoteDataSource;
import com.eltelix.twolearnonedo.newframe.data.remote.ServiceRemoteDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRepositoryComponent implements RepositoryComponent {
  private Provider<ServiceLocalDataSource> provideServiceLocalDataSourceProvider;

  private Provider<ServiceRemoteDataSource> provideServiceRemoteDataSourceProvider;

  private Provider<ServiceRepository> serviceRepositoryProvider;

  private Provider<FileLocalDataSource> provideFileLocalDataSourceProvider;

  private Provider<FileRemoteDataSource> provideFileRemoteDataSourceProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  /**
   * Private so that construction goes through Builder.build(), which has already replaced any
   * missing module with a default instance.
   */
  private DaggerRepositoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static RepositoryComponent create() {
    return builder().build();
  }

  /**
   * Order matters here. Each repository factory is handed the data source provider fields by
   * value, so those fields must be assigned first, or the factory would capture null. DoubleCheck
   * makes each module method run at most once per component, even when several threads call get()
   * at the same time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideServiceLocalDataSourceProvider =
        DoubleCheck.provider(
            ServiceRepositoryModule_ProvideServiceLocalDataSourceFactory.create(
                builder.serviceRepositoryModule));
    this.provideServiceRemoteDataSourceProvider =
        DoubleCheck.provider(
            ServiceRepositoryModule_ProvideServiceRemoteDataSourceFactory.create(
                builder.serviceRepositoryModule));
    this.serviceRepositoryProvider =
        ServiceRepository_Factory.create(
            provideServiceLocalDataSourceProvider, provideServiceRemoteDataSourceProvider);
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

  /**
   * Builds a fresh ServiceRepository on each call. Two calls give two different repository objects
   * wrapping the same cached local and remote data source instances.
   */
  @Override
  public ServiceRepository getGbHelpRepository() {
    return new ServiceRepository(
            provideServiceLocalDataSourceProvider.get(), provideServiceRemoteDataSourceProvider.get());
  }

  /**
   * Follows the same pattern as getGbHelpRepository: each call returns a new FileRepository around
   * this component's single cached local and remote file data sources.
   */
  @Override
  public FileRepository getFileRepository() {
    return new FileRepository(
            provideFileLocalDataSourceProvider.get(), provideFileRemoteDataSourceProvider.get());
  }

  public static final class Builder {
    private ServiceRepositoryModule serviceRepositoryModule;

    private FileRepositoryModule fileRepositoryModule;

    private Builder() {}

    /**
     * A module left unset is replaced by a no-argument instance, so builder().build() and create()
     * give identical graphs. A module set through the setters is used as given.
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
      Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    /**
     * A null argument is rejected with a NullPointerException from Preconditions rather than
     * falling back to the default in build(). If the setter is called more than once, the last
     * value wins.
     */
    public Builder serviceRepositoryModule(ServiceRepositoryModule serviceRepositoryModule) {
      this.serviceRepositoryModule = Preconditions.checkNotNull(serviceRepositoryModule);
      return this;
    }

    /**
     * Follows the same null rejection and last-value-wins rule as serviceRepositoryModule.
     */
    public Builder fileRepositoryModule(FileRepositoryModule fileRepositoryModule) {
      this.fileRepositoryModule = Preconditions.checkNotNull(fileRepositoryModule);
      return this;
    }
  }
}
